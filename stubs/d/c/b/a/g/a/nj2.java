package d.c.b.a.g.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.u.b_2;
import d.c.b.a.a.u.c_2;

/**
 * Stand-in for the mobile ads SDK's initializer (R8 name d.c.b.a.g.a.nj2). Initialization always
 * completes; the listener is told later, on the main thread.
 */
public class nj2 {
    private static final nj2 instance = new nj2();

    public static nj2 b() {
        return instance;
    }

    public void a(Context context, String applicationCode, final c_2 listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
