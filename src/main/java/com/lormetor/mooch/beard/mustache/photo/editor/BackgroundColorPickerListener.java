/*
 * Takes the colour confirmed in the picker as the text background, storing it so the opacity
 * slider can reuse its RGB.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_FramePort owner;

    BackgroundColorPickerListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // do nothing
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Saved in textBgColor because TextOpacitySeekBarListener rebuilds the background from
        // these RGB channels with a new alpha.
        owner.textBgColor = color;
        owner.textEditor.setBackgroundColor(color);
    }
}
