package d.d;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push-notification SDK's entry class (R8 name d.d.m1). Push is a service that
 * commands devices, so it is not rebuilt: init only keeps and logs what it was started with.
 */
public class m1 {

    /** Display option for notifications that arrive while the app is open. */
    public enum r { None, InAppAlert, Notification }

    /** Init settings: a the context, b and c the opened and received handlers. */
    public static class f_2 {
        public Context a;
        public Object b, c;
        public boolean g, i;
        public r j;

        f_2(Context context) {
            a = context;
        }
    }

    /** The shared settings; set before the first builder is made. */
    public static f_2 F = new f_2(null);

    public static String projectNumber, appId;

    public static f_2 d(Context context) {
        return new f_2(context.getApplicationContext());
    }

    public static void a(Context context, String googleProjectNumber, String oneSignalAppId,
                         Object openedHandler, Object receivedHandler) {
        projectNumber = googleProjectNumber;
        appId = oneSignalAppId;
        Log.d("PUSH", "init: project " + googleProjectNumber + ", app " + oneSignalAppId);
    }
}
