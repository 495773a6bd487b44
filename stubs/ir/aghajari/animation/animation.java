// Stand-in for the aghajari animation library: view animations that slide a view off its parent.
package ir.aghajari.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class animation {
	private int direction;
	private long duration;

	public Animations getAnimations() {
		return new Animations();
	}

	/** The kinds of animation; each is the direction of the slide. */
	public static class Animations {
		public int SlideOutLeft() {
			return -1;
		}

		public int SlideOutRight() {
			return 1;
		}
	}

	public void initialize(int kind) {
		direction = kind;
	}

	public void duration(long ms) {
		duration = ms;
	}

	/**
	 * Slides the view from its place until it has left its parent on that side, where it stays (moved
	 * there at the end, so that it stays out also where a finished animation is not drawn).
	 */
	public void play(final View view) {
		final float dx = direction < 0 ? -view.getRight() : ((View) view.getParent()).getWidth() - view.getLeft();
		view.setTranslationX(0);
		TranslateAnimation slide = new TranslateAnimation(0, dx, 0, 0);
		slide.setDuration(duration);
		slide.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationEnd(Animation a) {
				view.setTranslationX(dx);
			}
		});
		view.startAnimation(slide);
	}
}
