package d.c.b.a.g.a;

/**
 * Stand-in for the mobile ads SDK's client factory (R8 name d.c.b.a.g.a.tg2). ah2 takes one but
 * does not use it here.
 */
public class tg2 {
}
