/*
 * Shows a bottom sheet with two messaging options and reports the tapped one through a
 * caller-supplied Callback. onCreate sets the style. setupDialog builds the dialog's content,
 * colours its window and wires each option to its callback method.
 */
package com.syvatix.newcallkisan.Fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syvatix.newcallkisan.R

class OpenWhatsappFragment : BottomSheetDialogFragment() {
    /** Set through setCallback. After the sheet is recreated it is null and nothing is reported. */
    private var mCallback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This paints the host activity's own window white, not the dialog window.
        requireActivity().window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Runs in onCreate, before the dialog is built, which is when a style and theme set here
        // can take effect.
        setStyle(
            STYLE_NO_FRAME,
            R.style.AppBottomSheetDialogTheme
        ) //Defining/calling your custom theme

    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.fragment_open_whatsapp, null)
        setWhiteNavigationBar(dialog)
        dialog.setContentView(contentView)


        // The two taps report a choice but leave the sheet open.
        contentView.findViewById<LinearLayout>(R.id.whatsappBusiness).setOnClickListener {
            mCallback?.onSelectViewWhatsappBusiness()
        }

        contentView.findViewById<LinearLayout>(R.id.whatsapp).setOnClickListener {
            mCallback?.onSelectViewWhatsapp()
        }
    }

   /**
    * Stacks a blank drawable under a white rectangle whose top inset equals the display height.
    * The white layer therefore begins at the bottom edge of the screen. For example, with a height
    * of 2000 px the white layer starts at y = 2000.
    */
   private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            val dimDrawable = GradientDrawable()

            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)

            val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)

            val windowBackground = LayerDrawable(layers)
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)

            window.setBackgroundDrawable(windowBackground)
        }
    }


    interface Callback {
        fun onSelectViewWhatsapp()
        fun onSelectViewWhatsappBusiness()

    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

}
