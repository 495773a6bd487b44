// Stand-in for the Hitex recycler view pager: a HorizontalScrollView with the pages side by side.
package wir.hitex.recycler;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Each page is as wide as the pager; a swipe ends on the nearest page.
 * Events: <ev>_getitemcount() returns the page count; for each page <ev>_oncreateviewholder(holder,
 * viewType 0) then <ev>_onbindviewholder(holder, index); <ev>_onpagechanged(page, oldPage).
 */
public class Hitex_RecyclerViewPager extends ViewWrapper<HorizontalScrollView> {
	public static final int HORIZONTAL = 0;
	private BALayout pages;
	private int position;

	/** No click events: the pages' own views take the taps. */
	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		HorizontalScrollView view = new HorizontalScrollView(ba.context) {
			@Override
			protected void onLayout(boolean changed, int l, int t, int r, int b) {
				super.onLayout(changed, l, t, r, b);
				// a page chosen before the first layout is scrolled to now
				if (changed)
					scrollTo(position * getWidth(), 0);
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				boolean handled = super.onTouchEvent(e);
				if (e.getAction() == MotionEvent.ACTION_UP)
					GotoPage(Math.round(getScrollX() / (float) getWidth()), true);
				return handled;
			}
		};
		view.setHorizontalScrollBarEnabled(false);
		pages = new BALayout(ba.context);
		view.addView(pages, new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
		setObject(view);
	}

	/** The pager is always horizontal. */
	public void setOrientation(int orientation) {
	}

	/** A fling always ends on the nearest page. */
	public void setSinglePageFling(boolean single) {
	}

	/**
	 * Builds every page at the pager's size (from its layout params, so it works before a layout).
	 * Its events are raised at once, also while the activity is still being created.
	 */
	public void Show() {
		int count = (Integer) ba.raiseEvent2(this, true, eventName + "_getitemcount", false);
		int w = getWidth(), h = getHeight();
		pages.removeAllViews();
		for (int i = 0; i < count; i++) {
			PanelWrapper holder = new PanelWrapper();
			holder.Initialize(ba, "");
			pages.addView(holder.getObject(), new BALayout.LayoutParams(i * w, 0, w, h));
			ba.raiseEvent2(this, true, eventName + "_oncreateviewholder", false, holder, 0);
			ba.raiseEvent2(this, true, eventName + "_onbindviewholder", false, holder, i);
		}
		pages.getLayoutParams().width = count * w;
		pages.requestLayout();
	}

	public int getCurrentPosition() {
		return position;
	}

	/** Scrolls to the page; raises onpagechanged when the page differs from the current one. */
	public void GotoPage(int page, boolean smooth) {
		int old = position;
		position = page;
		if (smooth)
			getObject().smoothScrollTo(page * getWidth(), 0);
		else
			getObject().scrollTo(page * getWidth(), 0);
		if (page != old)
			ba.raise(this, eventName, "onpagechanged", page, old);
	}
}
