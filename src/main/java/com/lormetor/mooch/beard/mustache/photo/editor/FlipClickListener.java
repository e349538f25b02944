/*
 * Mirrors a sticker's target view horizontally on each tap, unless the sticker is locked.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.annotation.SuppressLint;
import android.view.View;

class FlipClickListener implements View.OnClickListener {
    final StickerView owner;

    FlipClickListener(StickerView stickerView) {
        owner = stickerView;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View view) {
        if (!owner.locked) {
            View imageView = owner.findViewById(owner.flipTarget.getId());
            // Toggles between 0 and -180 degrees around Y. Any other starting value, such as 90,
            // goes to -180.
            imageView.setRotationY(imageView.getRotationY() == -180.0f ? 0.0f : -180.0f);
            imageView.invalidate();
            // Re-layout runs on the sticker itself so it picks up the flipped child.
            owner.requestLayout();
        }
    }
}
