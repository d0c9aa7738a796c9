package d.c.b.a.g.a;

import d.c.b.a.a.r.j;

/**
 * Stand-in for the mobile ads SDK's native ad loaded listener wrapper (R8 name d.c.b.a.g.a.v4).
 */
public class v4 {
    public final j.a_2 a;

    public v4(j.a_2 listener) {
        this.a = listener;
    }
}
