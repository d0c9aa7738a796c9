package d.c.b.a.a.u;

/**
 * Stand-in for the mobile ads SDK's initialization listener (R8 name d.c.b.a.a.u.c_2).
 */
public interface c_2 {
    // Initialization finished with this status.
    void a(b_2 status);
}
