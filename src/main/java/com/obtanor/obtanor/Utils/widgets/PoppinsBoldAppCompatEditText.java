package com.obtanor.obtanor.Utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The app's edit text in its bold font (the system font here). */
public class PoppinsBoldAppCompatEditText extends AppCompatEditText {

    public PoppinsBoldAppCompatEditText(Context context) {
        super(context);
    }

    public PoppinsBoldAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
