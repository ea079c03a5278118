/*
 * Hands the picked media list, which may be null, unchanged to CreatePostFragment.onMediaSelected
 * as a function object.
 */
package com.syvatix.newcallkisan.Fragments

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel

internal class MediaSelectedHandler(private val fragment: CreatePostFragment) : Function1<List<UwMediaPickerMediaModel>?, Unit> {

    override fun invoke(p1: List<UwMediaPickerMediaModel>?) {
        fragment.onMediaSelected(p1)
    }


}
