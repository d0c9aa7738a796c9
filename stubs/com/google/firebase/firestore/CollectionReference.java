package com.google.firebase.firestore;

import com.google.firebase.firestore.model.ResourcePath;

/** Stand-in for the document database's collection reference. */
public class CollectionReference extends Query {
    public CollectionReference(ResourcePath path, FirebaseFirestore firestore) {
        super(com.google.firebase.firestore.core.Query.atPath(path), firestore);
    }
}
