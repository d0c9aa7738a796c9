package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Properties;

/** Stand-in for the cache lookup's continuation: passes the document on, or the failure. */
public final class CacheLookupContinuation implements Continuation<Properties, Properties> {
    public static final CacheLookupContinuation instance = new CacheLookupContinuation();

    private CacheLookupContinuation() {}

    @Override
    public Properties then(Task<Properties> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }
}
