package com.google.android.gms.tasks;

/** Stand-in for the task library's continuation: maps a settled task to the next result. */
public interface Continuation<T, R> {
    /** Returns the next result; a thrown exception fails the next task. */
    R then(Task<T> task) throws Exception;
}
