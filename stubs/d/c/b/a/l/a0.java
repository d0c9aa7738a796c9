package d.c.b.a.l;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the task library's concrete task (R8 name d.c.b.a.l.a0). Settles once, with a
 * result or a failure; listeners and continuations run on their executor after that.
 */
public class a0<T> extends g<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    @Override
    public synchronized boolean d() {
        return complete && exception == null;
    }

    @Override
    public synchronized T b() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception a() {
        return exception;
    }

    /** Completes the task with a result. */
    public void a(T result) {
        settle(result, null);
    }

    /** Fails the task. */
    public void a(Exception exception) {
        settle(null, exception);
    }

    /** Returns a task completed with what the continuation makes of this one once it settles. */
    public <R> a0<R> a(Executor executor, Continuation<T, R> continuation) {
        a0<R> next = new a0<>();
        whenSettled(executor, () -> {
            try {
                next.a(continuation.a(this));
            } catch (Exception e) {
                next.a(e);
            }
        });
        return next;
    }

    /** Runs the listener on the executor once settled (right away if already settled). */
    public a0<T> a(Executor executor, c_2<T> listener) {
        whenSettled(executor, () -> listener.a(this));
        return this;
    }

    private void whenSettled(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    private void settle(T result, Exception exception) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
