package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the document database's provider component: one database per id. */
public class FirestoreMultiDbComponent {
    private final Map<String, FirebaseFirestore> databases = new HashMap<>();

    /** The database with that id, created on first use. */
    public synchronized FirebaseFirestore get(String databaseId) {
        return databases.computeIfAbsent(databaseId, id -> new FirebaseFirestore());
    }
}
