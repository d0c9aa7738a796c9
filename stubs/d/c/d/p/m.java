package d.c.d.p;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the document database's provider component (R8 name d.c.d.p.m): one database per id. */
public class m {
    private final Map<String, j> databases = new HashMap<>();

    /** The database with that id, created on first use. */
    public synchronized j a(String databaseId) {
        return databases.computeIfAbsent(databaseId, id -> new j());
    }
}
