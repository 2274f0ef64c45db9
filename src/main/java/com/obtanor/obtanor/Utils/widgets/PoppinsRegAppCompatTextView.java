package com.obtanor.obtanor.Utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text view in its regular font (the system font here). */
public class PoppinsRegAppCompatTextView extends AppCompatTextView {

    public PoppinsRegAppCompatTextView(Context context) {
        super(context);
    }

    public PoppinsRegAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
