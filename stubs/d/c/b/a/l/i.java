package d.c.b.a.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the task library's executors (R8 name d.c.b.a.l.i). */
public final class i {
    /** Posts to the main looper. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private i() {}
}
