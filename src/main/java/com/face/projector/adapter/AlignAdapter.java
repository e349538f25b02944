package com.face.projector.adapter;

import android.content.Context;

/**
 * The background colour grid: the cells of ColorAdapter, handed on as a background colour.
 */
public class AlignAdapter extends ColorAdapter {
    public AlignAdapter(Context context, int layoutId, String[] colors, OnColorChooseListener listener) {
        super(context, layoutId, colors, listener);
    }

    @Override
    void choose(int color) {
        listener.onTextColorChosen(color);
    }
}
