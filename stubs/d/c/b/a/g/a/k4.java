package d.c.b.a.g.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import d.c.b.a.a.r.j;

/**
 * Stand-in for the mobile ads SDK's concrete native ad (R8 name d.c.b.a.g.a.k4): a fixed test ad
 * with a headline, body, advertiser, call to action and a plain colour icon.
 */
public class k4 extends j {
    // Headline and call to action.
    public final a_2 a = new a_2();
    // Icon.
    public final b_2 c = new b_2();

    @Override
    public String a() {
        return "Test advertiser";
    }

    @Override
    public String b() {
        return "This is a test native ad.";
    }

    /**
     * Text assets.
     */
    public static class a_2 {
        // Headline.
        public String b() {
            return "Test ad";
        }

        // Call to action.
        public String f() {
            return "Install";
        }
    }

    /**
     * Icon image.
     */
    public static class b_2 {
        public final Drawable b = new ColorDrawable(Color.GRAY);
    }
}
