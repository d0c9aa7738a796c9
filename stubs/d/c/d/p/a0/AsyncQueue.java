package d.c.d.p.a0;

import d.c.b.a.l.a0;
import d.c.b.a.l.g;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for the document database client's async queue. Operations run one at a time, in
 * order, posted to the main looper.
 */
public class AsyncQueue {
    public final Worker a = new Worker();

    /** Runs the operation on the queue; the task settles with its result or failure. */
    public <T> g<T> a(Callable<T> operation) {
        a0<T> task = new a0<>();
        a.execute(() -> {
            try {
                task.a(operation.call());
            } catch (Exception e) {
                task.a(e);
            }
        });
        return task;
    }

    /** The queue's executor. */
    public static class Worker implements Executor {
        // Nothing terminates the client here; tests may set it.
        public volatile boolean terminated;

        /** True once the client is terminated. */
        public boolean a() {
            return terminated;
        }

        @Override
        public void execute(Runnable command) {
            l.a.execute(command);
        }
    }
}
