package d.c.b.b.a0;

/** Stand-in for the common library's preconditions (R8 name d.c.b.b.a0.d_2). */
public final class d_2 {
    private d_2() {}

    /** Returns the reference; throws NullPointerException with the message when it is null. */
    public static <T> T b(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
