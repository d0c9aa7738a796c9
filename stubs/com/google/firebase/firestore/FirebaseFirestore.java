package com.google.firebase.firestore;

import com.google.firebase.firestore.core.FirestoreClient;

/** Stand-in for the document database. */
public class FirebaseFirestore {
    /** Set by ensureClientConfigured(). */
    public FirestoreClient client;

    /** Sets up the client on first call. */
    public synchronized void ensureClientConfigured() {
        if (client == null) {
            client = new FirestoreClient();
        }
    }
}
