package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Stand-in for the document database's executors. */
public final class Executors {
    /** Default callback executor: the task library's main-thread executor. */
    public static final Executor DEFAULT_CALLBACK_EXECUTOR = TaskExecutors.MAIN_THREAD;

    private Executors() {}
}
