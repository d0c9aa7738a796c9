package d.c.b.a.g.a;

/**
 * Stand-in for the mobile ads SDK's interstitial internals (R8 name d.c.b.a.g.a.oj2), held by the
 * interstitial d.c.b.a.a.j.
 */
public class oj2 {
    // Null until the first load.
    public a_2 e;

    /**
     * Whether a loaded ad is waiting to be shown.
     */
    public static class a_2 {
        // Set by d.c.b.a.a.j: true once an ad has loaded, false again once it is shown.
        public boolean ready;

        public boolean U() {
            return ready;
        }
    }
}
