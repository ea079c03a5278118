package com.zigis.materialtextfield;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for MaterialTextField (com.zigis), which the registry does not serve. The app uses it
 * in layouts and only through EditText members, so a plain edit text does its work.
 */
public class MaterialTextField extends AppCompatEditText {
    public MaterialTextField(Context context) {
        super(context);
    }

    public MaterialTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
