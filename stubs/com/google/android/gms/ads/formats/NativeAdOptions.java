package com.google.android.gms.ads.formats;

/**
 * Stand-in for the mobile ads SDK's native ad options, made by its Builder. There are no options
 * here.
 */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    /**
     * Builder for native ad options.
     */
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
