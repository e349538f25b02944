/*
 * Handles the text-colour tab: it marks colorButton as selected, hides the soft keyboard, hides
 * the font grid, and fills textColorGrid from the shared colour list with owner as listener, so a
 * pressed swatch reaches owner.onColorSelected.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.View;

import com.face.projector.adapter.ColorAdapter;
import com.face.projector.adapter.ColorPalette;

/**
 * Highlights colorButton and shows textColorGrid filled with colour swatches.
 */
class FontColorTabClickListener implements View.OnClickListener {
    final Act_FramePort owner;

    FontColorTabClickListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onClick(View view) {
        // All six tab buttons are reset on every click, so only colorButton ends with the
        // text_color background whatever tab was active.
        owner.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.colorButton.setBackgroundResource(R.color.text_color);
        owner.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);

        // hideKeyboard is a static helper on Act_FramePort, given the activity and the editor
        // view.
        Act_FramePort.hideKeyboard(owner, owner.textEditor);

        owner.fontGrid.setVisibility(View.GONE);
        // Only textColorGrid is shown. The colour grid and row stay hidden for this tab.
        owner.textColorGrid.setVisibility(View.VISIBLE);
        owner.backgroundColorGrid.setVisibility(View.GONE);
        owner.colorRow.setVisibility(View.GONE);

        // ColorAdapter is placed in textColorGrid, and a new adapter is built on every click.
        owner.colorAdapter = new ColorAdapter(owner, R.layout.txt_color, ColorPalette.colors, owner);
        owner.textColorGrid.setAdapter(owner.colorAdapter);
    }
}
