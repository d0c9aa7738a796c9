package d.c.d.p;

import d.c.b.a.l.h;
import d.c.d.p.v.y;

/**
 * Stand-in for the document database's one-shot snapshot listener (R8 name d.c.d.p.d_2). On the
 * first snapshot it removes its registration and completes the result; an error fails it.
 */
public class d_2 implements EventListener<g> {
    private final h<g> resultSource;
    private final h<y> registrationSource;

    // source: only DEFAULT reaches this listener, nothing depends on it.
    public d_2(h<g> resultSource, h<y> registrationSource, s source) {
        this.resultSource = resultSource;
        this.registrationSource = registrationSource;
    }

    @Override
    public void a(g snapshot, Exception error) {
        if (error != null) {
            resultSource.a.a(error);
            return;
        }
        // The registration is set right after listening starts, before any event is raised.
        registrationSource.a.b().remove();
        resultSource.a.a(snapshot);
    }
}
