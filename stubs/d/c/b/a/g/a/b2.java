package d.c.b.a.g.a;

import d.c.b.a.a.r.c_2;

/**
 * Stand-in for the mobile ads SDK's native ad options wrapper (R8 name d.c.b.a.g.a.b2).
 */
public class b2 {
    public final c_2 a;

    public b2(c_2 options) {
        this.a = options;
    }
}
