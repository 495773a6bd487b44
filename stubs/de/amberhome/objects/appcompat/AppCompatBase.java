// Stand-in for the AppCompat library's AppCompatBase helpers: theme attributes and elevation.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
	/** The value of the app's theme attribute with this name (e.g. a colour) in the current theme. */
	public int GetThemeAttribute(BA ba, String name) {
		Context c = ba.getContext();
		TypedValue value = new TypedValue();
		c.getTheme().resolveAttribute(c.getResources().getIdentifier(name, "attr", c.getPackageName()), value, true);
		return value.data;
	}

	public void SetElevation(View view, float elevation) {
		view.setElevation(elevation);
	}
}
