/*
 * A TextView subclass that adds only the constructor used when it is inflated from XML.
 */
package com.zennomex.reading.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableTextView extends TextView {

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
