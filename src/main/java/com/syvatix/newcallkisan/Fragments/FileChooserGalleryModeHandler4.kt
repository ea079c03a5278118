/*
 * Forwards the gallery mode it is invoked with straight to CreatePostFragment.openUwMediaPicker,
 * as a function object.
 */
package com.syvatix.newcallkisan.Fragments

import com.anilokcun.uwmediapicker.UwMediaPicker

internal class FileChooserGalleryModeHandler4(private val fragment: CreatePostFragment) : Function1<UwMediaPicker.GalleryMode, Unit> {

    override fun invoke(p0: UwMediaPicker.GalleryMode) {
        fragment.openUwMediaPicker(p0)
    }


}
