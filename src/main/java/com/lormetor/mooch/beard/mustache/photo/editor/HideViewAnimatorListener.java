/*
 * Hides the menu layout once its animation finishes.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideViewAnimatorListener extends AnimatorListenerAdapter {
    final Act_FramePort owner;

    HideViewAnimatorListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // INVISIBLE keeps the menu's layout space, unlike GONE, so surrounding views do not shift.
        this.owner.menuLayout.setVisibility(View.INVISIBLE);
    }
}
