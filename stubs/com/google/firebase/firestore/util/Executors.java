package com.google.firebase.firestore.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the document database's executors. */
public final class Executors {
    /** Default callback executor: posts to the main looper. */
    public static final Executor DEFAULT_CALLBACK_EXECUTOR =
            command -> new Handler(Looper.getMainLooper()).post(command);

    private Executors() {}
}
