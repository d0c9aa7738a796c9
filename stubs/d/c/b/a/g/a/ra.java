package d.c.b.a.g.a;

/**
 * Stand-in for the mobile ads SDK's mediation adapter creator (R8 name d.c.b.a.g.a.ra). ah2 takes
 * one but does not use it here.
 */
public class ra {
}
