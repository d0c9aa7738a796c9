package d.c.d.p.v;

import java.util.concurrent.Callable;

/** Stand-in for the client's listen operation (R8 name d.c.d.p.v.o): registers a query listener on the queue. */
public class o implements Callable<Void> {
    private final s client;
    private final c0 listener;

    public o(s client, c0 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.listen(listener);
        return null;
    }
}
