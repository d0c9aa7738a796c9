package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;

/**
 * Stand-in for the mobile ads SDK's native ad options wrapper.
 */
public class NativeAdOptionsParcel {
    public final NativeAdOptions options;

    public NativeAdOptionsParcel(NativeAdOptions options) {
        this.options = options;
    }
}
