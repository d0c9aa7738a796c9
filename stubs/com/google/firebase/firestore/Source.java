package com.google.firebase.firestore;

/** Stand-in for the document database's read source. */
public enum Source {
    DEFAULT,
    CACHE
}
