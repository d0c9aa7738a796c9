package d.c.b.a.a.u;

/**
 * Stand-in for the mobile ads SDK's initialization status (R8 name d.c.b.a.a.u.b_2). Here the SDK
 * is always ready.
 */
public class b_2 {
    @Override
    public String toString() {
        return "InitializationStatus{ready}";
    }
}
