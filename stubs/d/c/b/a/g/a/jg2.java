package d.c.b.a.g.a;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's ad request as sent to a loader (R8 name d.c.b.a.g.a.jg2),
 * made by a(Context, kj2). It carries nothing here.
 */
public class jg2 {
    private jg2() {
    }

    public static jg2 a(Context context, kj2 request) {
        return new jg2();
    }
}
