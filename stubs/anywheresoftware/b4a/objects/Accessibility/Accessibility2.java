// Stand-in for the B4A library's Accessibility2: the user's font scale.
package anywheresoftware.b4a.objects.Accessibility;

import anywheresoftware.b4a.BA;

public class Accessibility2 {
	public static float GetUserFontScale() {
		return BA.applicationContext.getResources().getConfiguration().fontScale;
	}
}
