package com.google.android.gms.internal.ads;

/**
 * Stand-in for the mobile ads SDK's client registry: the shared instance, which holds the client
 * factory.
 */
public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final ClientFactory clientFactory = new ClientFactory();
}
