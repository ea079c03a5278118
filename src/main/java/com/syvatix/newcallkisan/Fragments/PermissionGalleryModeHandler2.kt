/*
 * Passes whatever gallery mode it is invoked with on to CreatePostFragment.openUwMediaPicker as a
 * function object.
 */
package com.syvatix.newcallkisan.Fragments

import com.anilokcun.uwmediapicker.UwMediaPicker

internal class PermissionGalleryModeHandler2(private val fragment: CreatePostFragment) : Function1<UwMediaPicker.GalleryMode, Unit> {

    override fun invoke(p0: UwMediaPicker.GalleryMode) {
        fragment.openUwMediaPicker(p0)
    }


}
