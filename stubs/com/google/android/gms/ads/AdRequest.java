package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.AdRequestData;

/**
 * Stand-in for the mobile ads SDK's ad request, made by its Builder.
 */
public final class AdRequest {
    // The request data handed to the loaders.
    public final AdRequestData requestData;

    private AdRequest() {
        requestData = new AdRequestData();
    }

    /**
     * Builder for an ad request. The request has no options here.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
