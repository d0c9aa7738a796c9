package d.c.d.p;

/** Stand-in for the document database's read source (R8 name d.c.d.p.s). */
public enum s {
    DEFAULT,
    CACHE
}
