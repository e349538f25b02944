/*
 * Applies the colour confirmed in the picker to the editor's text. Cancelling leaves it unchanged.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_FramePort owner;

    TextColorPickerListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // do nothing
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the text colour changes. The background colour and its stored value stay as they
        // are.
        owner.textEditor.setTextColor(color);
    }
}
