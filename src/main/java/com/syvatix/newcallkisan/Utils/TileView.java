/*
 * A plain View with the constructors used from code and from XML; no drawing or measuring is
 * overridden.
 */
package com.syvatix.newcallkisan.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The video trimmer's timeline strip. */
public class TileView extends View {

    public TileView(Context context) {
        super(context);
    }

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
