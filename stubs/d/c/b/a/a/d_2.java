package d.c.b.a.a;

import d.c.b.a.g.a.kj2;

/**
 * Stand-in for the mobile ads SDK's ad request (R8 name d.c.b.a.a.d_2), made by its builder a_2.
 */
public final class d_2 {
    // The request data handed to the loaders.
    public final kj2 a;

    private d_2() {
        a = new kj2();
    }

    /**
     * Builder for an ad request. The request has no options here.
     */
    public static final class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
