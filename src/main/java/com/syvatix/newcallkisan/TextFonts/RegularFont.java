/*
 * Constructors chain to the three-argument form with the default text view style, and the plain
 * sans-serif typeface is applied last, overriding any typeface that XML attributes or styles set.
 */
package com.syvatix.newcallkisan.TextFonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view drawn in the regular weight of the system sans-serif family. */
public class RegularFont extends AppCompatTextView {

    public RegularFont(Context context) {
        this(context, null);
    }

    public RegularFont(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RegularFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
