package d.c.b.a.d.o;

import android.util.Log;

/**
 * Stand-in for the mobile ads SDK's logging and precondition helpers (R8 name d.c.b.a.d.o.t).
 */
public final class t {
    private static final String TAG = "Ads";

    private t() {
    }

    // Logs an error.
    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    // Logs a warning.
    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    // Logs an informational message.
    public static void e(String message, Throwable error) {
        Log.i(TAG, message, error);
    }

    // Returns o, or throws NullPointerException with the message when o is null.
    public static <T> T a(T o, Object message) {
        if (o == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return o;
    }
}
