/*
 * Wraps a bound reference to UpdatePostActivity.onMediaSelected as a one-argument function that
 * takes the picked media list.
 */
package com.syvatix.newcallkisan.Activity

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import kotlin.jvm.internal.FunctionReferenceImpl

class OpenUwMediaPickerMediaListRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, UpdatePostActivity::class.java, "onMediaSelected", "onMediaSelected(Ljava/util/List;)V", 0),
    Function1<List<UwMediaPickerMediaModel>?, Any?> {
    /**
     * Passes the list to the activity held as receiver without changing it, and this includes a
     * null list.
     */
    override fun invoke(p0: List<UwMediaPickerMediaModel>?) {
        (this.receiver as UpdatePostActivity).onMediaSelected(p0)
    }
}
