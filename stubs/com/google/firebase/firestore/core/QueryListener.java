package com.google.firebase.firestore.core;

import java.util.Properties;

/** Stand-in for the core query listener: forwards the client's events. */
public class QueryListener {
    final Query query;
    private final AsyncEventListener<Properties> listener;

    // options: metadata and sync flags; local files have neither, so they change nothing.
    public QueryListener(Query query, EventManager.ListenOptions options,
                         AsyncEventListener<Properties> listener) {
        this.query = query;
        this.listener = listener;
    }

    /** document: its fields, null when it does not exist. */
    void onViewSnapshot(Properties document) {
        listener.onEvent(document, null);
    }

    void onError(Exception error) {
        listener.onEvent(null, error);
    }
}
