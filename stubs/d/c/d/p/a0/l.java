package d.c.d.p.a0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the document database's executors (R8 name d.c.d.p.a0.l). */
public final class l {
    /** Default callback executor: posts to the main looper. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private l() {}
}
