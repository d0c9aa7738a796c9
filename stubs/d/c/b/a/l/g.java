package d.c.b.a.l;

/** Stand-in for the task library's task (R8 name d.c.b.a.l.g): the result of an asynchronous call. */
public abstract class g<T> {
    /** True once the task has completed with a result. */
    public abstract boolean d();

    /** The result; throws while unsettled or when the task failed. */
    public abstract T b();

    /** The failure, or null. */
    public abstract Exception a();
}
