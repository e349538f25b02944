/*
 * Maps the seek bar's position to the hair view's opacity in ten steps. Only movement matters, so
 * the start and stop callbacks are empty.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.widget.SeekBar;

class StickerOpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Act_FramePort owner;

    StickerOpacitySeekBarListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values are grouped in tens and rounded up. For example, 45 gives 0.5 and 0 gives 0.1, so
        // the view never becomes fully transparent.
        if (progress >= 0 && progress <= 10) {
            owner.hairTargetView.setAlpha(0.1f);
        } else if (progress >= 11 && progress <= 20) {
            owner.hairTargetView.setAlpha(0.2f);
        } else if (progress >= 21 && progress <= 30) {
            owner.hairTargetView.setAlpha(0.3f);
        } else if (progress >= 31 && progress <= 40) {
            owner.hairTargetView.setAlpha(0.4f);
        } else if (progress >= 41 && progress <= 50) {
            owner.hairTargetView.setAlpha(0.5f);
        } else if (progress >= 51 && progress <= 60) {
            owner.hairTargetView.setAlpha(0.6f);
        } else if (progress >= 61 && progress <= 70) {
            owner.hairTargetView.setAlpha(0.7f);
        } else if (progress >= 71 && progress <= 80) {
            owner.hairTargetView.setAlpha(0.8f);
        } else if (progress >= 81 && progress <= 90) {
            owner.hairTargetView.setAlpha(0.9f);
        } else if (progress >= 91 && progress <= 100) {
            // Progress outside 0 to 100 matches no band and leaves alpha unchanged.
            owner.hairTargetView.setAlpha(1.0f);
        }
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
