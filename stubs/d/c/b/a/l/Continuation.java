package d.c.b.a.l;

/** Stand-in for the task library's continuation: maps a settled task to the next result. */
public interface Continuation<T, R> {
    /** Returns the next result; a thrown exception fails the next task. */
    R a(g<T> task) throws Exception;
}
