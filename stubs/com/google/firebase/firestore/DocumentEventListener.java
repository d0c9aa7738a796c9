package com.google.firebase.firestore;

import java.util.Properties;

/** Stand-in for the document reference's event listener: view event to snapshot. */
public class DocumentEventListener implements EventListener<Properties> {
    private final DocumentReference docRef;
    private final OneShotSnapshotListener listener;

    public DocumentEventListener(DocumentReference docRef, OneShotSnapshotListener listener) {
        this.docRef = docRef;
        this.listener = listener;
    }

    // document: the document's fields, null when it does not exist.
    @Override
    public void onEvent(Properties document, Exception error) {
        if (error != null) {
            listener.onEvent(null, error);
            return;
        }
        listener.onEvent(new DocumentSnapshot(docRef.key, document), null);
    }
}
