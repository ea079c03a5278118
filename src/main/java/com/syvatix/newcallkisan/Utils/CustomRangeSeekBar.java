package com.syvatix.newcallkisan.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The video trimmer's range bar over the timeline. */
public class CustomRangeSeekBar extends View {

    public CustomRangeSeekBar(Context context) {
        super(context);
    }

    public CustomRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
