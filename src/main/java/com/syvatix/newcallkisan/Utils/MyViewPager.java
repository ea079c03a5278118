/*
 * Adds no behaviour to ViewPager; its two constructors forward to the superclass for creation from
 * code and from XML.
 */
package com.syvatix.newcallkisan.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The image viewer's ViewPager. */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
