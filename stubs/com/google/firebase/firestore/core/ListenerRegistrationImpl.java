package com.google.firebase.firestore.core;

/** Stand-in for the listener registration. */
public class ListenerRegistrationImpl {
    private final AsyncEventListener<?> asyncListener;

    // The client raises a listener's events once, when it listens, so only the async listener is kept.
    public ListenerRegistrationImpl(FirestoreClient client, QueryListener queryListener,
                                    AsyncEventListener<?> asyncListener) {
        this.asyncListener = asyncListener;
    }

    /** Unregisters: no more events are delivered. */
    public void remove() {
        asyncListener.mute();
    }
}
