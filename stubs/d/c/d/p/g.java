package d.c.d.p;

import java.util.Properties;

/** Stand-in for the document database's document snapshot (R8 name d.c.d.p.g). */
public class g {
    public final d.c.d.p.x.g key;
    // Document fields, null when the document does not exist.
    private final Properties data;

    public g(d.c.d.p.x.g key, Properties data) {
        this.key = key;
        this.data = data;
    }

    /** True when the document exists. */
    public boolean a() {
        return data != null;
    }

    /** The field as a string, or null when it (or the document) is missing. */
    public String a(String field) {
        return data == null ? null : data.getProperty(field);
    }
}
