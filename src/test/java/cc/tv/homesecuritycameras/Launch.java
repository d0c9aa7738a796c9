/*
 * Runs the app's launcher activity under Robolectric as a one-off tool and prints the visible view
 * tree once loading has had time to finish. start resolves the launcher class from the manifest
 * instead of naming it, idles ten seconds of frames through AppTest.idle, then hands the decor
 * view to print. print walks the tree depth first. It indents each level by two spaces, shows the
 * text of every text view, and names any other view that has an ID.
 */
package cc.tv.homesecuritycameras;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app the way a launcher does, under Robolectric, and prints what its screen shows once
 * loading has ended. Run it with the README's start command; `mvn test` alone does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Frames wait for the clock, so the endless dot animation lets the looper go idle.
        ShadowChoreographer.setPaused(true);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launch intent, so the output follows whatever activity the
        // manifest marks as launcher.
        Class<? extends Activity> launcher = (Class<? extends Activity>)
                Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Twice launch's wait, so slow loading steps have ended before the screen is read.
        AppTest.idle(10000);
        System.out.println("Screen of " + launcher.getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        // Both INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an ID get an empty name; others show their resource entry name, e.g. "
        // #titleView".
        String name = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // Buttons are text views too, so their labels are printed. Views that are neither text
        // views nor named print nothing, but their children are still visited.
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + name + ": " + ((TextView) view).getText());
        } else if (!name.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + name);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
