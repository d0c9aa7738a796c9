package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.Properties;

/** Stand-in for the document database's document snapshot. */
public class DocumentSnapshot {
    public final DocumentKey key;
    // Document fields, null when the document does not exist.
    private final Properties data;

    public DocumentSnapshot(DocumentKey key, Properties data) {
        this.key = key;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The field as a string, or null when it (or the document) is missing. */
    public String getString(String field) {
        return data == null ? null : data.getProperty(field);
    }
}
