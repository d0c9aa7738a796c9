package d.c.b.a.a.r;

/**
 * Stand-in for the mobile ads SDK's native ad options (R8 name d.c.b.a.a.r.c_2), made by its
 * builder a_2. There are no options here.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Builder for native ad options.
     */
    public static final class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
