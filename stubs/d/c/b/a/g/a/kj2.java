package d.c.b.a.g.a;

/**
 * Stand-in for the mobile ads SDK's ad request data (R8 name d.c.b.a.g.a.kj2), field a of
 * d.c.b.a.a.d_2. It carries nothing here.
 */
public class kj2 {
}
