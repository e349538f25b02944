/*
 * An EditText with only the two-argument constructor, which layout inflation calls with the XML
 * attributes.
 */
package com.face.projector.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's editor, inflated from dialog_text_portrait.
 */
public class MainEditText extends EditText {
    public MainEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
