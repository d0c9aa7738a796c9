package d.c.d.p.x;

/** Stand-in for the document database's document key (R8 name d.c.d.p.x.g): a document's path. */
public class g {
    public final n b;

    public g(n path) {
        this.b = path;
    }
}
