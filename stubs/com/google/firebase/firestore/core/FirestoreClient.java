package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.util.AsyncQueue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for the document database client. Documents are local files:
 * <root>/<collection>/<document> in java.util.Properties format, root from the system property
 * remoteconfig.dir (default stubs/remoteconfig, relative to the working directory).
 */
public class FirestoreClient {
    public static final String ROOT_PROPERTY = "remoteconfig.dir";
    public static final String DEFAULT_ROOT = "stubs/remoteconfig";

    /** Everything below runs on this queue. */
    public final AsyncQueue asyncQueue = new AsyncQueue();

    /** Raises the document's current state to the listener; local files raise no later changes. */
    void listen(QueryListener listener) {
        Properties document;
        try {
            document = readDocument(new DocumentKey(listener.query.path));
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        listener.onViewSnapshot(document);
    }

    /** The document's fields, or null when its file is missing. */
    Properties readDocument(DocumentKey key) throws IOException {
        File file = new File(System.getProperty(ROOT_PROPERTY, DEFAULT_ROOT),
                String.join(File.separator, key.path.segments));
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
