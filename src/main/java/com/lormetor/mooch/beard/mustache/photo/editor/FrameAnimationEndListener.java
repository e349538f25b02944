package com.lormetor.mooch.beard.mustache.photo.editor;

import android.animation.Animator;

/**
 * When an animation ends, marks the menu closed for the first chosen flag (landscape, then portrait,
 * then creation) and clears only that flag; with none set, nothing changes.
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
        if(framePort.landscapeChosen){
            Act_FramePort.menuClosed=true;
            framePort.landscapeChosen=false;
        }
        else if(framePort.portraitChosen){
            Act_FramePort.menuClosed = true;
            framePort.portraitChosen=false;
        }
        else if(framePort.creationChosen){
            Act_FramePort.menuClosed = true;
            framePort.creationChosen = false;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
