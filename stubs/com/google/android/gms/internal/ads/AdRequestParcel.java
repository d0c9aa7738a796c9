package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's ad request as sent to a loader, made by from(Context,
 * AdRequestData). It carries nothing here.
 */
public class AdRequestParcel {
    private AdRequestParcel() {
    }

    public static AdRequestParcel from(Context context, AdRequestData request) {
        return new AdRequestParcel();
    }
}
