package d.c.d.p;

import d.c.b.a.l.Continuation;

import java.util.Properties;

/** Stand-in for the document database's cache-read continuation (R8 name d.c.d.p.c_2): document to snapshot. */
public class c_2 implements Continuation<Properties, g> {
    private final f_2 docRef;

    public c_2(f_2 docRef) {
        this.docRef = docRef;
    }

    @Override
    public g a(d.c.b.a.l.g<Properties> task) throws Exception {
        if (!task.d()) {
            throw task.a();
        }
        return new g(docRef.a, task.b());
    }
}
