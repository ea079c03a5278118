/*
 * Adapts a gallery mode callback into a call to EditStatusActivity.openUwMediaPicker, passing the
 * mode through unchanged.
 */
package com.syvatix.newcallkisan.Activity

import com.anilokcun.uwmediapicker.UwMediaPicker.GalleryMode

internal class EditStatusActivityOnRequestPermissionsResult1(private val activity: EditStatusActivity) :
    (GalleryMode) -> Unit {
    override fun invoke(gallerymode: GalleryMode) {
        activity.openUwMediaPicker(gallerymode)
    }
}
