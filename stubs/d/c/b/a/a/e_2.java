package d.c.b.a.a;

/**
 * Stand-in for the mobile ads SDK's ad size (R8 name d.c.b.a.a.e_2). Only the standard banner size
 * is provided.
 */
public final class e_2 {
    // Standard banner (320x50 dp).
    public static final e_2 l = new e_2();

    private e_2() {
    }
}
