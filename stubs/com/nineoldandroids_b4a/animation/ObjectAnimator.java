// Stand-in for the B4A ObjectAnimator library, on android.animation.ObjectAnimator.
package com.nineoldandroids_b4a.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

import anywheresoftware.b4a.BA;

public class ObjectAnimator {
	private android.animation.ObjectAnimator animator;

	/** Animates the float property of target (a View) from from to to; raises <eventName>_end when done. */
	public void InitializeFloat(final BA ba, Object target, String property, float from, float to, String eventName) {
		animator = android.animation.ObjectAnimator.ofFloat(target, property, from, to);
		final String prefix = eventName.toLowerCase(BA.cul);
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator a) {
				ba.raise(ObjectAnimator.this, prefix, "end");
			}
		});
	}

	public void setDuration(long ms) {
		animator.setDuration(ms);
	}

	public void setRepeatCount(int count) {
		animator.setRepeatCount(count);
	}

	/** 1 restarts, 2 reverses (ValueAnimator.RESTART and REVERSE). */
	public void setRepeatMode(int mode) {
		animator.setRepeatMode(mode);
	}

	public TimeInterpolator INTERPOLATOR_DECELERATE() {
		return new DecelerateInterpolator();
	}

	public void setInterpolator(TimeInterpolator interpolator) {
		animator.setInterpolator(interpolator);
	}

	public void Start() {
		animator.start();
	}
}
