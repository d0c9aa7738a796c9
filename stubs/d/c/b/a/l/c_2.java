package d.c.b.a.l;

/** Stand-in for the task library's complete listener (R8 name d.c.b.a.l.c_2). */
public abstract class c_2<T> {
    /** Called once the task has settled, successfully or not. */
    public abstract void a(g<T> task);
}
