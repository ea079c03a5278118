/*
 * Adapts CreateStatusActivity.onMediaSelected into a function object that takes a nullable media
 * list and forwards it unchanged.
 */
package com.syvatix.newcallkisan.Activity

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel

internal class CreateStatusMediaSelectedRef(private val receiver: CreateStatusActivity) :
    (List<UwMediaPickerMediaModel>?) -> Unit {
    override fun invoke(mediaList: List<UwMediaPickerMediaModel>?) {
        receiver.onMediaSelected(mediaList)
    }
}
