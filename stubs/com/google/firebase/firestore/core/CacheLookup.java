package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.Properties;
import java.util.concurrent.Callable;

/** Stand-in for the client's cache lookup: reads one document from the local store. */
public class CacheLookup implements Callable<Properties> {
    private final FirestoreClient client;
    private final DocumentKey key;

    public CacheLookup(FirestoreClient client, DocumentKey key) {
        this.client = client;
        this.key = key;
    }

    /** The document's fields, or null when it does not exist. */
    @Override
    public Properties call() throws Exception {
        return client.readDocument(key);
    }
}
