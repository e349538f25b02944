/*
 * Backs a grid with one view per colour string: each cell is inflated from the given layout,
 * painted with the parsed colour, and on a press passes that colour to choose, which a subclass
 * can override to call a different listener method.
 */
package com.face.projector.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * One cell per colour, painted in it; pressing a cell hands the colour to the listener as a
 * text colour.
 */
public class ColorAdapter extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    private final String[] colors;
    /**
     * Package-private so that subclasses such as BackgroundColorAdapter can call other listener
     * methods from choose.
     */
    final OnColorChooseListener listener;

    public ColorAdapter(Context context, int layoutId, String[] colors, OnColorChooseListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.colors = colors;
        this.listener = listener;
    }

    void choose(int color) {
        listener.onColorSelected(color);
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, so every
        // entry must be a colour string such as #RRGGBB.
        final int color = Color.parseColor(colors[position]);
        cell.setBackgroundColor(color);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(color);
            }
        });
        return cell;
    }
}
