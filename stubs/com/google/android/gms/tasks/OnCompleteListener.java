package com.google.android.gms.tasks;

/** Stand-in for the task library's complete listener. */
public interface OnCompleteListener<T> {
    /** Called once the task has settled, successfully or not. */
    void onComplete(Task<T> task);
}
