package com.google.android.gms.internal.ads;

/**
 * Stand-in for the mobile ads SDK's mediation adapter creator. AdLoaderBuilderCreator takes one but
 * does not use it here.
 */
public class AdapterCreator {
}
