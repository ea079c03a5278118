/*
 * The one- and two-argument constructors chain down to the three-argument one with the platform
 * text view style; the typeface is set after super returns, so it overrides any typeface the XML
 * attributes chose.
 */
package com.syvatix.newcallkisan.TextFonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view drawn in the light weight of the system sans-serif family. */
public class LightFont extends AppCompatTextView {

    public LightFont(Context context) {
        this(context, null);
    }

    public LightFont(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LightFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }
}
