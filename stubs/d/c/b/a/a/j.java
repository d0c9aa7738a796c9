package d.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import d.c.b.a.g.a.oj2;

/**
 * Stand-in for the mobile ads SDK's interstitial ad (R8 name d.c.b.a.a.j). Loading fails when the
 * ad unit ID is empty and succeeds otherwise. Showing displays nothing: the ad is closed at once.
 * Listener callbacks come later, on the main thread.
 */
public class j {
    // a.e is set by the first load and reports whether an ad is ready to show.
    public final oj2 a = new oj2();

    private String adUnitId;
    private b_2 listener;

    public j(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    // Loads an ad. Error code 3 means no ad could be served.
    public void a(d_2 request) {
        if (a.e == null) {
            a.e = new oj2.a_2();
        }
        final oj2.a_2 state = a.e;
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean failed = TextUtils.isEmpty(adUnitId);
            state.ready = !failed;
            if (listener == null) {
                return;
            }
            if (failed) {
                listener.a(3);
            } else {
                listener.d();
            }
        });
    }

    // Shows the loaded ad, which closes straight away. Does nothing when no ad is ready.
    public void a() {
        if (a.e == null || !a.e.U()) {
            return;
        }
        a.e.ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }
}
