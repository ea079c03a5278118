/*
 * Serves as a function value that opens the media picker of EditPostActivity in the given mode.
 */
package com.syvatix.newcallkisan.Activity

import com.anilokcun.uwmediapicker.UwMediaPicker.GalleryMode

internal class EditPostActivityOnFileChooserClick3(private val activity: EditPostActivity) :
    (GalleryMode) -> Unit {
    override fun invoke(gallerymode: GalleryMode) {
        activity.openUwMediaPicker(gallerymode)
    }
}
