/*
 * Backs the font grid: each cell is a TextView inflated from the given layout, shows its text in
 * the typeface loaded from the asset at that position, and on a press passes that asset path
 * string to onFontChosen.
 */
package com.face.projector.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One cell per font in the assets, showing a sample in that font; pressing a cell hands the
 * font's asset path to the listener.
 */
public class FontStyleAdapter extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    private final String[] fontPaths;
    private final OnColorChooseListener listener;

    public FontStyleAdapter(Context context, int layoutId, String[] fontPaths, OnColorChooseListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.fontPaths = fontPaths;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The layout's root must be a TextView, or this cast fails.
        TextView cell = (TextView) LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The typeface is created from the asset each time a cell is drawn; none is kept between
        // calls.
        cell.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured for each cell, so every cell reports its own path.
                listener.onFontChosen(fontPaths[position]);
            }
        });
        return cell;
    }
}
