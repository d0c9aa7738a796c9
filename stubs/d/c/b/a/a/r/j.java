package d.c.b.a.a.r;

/**
 * Stand-in for the mobile ads SDK's unified native ad (R8 name d.c.b.a.a.r.j). The concrete ad is
 * d.c.b.a.g.a.k4.
 */
public abstract class j {
    // Advertiser name.
    public abstract String a();

    // Body text.
    public abstract String b();

    /**
     * Told about each native ad that loads.
     */
    public interface a_2 {
        void a(j ad);
    }
}
