/*
 * Loads another interstitial whenever the current ad is closed, so a fresh ad is ready for the
 * next showing.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Act_FramePort owner;

    AdClosedListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
