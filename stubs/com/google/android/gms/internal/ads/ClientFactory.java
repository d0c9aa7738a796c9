package com.google.android.gms.internal.ads;

/**
 * Stand-in for the mobile ads SDK's client factory. AdLoaderBuilderCreator takes one but does not
 * use it here.
 */
public class ClientFactory {
}
