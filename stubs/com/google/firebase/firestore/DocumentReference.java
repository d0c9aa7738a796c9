package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;

/** Stand-in for the document database's document reference. */
public class DocumentReference {
    public final DocumentKey key;
    public final FirebaseFirestore firestore;

    public DocumentReference(DocumentKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }
}
