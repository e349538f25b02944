/*
 * Sets the editor background's transparency from the seek bar while keeping the chosen background
 * colour.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class TextOpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Act_FramePort owner;

    TextOpacitySeekBarListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha channel, and RGB comes from textBgColor. For example, red
        // with progress 128 gives a roughly half-transparent red.
        owner.textEditor.setBackgroundColor(Color.argb(progress, Color.red(
                owner.textBgColor), Color.green(
                owner.textBgColor), Color.blue(
                owner.textBgColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Do Nothing
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Do Nothing
    }
}
