package com.lormetor.mooch.beard.mustache.photo.editor;

import android.animation.Animator;

/**
 * When an animation ends, marks the menu closed for the first chosen flag (stickers, then text,
 * then save) and clears only that flag; with none set, nothing changes.
 */
class FrameAnimationEndListener implements Animator.AnimatorListener {

    final Act_FramePort framePort;

    FrameAnimationEndListener(Act_FramePort port){
        framePort=port;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The else-if chain means at most one flag is cleared per animation end.
        if(framePort.stickersChosen){
            Act_FramePort.menuClosed=true;
            framePort.stickersChosen=false;
        }
        else if(framePort.textChosen){
            Act_FramePort.menuClosed = true;
            framePort.textChosen=false;
        }
        else if(framePort.saveChosen){
            Act_FramePort.menuClosed = true;
            framePort.saveChosen = false;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
