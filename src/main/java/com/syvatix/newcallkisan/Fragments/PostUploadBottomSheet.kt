/*
 * Shows a dialog that cannot be cancelled by back press or an outside tap, built by wrapping an
 * inflated layout in an AlertDialog. The host registers a Callback through setCallback. Each tap
 * on the view-post text, the share card or the not-now card is forwarded to one Callback method.
 * The close icon only dismisses.
 */
package com.syvatix.newcallkisan.Fragments

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.card.MaterialCardView
import com.syvatix.newcallkisan.R

class PostUploadBottomSheet : DialogFragment() {
    /**
     * Null until setCallback runs; every click handler checks it first, so taps made with no
     * callback are ignored.
     */
    private var mCallback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // Paints the area below the screen height white so the navigation bar region looks white
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            val background = GradientDrawable()
            val dimDrawable = GradientDrawable()
            dimDrawable.shape = GradientDrawable.RECTANGLE
            dimDrawable.setColor(Color.WHITE)
            val layers = arrayOf<Drawable>(background, dimDrawable)
            val windowBackground = LayerDrawable(layers)
            windowBackground.setLayerInsetTop(1, dm.heightPixels)
            window.setBackgroundDrawable(windowBackground)
        }
    }

    /**
     * Builds the content here instead of in onCreateView; requireActivity throws if the fragment
     * is not attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder = AlertDialog.Builder(
            requireActivity()
        )
        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.fragment_post_upload_bottom_sheet, null)
        dialogView.findViewById<TextView>(R.id.txtViewPost).setOnClickListener {
            if (mCallback != null) mCallback!!.onSelectViewPost()
        }
        // The share card reports onSelectContinue and the not-now card reports onSelectBoost; this
        // mapping is fixed only by these listeners.
        dialogView.findViewById<MaterialCardView>(R.id.cardViewShare).setOnClickListener {
            if (mCallback != null) mCallback!!.onSelectContinue()
        }
        dialogView.findViewById<MaterialCardView>(R.id.cardViewNotNow).setOnClickListener {
            if (mCallback != null) mCallback!!.onSelectBoost()
        }
        dialogView.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }
        // Set on the fragment so the dialog it shows ignores back presses and outside taps; here
        // only the close icon calls dismiss.
        isCancelable = false
        alertDialogBuilder.setView(dialogView)
        return alertDialogBuilder.create()
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    interface Callback {
        fun onSelectViewPost()
        fun onSelectContinue()
        fun onSelectBoost()
    }
}
