package d.c.d.p.v;

/** Stand-in for the event manager (R8 name d.c.d.p.v.i); only its listen options are used. */
public class i {
    /** Listen options. */
    public static class a_2 {
        // Listen flags; local files have no metadata or sync to wait for, so they change nothing.
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
