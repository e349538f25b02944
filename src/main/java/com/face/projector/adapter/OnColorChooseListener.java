/*
 * Callbacks from the grid cells: text colour, background colour, font asset path, and a sticker
 * drawable with its overlay group.
 */
package com.face.projector.adapter;

/**
 * What the text and sticker grids report back to the editor when a cell is pressed.
 */
public interface OnColorChooseListener {
    void onColorSelected(int color);

    void onBackgroundColorChosen(int color);

    void onFontChosen(Object font);

    void onStickerChosen(int drawableId, String overlayGroup);
}
