/*
 * Backs the saved-images grid from a list of file paths: each cell is an item_sticker ImageView
 * showing a thumbnail decoded from its file, and a ShareItemClickListener built with this adapter
 * and the cell's position handles the press.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * The saved images as thumbnails; pressing one opens it for sharing.
 */
class SavedImagesAdapter extends BaseAdapter {
    final Act_FramePort activity;
    final List<String> paths;

    SavedImagesAdapter(Act_FramePort activity, List<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) LayoutInflater.from(activity).inflate(R.layout.item_sticker, parent, false);
        // Thumbnails are sampled to at most 256 pixels on the longer side; an undecodable file
        // gives null, which leaves the cell without a picture.
        cell.setImageBitmap(BitmapLoader.loadScaled(paths.get(position), 256, false));
        cell.setOnClickListener(new ShareItemClickListener(this, position));
        return cell;
    }
}
