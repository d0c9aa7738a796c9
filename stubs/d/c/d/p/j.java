package d.c.d.p;

/** Stand-in for the document database (Firestore, R8 name d.c.d.p.j). */
public class j {
    /** The client; set by a(). */
    public d.c.d.p.v.s g;

    /** Sets up the client on first call. */
    public synchronized void a() {
        if (g == null) {
            g = new d.c.d.p.v.s();
        }
    }
}
