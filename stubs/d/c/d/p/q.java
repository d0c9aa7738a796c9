package d.c.d.p;

import d.c.d.p.v.b0;

/** Stand-in for the document database's query (R8 name d.c.d.p.q). */
public class q {
    public final b0 a;
    public final j b;

    public q(b0 query, j firestore) {
        this.a = query;
        this.b = firestore;
    }
}
