package d.c.b.a.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Stand-in for the mobile ads SDK's native ad loader builder (R8 name d.c.b.a.g.a.mh2). It keeps
 * the listeners, and e1() builds the loader a_2 that hands out test ads (k4).
 */
public class mh2 {
    private final String adUnitId;
    private v4 loadedListener;
    private fg2 adListener;

    mh2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(v4 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void a(fg2 listener) throws RemoteException {
        adListener = listener;
    }

    // The options are ignored here.
    public void a(b2 options) throws RemoteException {
    }

    public a_2 e1() throws RemoteException {
        return new a_2(adUnitId, loadedListener, adListener);
    }

    /**
     * Loads native ads. With an empty ad unit ID the ad listener gets a(3) once; otherwise each
     * requested ad goes to the loaded listener in turn. Both come later, on the main thread.
     */
    public static class a_2 {
        private final String adUnitId;
        private final v4 loadedListener;
        private final fg2 adListener;
        // Ads requested but not yet handed out.
        private int pending;

        a_2(String adUnitId, v4 loadedListener, fg2 adListener) {
            this.adUnitId = adUnitId;
            this.loadedListener = loadedListener;
            this.adListener = adListener;
        }

        public void a(jg2 request, int count) throws RemoteException {
            Handler handler = new Handler(Looper.getMainLooper());
            if (TextUtils.isEmpty(adUnitId)) {
                pending = 0;
                handler.post(() -> {
                    if (adListener != null) {
                        adListener.a.a(3);
                    }
                });
                return;
            }
            pending = count;
            for (int i = 0; i < count; i++) {
                handler.post(() -> {
                    // Counted down first, so t() is false while the last ad is handed out.
                    pending--;
                    if (loadedListener != null) {
                        loadedListener.a.a(new k4());
                    }
                });
            }
        }

        // True while more ads are still to come.
        public boolean t() {
            return pending > 0;
        }
    }
}
