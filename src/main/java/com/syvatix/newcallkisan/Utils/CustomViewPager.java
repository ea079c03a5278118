/*
 * Behaves exactly as ViewPager: both constructors pass straight through, the two-argument one
 * being the form that XML inflation calls.
 */
package com.syvatix.newcallkisan.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The home screen's ViewPager. */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
