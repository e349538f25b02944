/*
 * Backs a sticker grid from an array of drawable ids: each cell is an ImageView from the given
 * layout showing one drawable, and a press reports that id with the group string fixed at
 * construction, so every sticker of one adapter shares one group.
 */
package com.face.projector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One cell per sticker drawable; pressing a cell hands the drawable and the set's overlay group
 * to the listener.
 */
public class StickerAdapter extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    private final int[] ids;
    private final OnColorChooseListener listener;
    /**
     * Passed unchanged with every press; the category listeners all give imagestrfile.
     */
    private final String overlayGroup;

    public StickerAdapter(Context context, int layoutId, int[] ids, OnColorChooseListener listener, String overlayGroup) {
        this.context = context;
        this.layoutId = layoutId;
        this.ids = ids;
        this.listener = listener;
        this.overlayGroup = overlayGroup;
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable id, boxed as an Integer.
        return ids[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The layout's root must be an ImageView, or this cast fails.
        ImageView cell = (ImageView) LayoutInflater.from(context).inflate(layoutId, parent, false);
        cell.setImageResource(ids[position]);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStickerChosen(ids[position], overlayGroup);
            }
        });
        return cell;
    }
}
