/*
 * Shows a bottom sheet of media source options and reports the tapped one to a caller-supplied
 * Callback as an integer code. onCreateView inflates the layout. onViewCreated looks up the option
 * views and gives each a click listener. Each listener dismisses the sheet, then calls the
 * callback. setCallback has to be called before a tap for the choice to be reported; without it a
 * tap only closes the sheet.
 */
package com.syvatix.newcallkisan.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syvatix.newcallkisan.R

class FileChooserBottomSheet : BottomSheetDialogFragment() {
    var layoutCamera: LinearLayout? = null

    var layoutImageGallery: LinearLayout? = null
    /**
     * Non-null unlike the other option views, so reading it before onViewCreated assigns it
     * throws.
     */
    lateinit var layoutRecord: LinearLayout
    var layoutVideoGallery: LinearLayout? = null
    var layoutImageGalleryTest: LinearLayout? = null

    /** Set through setCallback. After the sheet is recreated it is null and nothing is reported. */
    private var mCallback: Callback?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_file_chooser_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutCamera = view.findViewById(R.id.layoutCamera)

        layoutRecord = view.findViewById(R.id.layoutRecord)
        layoutImageGallery = view.findViewById(R.id.layoutImageGallery)
        layoutVideoGallery = view.findViewById(R.id.layoutVideoGallery)
        layoutImageGalleryTest = view.findViewById(R.id.layoutImageGalleryTest)


        // 1 = camera, 2 = image gallery, 3 = video gallery, 4 = record
        layoutCamera?.setOnClickListener {

            // The sheet is dismissed before the callback runs, so the caller reacts after closing
            // has begun.
            dismiss()
            mCallback?.onFileChooserClick(1)

        }

        layoutImageGallery?.setOnClickListener {
            dismiss()
            mCallback?.onFileChooserClick(2)
        }

        layoutRecord.setOnClickListener {
            dismiss()
            mCallback?.onFileChooserClick(4)
        }

        layoutVideoGallery?.setOnClickListener {
            dismiss()
            mCallback?.onFileChooserClick(3)
        }





    }


    /**
     * Holds one listener only; a second call replaces the first.
     */
    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    override fun onDestroy() {
        super.onDestroy()

        layoutCamera = null
        layoutImageGallery = null
        layoutVideoGallery = null
    }


    /**
     * The effect argument carries the option code 1 to 4 assigned in onViewCreated.
     */
    interface Callback {
        fun onFileChooserClick(effect: Int)
    }


}
