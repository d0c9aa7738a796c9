package d.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the mobile ads SDK's banner view (R8 name d.c.b.a.a.g): a plain view showing
 * "Ad banner". Loading fails when the ad unit ID is empty and succeeds otherwise; the listener is
 * told later, on the main thread.
 */
public class g extends FrameLayout {
    private String adUnitId;
    private b_2 listener;

    public g(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad banner");
        label.setGravity(Gravity.CENTER);
        addView(label);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // The size is ignored here.
    public void setAdSize(e_2 adSize) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    // Loads the banner. Error code 3 means no ad could be served.
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                listener.a(3);
            } else {
                listener.d();
            }
        });
    }
}
