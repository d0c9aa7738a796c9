package com.google.firebase.firestore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Properties;

/** Stand-in for the document database's cache-read continuation: document to snapshot. */
public class CacheReadContinuation implements Continuation<Properties, DocumentSnapshot> {
    private final DocumentReference docRef;

    public CacheReadContinuation(DocumentReference docRef) {
        this.docRef = docRef;
    }

    @Override
    public DocumentSnapshot then(Task<Properties> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return new DocumentSnapshot(docRef.key, task.getResult());
    }
}
