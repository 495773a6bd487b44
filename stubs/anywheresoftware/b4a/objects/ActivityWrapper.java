// Stand-in for the B4A runtime's ActivityWrapper: the root layout of an activity, with its layouts
// loaded from assets.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		this.ba = ba;
		this.eventName = eventName;
	}

	/** Shell mode never runs here. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void LoadLayout(String layout, BA ba) throws Exception {
		LayoutBuilder.loadLayout(ba, layout, getObject());
	}

	public void Finish() {
		ba.activity.finish();
	}
}
