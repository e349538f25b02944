/*
 * Rotates a sticker's image by dragging. The DOWN event records a reference angle around the
 * sticker's centre, and each MOVE turns the image by how far the finger has swept from it. Touch
 * points are taken relative to the parent layout.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class RotateTouchListener implements View.OnTouchListener {
    final StickerView owner;

    RotateTouchListener(StickerView stickerView) {
        owner = stickerView;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!owner.locked) {
            owner.imageParams = (RelativeLayout.LayoutParams) owner.imageView.getLayoutParams();
            owner.parentLayout = (RelativeLayout) owner.getParent();
            int[] location = new int[2];
            // Screen coordinates minus the parent's screen origin give touch positions in the same
            // space as the layout margins.
            owner.parentLayout.getLocationOnScreen(location);
            int rawX = ((int) motionEvent.getRawX()) - location[0];
            int rawY = ((int) motionEvent.getRawY()) - location[1];
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN /*0*/:
                    owner.imageView.invalidate();
                    owner.startRotation = owner.imageView.getRotation();
                    // The centre is the image's margin position plus half the sticker's own width
                    // and height.
                    owner.centerX = owner.imageParams.leftMargin + (owner.getWidth() / 2);
                    owner.centerY = owner.imageParams.topMargin + (owner.getHeight() / 2);
                    owner.startDx = rawX - owner.centerX;
                    // Y is inverted so that up is positive, matching atan2's usual orientation.
                    owner.startDy = owner.centerY - rawY;
                    break;
                case MotionEvent.ACTION_MOVE /*2*/:
                    int centerX = owner.centerX;
                    int centerY = owner.centerY;
                    // Start angle minus current angle gives clockwise-positive degrees. For
                    // example, a start at dx=100, dy=0 (0°) and a drag to directly below the
                    // centre (-90°) gives 90.
                    int degrees = (int) (Math.toDegrees(Math.atan2(owner.startDy, owner.startDx)) - Math.toDegrees(Math.atan2(centerY - rawY, rawX - centerX)));
                    if (degrees < 0) {
                        degrees += 360;
                    }
                    // Adding the rotation from touch-down and taking the remainder mod 360 keeps
                    // the result in the range 0 to 360.
                    owner.imageView.setRotation((degrees + owner.startRotation) % 360.0f);
                    break;
            }
            // Every event, including UP, is consumed while unlocked.
            return true;
        }
        // Reached only when locked, so this returns true and the touch is consumed without
        // rotating.
        return owner.locked;
    }
}
