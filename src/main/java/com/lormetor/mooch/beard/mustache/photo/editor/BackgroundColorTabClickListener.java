/*
 * Handles the background-colour tab of the text dialog: it marks that tab as selected, hides the
 * soft keyboard for the text editor, hides the font and text-colour grids, and loads the shared
 * colour list into the background grid with owner as the listener, so a press reaches
 * owner.onBackgroundColorChosen.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.View;

import com.face.projector.adapter.BackgroundColorAdapter;
import com.face.projector.adapter.ColorPalette;

/**
 * Highlights colorBgButton and shows the colour grid with its row.
 */
class BackgroundColorTabClickListener implements View.OnClickListener {
    final Act_FramePort owner;

    BackgroundColorTabClickListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onClick(View v) {
        // All six buttons are set, one with text_color and the rest with the plain drawable, so
        // the result doesn't depend on which tab was selected before.
        owner.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        // colorBgButton is the highlighted tab here, which differs from the colour-tab handler.
        owner.colorBgButton.setBackgroundResource(R.color.text_color);
        owner.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);

        Act_FramePort.hideKeyboard(owner, owner.textEditor);

        owner.fontGrid.setVisibility(View.GONE);
        owner.textColorGrid.setVisibility(View.GONE);
        owner.backgroundColorGrid.setVisibility(View.VISIBLE);
        owner.colorRow.setVisibility(View.VISIBLE);

        // BackgroundColorAdapter fills backgroundColorGrid, and a new adapter is created on every
        // click.
        owner.backgroundColorAdapter = new BackgroundColorAdapter(owner, R.layout.txt_color, ColorPalette.colors, owner);
        owner.backgroundColorGrid.setAdapter(owner.backgroundColorAdapter);
    }
}
