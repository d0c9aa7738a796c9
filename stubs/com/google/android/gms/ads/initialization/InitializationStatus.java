package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the mobile ads SDK's initialization status. Here the SDK is always ready.
 */
public class InitializationStatus {
    /**
     * Unlike the SDK, where this is an interface with a per-adapter status map, the stub has only
     * a fixed text.
     */
    @Override
    public String toString() {
        return "InitializationStatus{ready}";
    }
}
