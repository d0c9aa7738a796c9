package com.google.firebase.firestore;

/** Stand-in for the document database's event listener: gets a value or an error. */
public interface EventListener<T> {
    /** error is null on success; value may then be null (e.g. a missing document). */
    void onEvent(T value, Exception error);
}
