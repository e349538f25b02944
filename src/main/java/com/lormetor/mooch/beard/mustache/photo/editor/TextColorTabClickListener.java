package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.View;

import com.face.projector.adapter.AlignAdapter;
import com.face.projector.adapter.ColorPalette;

/**
 * Highlights colorBgButton and shows the colour grid with its row.
 */
class TextColorTabClickListener implements View.OnClickListener {
    final Act_FramePort owner;

    TextColorTabClickListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        // colorBgButton is the highlighted tab here, which differs from the colour-tab handler.
        owner.colorBgButton.setBackgroundResource(R.color.text_color);
        owner.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);

        Act_FramePort.hideKeyboard(owner, owner.textEditor);

        owner.fontGrid.setVisibility(View.GONE);
        owner.alignGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.colorRow.setVisibility(View.VISIBLE);

        // AlignAdapter fills colorGrid, and a new adapter is created on every click.
        owner.alignAdapter = new AlignAdapter(owner, R.layout.txt_color, ColorPalette.colors, owner);
        owner.colorGrid.setAdapter(owner.alignAdapter);
    }
}
