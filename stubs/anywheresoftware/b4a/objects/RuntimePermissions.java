// Stand-in for the B4A runtime's RuntimePermissions: folders the app may use without asking.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/** The app's own external folder of that name, or its files folder when there is no external storage. */
	public String GetSafeDirDefaultExternal(String subFolder) {
		java.io.File f = BA.applicationContext.getExternalFilesDir(subFolder);
		return (f != null ? f : BA.applicationContext.getFilesDir()).getAbsolutePath();
	}
}
