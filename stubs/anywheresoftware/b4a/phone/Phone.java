// Stand-in for the B4A library's Phone: screen orientation of the current activity.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;

public class Phone {
	/** 1 portrait, 0 landscape, -1 unspecified: the same values as ActivityInfo.SCREEN_ORIENTATION_*. */
	public void SetScreenOrientation(BA ba, int orientation) {
		ba.getActivity().setRequestedOrientation(orientation);
	}
}
