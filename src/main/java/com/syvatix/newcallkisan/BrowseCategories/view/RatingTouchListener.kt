/*
 * Switches a rating prompt between two layouts as the user touches the rating bar. A five-star
 * rating shows only the rate-us card, and anything lower shows the feedback field, send button,
 * not-now text and feedback layout.
 */
package com.syvatix.newcallkisan.BrowseCategories.view

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.material.card.MaterialCardView

class RatingTouchListener(
    private val ratingBar: RatingBar,
    private val rateUs: MaterialCardView,
    private val editTextSendFeedback: EditText,
    private val sendFeedback: MaterialCardView,
    private val notNow: TextView,
    private val sendFeedbackLayout: LinearLayout
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // The rating is read before this touch reaches the bar, so the layout follows the previous
        // value until the next touch event.
        if (ratingBar.rating >= 5.0) {
            rateUs.visibility = View.VISIBLE
            editTextSendFeedback.visibility = View.GONE
            sendFeedback.visibility = View.GONE
            notNow.visibility = View.GONE
            sendFeedbackLayout.visibility = View.GONE
        } else {
            rateUs.visibility = View.GONE
            editTextSendFeedback.visibility = View.VISIBLE
            sendFeedback.visibility = View.VISIBLE
            notNow.visibility = View.VISIBLE
            sendFeedbackLayout.visibility = View.VISIBLE
        }
        // Passing the event on keeps the bar's own star handling and returns whether the bar
        // consumed the touch.
        return ratingBar.onTouchEvent(event)
    }
}
