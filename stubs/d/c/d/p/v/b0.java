package d.c.d.p.v;

import d.c.d.p.x.n;

/** Stand-in for the core query (R8 name d.c.d.p.v.b0): the path it reads. */
public class b0 {
    public final n e;

    private b0(n path) {
        this.e = path;
    }

    /** The query for that path. */
    public static b0 a(n path) {
        return new b0(path);
    }
}
