package d.c.d.p.x;

import java.util.List;

/** Stand-in for the document database's base path (R8 name d.c.d.p.x.a_2): a list of segments. */
public abstract class a_2 {
    public final List<String> b;

    protected a_2(List<String> segments) {
        this.b = segments;
    }
}
