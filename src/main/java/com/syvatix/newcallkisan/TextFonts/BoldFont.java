/*
 * Each constructor leads to the three-argument one, which lets the superclass apply the default
 * text view style and attributes first and only then sets the typeface, so any font family given
 * in XML is replaced by bold sans-serif.
 */
package com.syvatix.newcallkisan.TextFonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view drawn in the bold weight of the system sans-serif family. */
public class BoldFont extends AppCompatTextView {

    public BoldFont(Context context) {
        this(context, null);
    }

    public BoldFont(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BoldFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
    }
}
