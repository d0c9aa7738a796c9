package d.c.d.p.v;

/** Stand-in for the listener registration (R8 name d.c.d.p.v.y). */
public class y {
    private final s client;
    private final c0 queryListener;
    private final d_2<?> asyncListener;

    public y(s client, c0 queryListener, d_2<?> asyncListener) {
        this.client = client;
        this.queryListener = queryListener;
        this.asyncListener = asyncListener;
    }

    /** Unregisters: no more events are delivered. */
    public void remove() {
        asyncListener.mute();
        client.stopListening(queryListener);
    }
}
