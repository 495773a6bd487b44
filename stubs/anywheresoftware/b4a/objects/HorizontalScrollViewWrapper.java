// Stand-in for the B4A runtime's HorizontalScrollViewWrapper: a HorizontalScrollView holding one
// panel of the given width.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	public void Initialize(BA ba, int width, String eventName) {
		HorizontalScrollView sv = new HorizontalScrollView(ba.context);
		sv.addView(new BALayout(ba.context), new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
		// Unlike B4A's HorizontalScrollView, which raises ScrollChanged, this stub never raises
		// it.
		innerInitialize(ba, eventName, sv);
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject(getObject().getChildAt(0));
		return p;
	}

	public void setScrollPosition(int x) {
		getObject().scrollTo(x, 0);
	}
}
