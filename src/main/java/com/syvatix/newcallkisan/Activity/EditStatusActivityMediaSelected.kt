package com.syvatix.newcallkisan.Activity

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel

/**
 * Passes the picker result, possibly null, to onMediaSelected.
 */
internal class EditStatusActivityMediaSelected(private val activity: EditStatusActivity) :
    (List<UwMediaPickerMediaModel>?) -> Unit {
    override fun invoke(list: List<UwMediaPickerMediaModel>?) {
        activity.onMediaSelected(list)
    }
}
