package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderBuilderImpl;

/**
 * Stand-in for the mobile ads SDK's native ad loader: the context and the loader built by
 * AdLoaderBuilderImpl.buildAdLoader(), which does the loading.
 */
public class AdLoader {
    public final Context context;
    public final AdLoaderBuilderImpl.AdLoaderImpl impl;

    /**
     * The SDK's loader has loadAd, loadAds and isLoading; this stub has none, so callers load
     * through impl.
     */
    public AdLoader(Context context, AdLoaderBuilderImpl.AdLoaderImpl impl) {
        this.context = context;
        this.impl = impl;
    }
}
