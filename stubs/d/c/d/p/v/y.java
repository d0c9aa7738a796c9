package d.c.d.p.v;

/** Stand-in for the listener registration (R8 name d.c.d.p.v.y). */
public class y {
    private final d_2<?> asyncListener;

    // The client raises a listener's events once, when it listens, so only the async listener is kept.
    public y(s client, c0 queryListener, d_2<?> asyncListener) {
        this.asyncListener = asyncListener;
    }

    /** Unregisters: no more events are delivered. */
    public void remove() {
        asyncListener.mute();
    }
}
