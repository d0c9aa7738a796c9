package d.c.b.a.g.a;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's native ad loader builder factory (R8 name d.c.b.a.g.a.ah2).
 * a(Context, boolean) returns an mh2 for the ad unit ID.
 */
public class ah2 {
    private final String adUnitId;

    public ah2(tg2 factory, Context context, String adUnitId, ra adapterCreator) {
        this.adUnitId = adUnitId;
    }

    // The flag is ignored here. Callers cast the result to mh2.
    public Object a(Context context, boolean flag) {
        return new mh2(adUnitId);
    }
}
