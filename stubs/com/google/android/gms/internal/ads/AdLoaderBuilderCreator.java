package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's native ad loader builder factory: create(Context, boolean)
 * returns an AdLoaderBuilderImpl for the ad unit ID.
 */
public class AdLoaderBuilderCreator {
    private final String adUnitId;

    public AdLoaderBuilderCreator(ClientFactory factory, Context context, String adUnitId,
                                  AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    // The flag is ignored here.
    public AdLoaderBuilderImpl create(Context context, boolean flag) {
        return new AdLoaderBuilderImpl(adUnitId);
    }
}
