package d.c.b.a.a;

/**
 * Stand-in for the mobile ads SDK's ad listener (R8 name d.c.b.a.a.b_2). Every callback is a
 * no-op, so subclasses override only the ones they need.
 */
public abstract class b_2 {
    // The ad was closed.
    public void a() {
    }

    // The ad failed to load with this error code.
    public void a(int errorCode) {
    }

    // The ad loaded.
    public void d() {
    }
}
