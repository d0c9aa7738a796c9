package com.google.firebase.firestore.core;

import java.util.concurrent.Callable;

/** Stand-in for the client's listen operation: registers a query listener on the queue. */
public class ListenOperation implements Callable<Void> {
    private final FirestoreClient client;
    private final QueryListener listener;

    public ListenOperation(FirestoreClient client, QueryListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.listen(listener);
        return null;
    }
}
