/*
 * Wraps CreateStatusActivity.openUwMediaPicker as a function object that takes a gallery mode and
 * passes it straight through.
 */
package com.syvatix.newcallkisan.Activity

import com.anilokcun.uwmediapicker.UwMediaPicker

internal class CreateStatusFileChooserGalleryModeRef3(private val receiver: CreateStatusActivity) : (UwMediaPicker.GalleryMode) -> Unit {
    override fun invoke(galleryMode: UwMediaPicker.GalleryMode) {
        receiver.openUwMediaPicker(galleryMode)
    }
}
