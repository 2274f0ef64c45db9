/*
 * Only passes the two standard view constructors to AppCompatSpinner, so layouts can inflate it
 * and code can create it, with no behaviour added.
 */
package com.obtanor.obtanor.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The app's spinner, as used in layouts. */
public class SpinnerCustomized extends AppCompatSpinner {

    public SpinnerCustomized(Context context) {
        super(context);
    }

    public SpinnerCustomized(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
