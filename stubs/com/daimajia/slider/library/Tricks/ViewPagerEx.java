package com.daimajia.slider.library.Tricks;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the daimajia slider's pager (served as 1.1.5, which needs classes no AndroidX
 * artifact has): the AndroidX ViewPager, whose page listener the slider's listener type is.
 */
public class ViewPagerEx extends ViewPager {
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public ViewPagerEx(Context context) {
        super(context);
    }
}
