package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's ad size. Only the standard banner size is provided.
 */
public final class AdSize {
    // Standard banner (320x50 dp).
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
