// Stand-in for the shared-preference wrapper class: one SharedPreferences store for the whole app.
package ir.jokar.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

/** Every instance uses the same store; each write is committed at once. */
public class wrapper {
	private SharedPreferences prefs;

	public void Initialize() {
		prefs = BA.applicationContext.getSharedPreferences("jokar", Context.MODE_PRIVATE);
	}

	public String GetString(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	public int GetInt(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public boolean GetBoolean(String key, boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}

	public void SaveString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	public void SaveInt(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public void SaveBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public void Remove(String key) {
		prefs.edit().remove(key).commit();
	}
}
