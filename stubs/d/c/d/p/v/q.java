package d.c.d.p.v;

import d.c.d.p.x.g;

import java.util.Properties;
import java.util.concurrent.Callable;

/** Stand-in for the client's cache lookup (R8 name d.c.d.p.v.q): reads one document from the local store. */
public class q implements Callable<Properties> {
    private final s client;
    private final g key;

    public q(s client, g key) {
        this.client = client;
        this.key = key;
    }

    /** The document's fields, or null when it does not exist. */
    @Override
    public Properties call() throws Exception {
        return client.readDocument(key);
    }
}
