package com.google.android.gms.internal.ads;

/**
 * Stand-in for the mobile ads SDK's ad request data, held by AdRequest. It carries nothing here.
 */
public class AdRequestData {
}
