/*
 * All three constructors end in the last, which lets AppCompatTextView apply its attributes first
 * and then sets sans-serif-medium; the weight comes from the family name, so the style argument
 * stays NORMAL.
 */
package com.syvatix.newcallkisan.TextFonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view drawn in the medium weight of the system sans-serif family. */
public class MediumFont extends AppCompatTextView {

    public MediumFont(Context context) {
        this(context, null);
    }

    public MediumFont(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
