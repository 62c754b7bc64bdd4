// Stand-in for BackgroundLibrary's BLLinearLayout (not served here): a plain LinearLayout; layouts give it an android:background drawable instead of bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
