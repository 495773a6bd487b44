// Stand-in for the material dialogs library's dialog: an android.app.AlertDialog.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
	public final String ACTION_POSITIVE = "POSITIVE", ACTION_NEGATIVE = "NEGATIVE", ACTION_NEUTRAL = "NEUTRAL";
	BA ba;
	String eventName;

	/** The builder never adds a prompt check box. */
	public boolean getPromptCheckBoxChecked() {
		return false;
	}

	void raise(String event, Object... params) {
		ba.raise(this, eventName, event, params);
	}
}
