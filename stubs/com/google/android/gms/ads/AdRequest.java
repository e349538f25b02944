/*
 * Stand-in for the mobile ads SDK's AdRequest. The ad service is not served on Maven Central
 * and is not rebuilt here; a request carries nothing to a server.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * The flag is ignored here; the SDK's builder records it.
         */
        public Builder tagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
