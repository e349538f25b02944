/*
 * Returns a view to its layout position once an animation on it ends.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ResetTranslationAnimatorListener extends AnimatorListenerAdapter {
    final Act_FramePort owner;
    private final View view;

    ResetTranslationAnimatorListener(Act_FramePort framePort, View view) {
        owner = framePort;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // Zeroing both translations removes any offset the animation left behind, so the view sits
        // exactly at its layout coordinates.
        this.view.setTranslationX(0);
        this.view.setTranslationY(0);
    }
}
