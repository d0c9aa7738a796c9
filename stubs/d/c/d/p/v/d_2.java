package d.c.d.p.v;

import d.c.d.p.EventListener;

import java.util.concurrent.Executor;

/**
 * Stand-in for the async event listener (R8 name d.c.d.p.v.d_2): raises events through the
 * executor, dropping those that arrive after it is muted.
 */
public class d_2<T> implements EventListener<T> {
    private final Executor executor;
    private final EventListener<T> listener;
    private volatile boolean muted;

    public d_2(Executor executor, EventListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(T value, Exception error) {
        executor.execute(() -> {
            if (!muted) {
                listener.a(value, error);
            }
        });
    }

    void mute() {
        muted = true;
    }
}
