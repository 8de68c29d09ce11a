/*
 * An EditText subclass that adds only the constructor used when it is inflated from XML.
 */
package com.zennomex.reading.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextMaxLength extends EditText {

    public EditTextMaxLength(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
