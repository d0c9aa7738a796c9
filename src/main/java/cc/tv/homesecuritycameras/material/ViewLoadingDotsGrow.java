/*
 * Draws three oval dots in equal-width cells and animates them as a looping wave. The constructor
 * takes the dot color from a ColorDrawable background, falling back to gray, and then makes the
 * background transparent. On the first layout the dots are sized to a sixth of the view's width
 * and the animation starts. Each pass restarts itself when the third dot finishes. Detaching from
 * the window stops the animators and clears the layout flag, so reattaching starts the dots again.
 */
package cc.tv.homesecuritycameras.material;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A moving dots loading indicator.
 */
public class ViewLoadingDotsGrow extends LinearLayout {

	public ImageView[] dots;
	/**
	 * A single drawable instance is shared as the background of all three dots.
	 */
	public GradientDrawable dotDrawable = new GradientDrawable();

	public Context context;
	// Empty until the first layout starts the dots, so leaving before it has nothing to stop.
	public ObjectAnimator[] dotAnimators = new ObjectAnimator[0];

	public ViewLoadingDotsGrow(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Every constructor ends here, so the dots and their containers are always built.
	 */
	public ViewLoadingDotsGrow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		this.context = context;
		final int dotCount = 3;
		int color = Color.GRAY;
		// This only sets the drawable's intrinsic size; onLayout gives the dots fixed layout
		// params instead.
		final int dotSize = 200;

		this.setOrientation(HORIZONTAL);
		this.setGravity(Gravity.CENTER);
		this.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		final Drawable background = this.getBackground();
		// instanceof is already false for null.
		if (background != null && background instanceof ColorDrawable) {
			ColorDrawable colorDrawable = (ColorDrawable) background;
			color = colorDrawable.getColor();
		}
		this.setBackgroundColor(Color.TRANSPARENT);

		this.removeAllViews();

		dots = new ImageView[dotCount];
		dotDrawable.setShape(GradientDrawable.OVAL);
		dotDrawable.setColor(color);
		dotDrawable.setSize(dotSize, dotSize);

		// A width of 0 with weight 1 gives each of the three cells an equal third; the same params
		// object is shared by all cells.
		LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
		lp.weight = 1;
		LinearLayout[] layouts = new LinearLayout[dotCount];
		for (int i = 0; i < dotCount; ++i) {
			layouts[i] = new LinearLayout(this.context);
			layouts[i].setGravity(Gravity.CENTER);
			layouts[i].setLayoutParams(lp);

			dots[i] = new ImageView(this.context);
			dots[i].setBackgroundDrawable(dotDrawable);

			layouts[i].addView(dots[i]);
			this.addView(layouts[i]);
		}
	}

	public ViewLoadingDotsGrow(Context context) {
		this(context, null);
	}

	public boolean laidOut = false;

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// Setting the dots' layout params requests another layout. This flag keeps that pass from
		// resizing the dots and restarting the animation again. Leaving the window clears it, so the
		// dots start again when the view comes back.
		if (!laidOut) {
			laidOut = true;
			// For example, a width of 600 gives 100 px dots, each centered in a 200 px cell.
			LayoutParams lp = new LayoutParams(
					this.getWidth() / 6, this.getWidth() / 6); // dots are 1/6 the width of the container
			for (int i = 0; i < dots.length; ++i) {
				dots[i].setLayoutParams(lp);
			}
			this.animateDots();
		}
	}

	public static void startDotAnimation(ViewLoadingDotsGrow pulser) {
		pulser.animateDots();
	}

	public final void animateDots() {
		// The fixed length of 3 matches dotCount in the constructor; dots.length drives the loop.
		dotAnimators = new ObjectAnimator[3];
		for (int i = 0; i < dots.length; ++i) {
			PropertyValuesHolder sx = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f);
			PropertyValuesHolder sy = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f);
			dotAnimators[i] = ObjectAnimator.ofPropertyValuesHolder(dots[i], sx, sy);
			// Each dot grows to 1.5 times its size over 300 ms and reverses back over 300 ms. With
			// delays of 0, 300 and 600 ms, the third dot ends at 1200 ms.
			dotAnimators[i].setRepeatCount(1);
			dotAnimators[i].setRepeatMode(ObjectAnimator.REVERSE);
			dotAnimators[i].setDuration(300);
			dotAnimators[i].setStartDelay(300 * i);
			dotAnimators[i].start();
		}

		// The third dot finishes last, so its end starts the next wave, which builds new
		// animators.
		dotAnimators[2].addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				startDotAnimation(ViewLoadingDotsGrow.this);
			}
		});
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		laidOut = false;
		for (int i = 0; i < dotAnimators.length; ++i) {
			// isStarted is also true during the start delay. Listeners are removed before end() so
			// that ending does not trigger the restart.
			if (dotAnimators[i].isStarted()) {
				dotAnimators[i].removeAllListeners();
				dotAnimators[i].end();
				dotAnimators[i].cancel();
			}
		}
	}
}
