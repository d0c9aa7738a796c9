package d.c.d.p.v;

import d.c.b.a.l.Continuation;
import d.c.b.a.l.g;

import java.util.Properties;

/** Stand-in for the cache lookup's continuation (R8 name d.c.d.p.v.r): passes the document on, or the failure. */
public final class r implements Continuation<Properties, Properties> {
    public static final r a = new r();

    private r() {}

    @Override
    public Properties a(g<Properties> task) throws Exception {
        if (!task.d()) {
            throw task.a();
        }
        return task.b();
    }
}
