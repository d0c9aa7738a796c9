package d.c.d.p.v;

import d.c.d.p.a0.AsyncQueue;
import d.c.d.p.x.g;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for the document database client (R8 name d.c.d.p.v.s). Documents are local files:
 * <root>/<collection>/<document> in java.util.Properties format, root from the system property
 * remoteconfig.dir (default stubs/remoteconfig, relative to the working directory).
 */
public class s {
    public static final String ROOT_PROPERTY = "remoteconfig.dir";
    public static final String DEFAULT_ROOT = "stubs/remoteconfig";

    /** The async queue; everything below runs on it. */
    public final AsyncQueue c = new AsyncQueue();

    /** Raises the document's current state to the listener; local files raise no later changes. */
    void listen(c0 listener) {
        Properties document;
        try {
            document = readDocument(new g(listener.query.e));
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        listener.onViewSnapshot(document);
    }

    /** The document's fields, or null when its file is missing. */
    Properties readDocument(g key) throws IOException {
        File file = new File(System.getProperty(ROOT_PROPERTY, DEFAULT_ROOT), String.join(File.separator, key.b.b));
        if (!file.exists()) {
            return null;
        }
        Properties document = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            document.load(in);
        }
        return document;
    }
}
