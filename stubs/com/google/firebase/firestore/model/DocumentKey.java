package com.google.firebase.firestore.model;

/** Stand-in for the document database's document key: a document's path. */
public class DocumentKey {
    public final ResourcePath path;

    public DocumentKey(ResourcePath path) {
        this.path = path;
    }
}
