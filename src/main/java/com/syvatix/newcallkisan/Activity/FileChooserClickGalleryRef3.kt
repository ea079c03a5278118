/*
 * Wraps a bound reference to UpdatePostActivity.openUwMediaPicker as a one-argument function, so
 * that a gallery-mode choice can be handed on as a callback.
 */
package com.syvatix.newcallkisan.Activity

import com.anilokcun.uwmediapicker.UwMediaPicker
import kotlin.jvm.internal.FunctionReferenceImpl

class FileChooserClickGalleryRef3(receiver: Any) :
    FunctionReferenceImpl(1, receiver, UpdatePostActivity::class.java, "openUwMediaPicker", "openUwMediaPicker(Lcom/anilokcun/uwmediapicker/UwMediaPicker\$GalleryMode;)V", 0),
    Function1<UwMediaPicker.GalleryMode, Any?> {
    /**
     * Casts the stored receiver back to UpdatePostActivity and forwards the mode; a receiver of
     * any other type throws ClassCastException.
     */
    override fun invoke(galleryMode: UwMediaPicker.GalleryMode) {
        (this.receiver as UpdatePostActivity).openUwMediaPicker(galleryMode)
    }
}
