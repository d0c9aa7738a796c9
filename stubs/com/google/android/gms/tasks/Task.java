package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** Stand-in for the task library's task: the result of an asynchronous call. */
public abstract class Task<T> {
    /** True once the task has completed with a result. */
    public abstract boolean isSuccessful();

    /** The result; throws while unsettled or when the task failed. */
    public abstract T getResult();

    /** The failure, or null. */
    public abstract Exception getException();

    /** Returns a task completed with what the continuation makes of this one once it settles. */
    public abstract <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation);

    /** Runs the listener on the executor once settled (right away if already settled). */
    public abstract Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener);
}
