package com.google.android.gms.tasks;

/** Stand-in for the task library's task completion source: owns a task to settle. */
public class TaskCompletionSource<T> {
    /**
     * Unlike the library's source, this stub has no getTask, setResult or setException; settle
     * through the task itself.
     */
    public final CompletableTask<T> task = new CompletableTask<>();
}
