package d.c.b.a.g.a;

/**
 * Stand-in for the mobile ads SDK's client registry (R8 name d.c.b.a.g.a.eh2): the shared
 * instance j, which holds the client factory b.
 */
public class eh2 {
    public static final eh2 j = new eh2();

    public final tg2 b = new tg2();
}
