package d.c.b.a.g.a;

import d.c.b.a.a.b_2;

/**
 * Stand-in for the mobile ads SDK's ad listener wrapper (R8 name d.c.b.a.g.a.fg2).
 */
public class fg2 {
    public final b_2 a;

    public fg2(b_2 listener) {
        this.a = listener;
    }
}
