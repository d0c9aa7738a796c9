/*
 * Exercises the three-dot loading view, both as it appears in MainActivity's layout and when made
 * in code. The tests follow the dots' animator arrays over time. The first test watches the first
 * dot grow and shrink in one cycle, checks that a new cycle swaps in a new array, and checks that
 * destroying the activity stops the current animators with no later cycle. The second test checks
 * that a view added in code starts animating after one frame, and that a view removed before its
 * first layout can leave cleanly.
 */
package cc.tv.homesecuritycameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;

import cc.tv.homesecuritycameras.material.ViewLoadingDotsGrow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DotsTest extends AppTest {

    @Test
    public void dotsGrowAndShrinkInRepeatingCyclesUntilDetached() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewLoadingDotsGrow dots = controller.get().binding.dotsView;
        // One frame, so the first cycle's animators exist and have started.
        idle(16);
        ObjectAnimator[] first = dots.dotAnimators;

        float largest = 0;
        // About 44 frames, roughly 700 ms: enough for dot 0 to finish its grow and shrink while
        // sampling its peak scale.
        for (int t = 0; t < 700; t += 16) {
            idle(16);
            largest = Math.max(largest, dots.dots[0].getScaleX());
        }
        // The first dot grew and shrank back, while the others still run their part of the cycle
        assertTrue(largest > 1.3f);
        assertEquals(1f, dots.dots[0].getScaleX(), 0f);
        // Within the first cycle the same animator array stays in place.
        assertSame(first, dots.dotAnimators);
        idle(600);
        // After 600 ms more a new cycle has begun, which always creates a fresh array.
        assertNotSame(first, dots.dotAnimators);

        // Early in the second cycle two dots still wait out their delay; leaving the window stops
        // all three for good
        idle(100);
        ObjectAnimator[] second = dots.dotAnimators;
        // Destroying the activity detaches the view from its window, which is what the assertions
        // below rely on.
        controller.pause().stop().destroy();
        for (ObjectAnimator animator : second) {
            assertFalse(animator.isStarted());
        }
        // Two seconds without a new array shows that no cycle was rescheduled after detaching.
        idle(2000);
        assertSame(second, dots.dotAnimators);
    }

    @Test
    public void dotsMadeInCodeAnimateAndMayLeaveBeforeTheirFirstLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup box = activity.binding.container;
        ViewLoadingDotsGrow dots = new ViewLoadingDotsGrow(activity);
        // Explicit 120 by 40 params, so the dots get a real size on the first frame.
        box.addView(dots, new ViewGroup.LayoutParams(120, 40));
        idle(16);
        assertEquals(3, dots.dots.length);
        assertTrue(dots.dotAnimators[0].isStarted());

        // Taken out again before any frame laid it out
        ViewLoadingDotsGrow early = new ViewLoadingDotsGrow(activity);
        box.addView(early);
        // Removed in the same frame it was added, before any layout ran.
        box.removeView(early);
        assertFalse(early.isAttachedToWindow());
    }
}
