package d.c.d.p;

/** Stand-in for the document database's document reference (R8 name d.c.d.p.f_2). */
public class f_2 {
    public final d.c.d.p.x.g a;
    public final j b;

    public f_2(d.c.d.p.x.g key, j firestore) {
        this.a = key;
        this.b = firestore;
    }
}
