/*
 * Reuses ColorAdapter's cells unchanged and overrides only choose, so a pressed cell reports its
 * colour through onBackgroundColorChosen instead of onColorSelected.
 */
package com.face.projector.adapter;

import android.content.Context;

/**
 * The background colour grid: the cells of ColorAdapter, handed on as a background colour.
 */
public class BackgroundColorAdapter extends ColorAdapter {
    public BackgroundColorAdapter(Context context, int layoutId, String[] colors, OnColorChooseListener listener) {
        super(context, layoutId, colors, listener);
    }

    @Override
    void choose(int color) {
        listener.onBackgroundColorChosen(color);
    }
}
