package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.CompletableTask;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for the document database client's async queue. Operations run one at a time, in
 * order, posted to the main looper.
 */
public class AsyncQueue {
    public final Worker worker = new Worker();

    /** Runs the operation on the queue; the task settles with its result or failure. */
    public <T> Task<T> enqueue(Callable<T> operation) {
        CompletableTask<T> task = new CompletableTask<>();
        worker.execute(() -> {
            try {
                task.setResult(operation.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** The queue's executor. */
    public static class Worker implements Executor {
        // Nothing terminates the client here; tests may set it.
        public volatile boolean terminated;

        public boolean isTerminated() {
            return terminated;
        }

        @Override
        public void execute(Runnable command) {
            Executors.DEFAULT_CALLBACK_EXECUTOR.execute(command);
        }
    }
}
