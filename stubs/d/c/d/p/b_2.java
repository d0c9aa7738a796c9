package d.c.d.p;

import d.c.d.p.v.b0;
import d.c.d.p.x.n;

/** Stand-in for the document database's collection reference (R8 name d.c.d.p.b_2). */
public class b_2 extends q {
    public b_2(n path, j firestore) {
        super(b0.a(path), firestore);
    }
}
