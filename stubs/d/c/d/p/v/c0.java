package d.c.d.p.v;

import java.util.Properties;

/** Stand-in for the core query listener (R8 name d.c.d.p.v.c0): forwards the client's events. */
public class c0 {
    final b0 query;
    private final d_2<Properties> listener;

    // options: metadata and sync flags; local files have neither, so they change nothing.
    public c0(b0 query, i.a_2 options, d_2<Properties> listener) {
        this.query = query;
        this.listener = listener;
    }

    /** document: its fields, null when it does not exist. */
    void onViewSnapshot(Properties document) {
        listener.a(document, null);
    }

    void onError(Exception error) {
        listener.a(null, error);
    }
}
