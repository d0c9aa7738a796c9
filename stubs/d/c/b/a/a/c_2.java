package d.c.b.a.a;

import android.content.Context;

import d.c.b.a.g.a.mh2;

/**
 * Stand-in for the mobile ads SDK's native ad loader (R8 name d.c.b.a.a.c_2): the context and the
 * loader built by mh2.e1(), which does the loading.
 */
public class c_2 {
    public final Context a;
    public final mh2.a_2 b;

    public c_2(Context context, mh2.a_2 loader) {
        this.a = context;
        this.b = loader;
    }
}
