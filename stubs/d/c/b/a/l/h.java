package d.c.b.a.l;

/** Stand-in for the task library's task completion source (R8 name d.c.b.a.l.h): owns a task to settle. */
public class h<T> {
    public final a0<T> a = new a0<>();
}
