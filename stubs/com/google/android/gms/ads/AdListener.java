/*
 * Stand-in for the mobile ads SDK's AdListener. The ad service is not served on Maven Central
 * and is not rebuilt here; this holds only the callback the app uses.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
