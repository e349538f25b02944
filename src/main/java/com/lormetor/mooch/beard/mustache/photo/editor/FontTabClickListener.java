/*
 * Handles the font tab: it marks fontButton as selected, hides the soft keyboard, shows fontGrid
 * alone, and fills it from owner.fontPaths with owner as listener, so a pressed cell passes that
 * font's asset path to owner.onFontChosen.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.View;

import com.face.projector.adapter.FontStyleAdapter;

/**
 * Highlights the font tab and shows the font grid.
 */
class FontTabClickListener implements View.OnClickListener {
    final Act_FramePort owner;

    FontTabClickListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onClick(View v) {
        // All six buttons are set on each click, so only fontButton carries text_color afterwards.
        owner.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.fontButton.setBackgroundResource(R.color.text_color);
        owner.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);

        Act_FramePort.hideKeyboard(owner, owner.textEditor);

        // Only one of the three grids is visible at a time, and the colour row is hidden too.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.textColorGrid.setVisibility(View.GONE);
        owner.backgroundColorGrid.setVisibility(View.GONE);
        owner.colorRow.setVisibility(View.GONE);

        // The grid is filled from fontPaths, and a new adapter is built on every click.
        owner.fontStyleAdapter = new FontStyleAdapter(owner, R.layout.item_text, owner.fontPaths, owner);
        // The item_text layout must have a TextView root, since FontStyleAdapter casts each cell
        // to one.
        owner.fontGrid.setAdapter(owner.fontStyleAdapter);
    }
}
