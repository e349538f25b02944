/*
 * Stand-in for the mobile ads SDK's InterstitialAd. The ad service is not served on Maven Central
 * and is not rebuilt here: loadAd makes the ad loaded at once, and show() clears that and reports
 * onAdClosed to the listener, as if the user closed the ad straight away.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This closes even when nothing is loaded; the SDK then shows nothing and calls no listener.
     */
    public void show() {
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
