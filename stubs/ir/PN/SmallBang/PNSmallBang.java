// Stand-in for the SmallBang burst library: coloured dots fly out of a view and fade.
package ir.PN.SmallBang;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

/** Events: <ev>_onanimationstart(tag) and <ev>_onanimationend(tag). */
public class PNSmallBang {
	private BA ba;
	private String eventName;
	private int[] colors = {0xffff0000};
	private int dots = 10;
	private long duration = 500;
	private float radius = -1;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void SetColors(int[] colors) {
		this.colors = colors;
	}

	public void SetDotNumber(int dots) {
		this.dots = dots;
	}

	public void SetDuration(long ms) {
		duration = ms;
	}

	/** The distance the dots fly; zero or less means the view's larger side. */
	public void SetRadiusRange(float radius) {
		this.radius = radius;
	}

	/** Draws the burst on the view's parent around the view's centre. */
	public void StartAnimation(View view, final String tag) {
		final ViewGroup parent = (ViewGroup) view.getParent();
		final float cx = view.getLeft() + view.getWidth() / 2f, cy = view.getTop() + view.getHeight() / 2f;
		final float reach = radius > 0 ? radius : Math.max(view.getWidth(), view.getHeight());
		final float dotRadius = Math.max(2, reach / 15);
		final int[] colors = this.colors;
		final int count = dots;
		final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		final Drawable burst = new Drawable() {
			@Override
			public void draw(Canvas canvas) {
				float t = (Float) animator.getAnimatedValue();
				for (int i = 0; i < count; i++) {
					double angle = 2 * Math.PI * i / count;
					paint.setColor(colors[i % colors.length]);
					paint.setAlpha((int) (255 * (1 - t)));
					canvas.drawCircle(cx + (float) Math.cos(angle) * reach * t, cy + (float) Math.sin(angle) * reach * t, dotRadius, paint);
				}
			}

			@Override
			public void setAlpha(int alpha) {
			}

			@Override
			public void setColorFilter(ColorFilter filter) {
			}

			@Override
			public int getOpacity() {
				return PixelFormat.TRANSLUCENT;
			}
		};
		burst.setBounds(0, 0, parent.getWidth(), parent.getHeight());
		parent.getOverlay().add(burst);
		animator.setDuration(duration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator a) {
				burst.invalidateSelf();
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator a) {
				ba.raise(PNSmallBang.this, eventName, "onanimationstart", tag);
			}

			@Override
			public void onAnimationEnd(Animator a) {
				parent.getOverlay().remove(burst);
				ba.raise(PNSmallBang.this, eventName, "onanimationend", tag);
			}
		});
		animator.start();
	}
}
