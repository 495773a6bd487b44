// Stand-in for the material dialogs library's builder, on android.app.AlertDialog.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Events: <ev>_buttonpressed(dialog, action), <ev>_customviewready(dialog, panel, height) once the
 * custom panel is laid out, <ev>_oncancel(dialog), <ev>_ondismiss(dialog).
 */
public class MaterialDialogBuilderWrapper {
	private MaterialDialogWrapper dialog;
	private Integer positiveColor, negativeColor, neutralColor;
	private Typeface titleTypeface, contentTypeface;

	/** Starts a new dialog; earlier settings are dropped, and the shown dialogs keep their own events. */
	public void Initialize(BA ba, String eventName) {
		final MaterialDialogWrapper dw = dialog = new MaterialDialogWrapper();
		dw.setObject(new AlertDialog.Builder(ba.context).create());
		dw.ba = ba;
		dw.eventName = eventName.toLowerCase(BA.cul);
		positiveColor = negativeColor = neutralColor = null;
		titleTypeface = contentTypeface = null;
		d().setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface di) {
				dw.raise("oncancel", dw);
			}
		});
		d().setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface di) {
				dw.raise("ondismiss", dw);
			}
		});
	}

	private AlertDialog d() {
		return dialog.getObject();
	}

	public MaterialDialogBuilderWrapper Title(CharSequence title) {
		d().setTitle(title);
		return this;
	}

	public MaterialDialogBuilderWrapper Content(CharSequence content) {
		d().setMessage(content);
		return this;
	}

	/** A button with empty text is not shown. */
	private MaterialDialogBuilderWrapper button(int which, CharSequence text, final String action) {
		final MaterialDialogWrapper dw = dialog;
		d().setButton(which, text, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface di, int w) {
				dw.raise("buttonpressed", dw, action);
			}
		});
		return this;
	}

	public MaterialDialogBuilderWrapper PositiveText(CharSequence text) {
		return button(DialogInterface.BUTTON_POSITIVE, text, dialog.ACTION_POSITIVE);
	}

	public MaterialDialogBuilderWrapper NegativeText(CharSequence text) {
		return button(DialogInterface.BUTTON_NEGATIVE, text, dialog.ACTION_NEGATIVE);
	}

	public MaterialDialogBuilderWrapper NeutralText(CharSequence text) {
		return button(DialogInterface.BUTTON_NEUTRAL, text, dialog.ACTION_NEUTRAL);
	}

	public MaterialDialogBuilderWrapper PositiveColor(int color) {
		positiveColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper NegativeColor(int color) {
		negativeColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper NeutralColor(int color) {
		neutralColor = color;
		return this;
	}

	/** The title's typeface, and the content's, which the buttons share. */
	public MaterialDialogBuilderWrapper Typeface(Typeface title, Typeface content) {
		// The buttons take the content typeface in this stub, unlike the material dialogs library,
		// which styles the action buttons with its first (medium) typeface, as it does the title.
		titleTypeface = title;
		contentTypeface = content;
		return this;
	}

	public MaterialDialogBuilderWrapper BackgroundColor(int color) {
		d().getWindow().setBackgroundDrawable(new ColorDrawable(color));
		return this;
	}

	/** A panel of the given height as the dialog's content (the callers never wrap it in a scroll view). */
	public MaterialDialogBuilderWrapper CustomView(boolean wrapInScroll, final int height) {
		final MaterialDialogWrapper dw = dialog;
		final PanelWrapper panel = new PanelWrapper();
		panel.setObject(new BALayout(dw.ba.context));
		FrameLayout frame = new FrameLayout(dw.ba.context);
		frame.addView(panel.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		d().setView(frame);
		panel.getObject().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
				v.removeOnLayoutChangeListener(this);
				dw.ba.post(dw, dw.eventName, "customviewready", dw, panel, height);
			}
		});
		return this;
	}

	public MaterialDialogBuilderWrapper CanceledOnTouchOutside(boolean value) {
		d().setCanceledOnTouchOutside(value);
		return this;
	}

	public MaterialDialogBuilderWrapper Cancelable(boolean value) {
		d().setCancelable(value);
		return this;
	}

	public void Show() {
		d().show();
		style((TextView) d().findViewById(d().getContext().getResources().getIdentifier("alertTitle", "id", "android")), titleTypeface, null);
		style((TextView) d().findViewById(android.R.id.message), contentTypeface, null);
		style(d().getButton(DialogInterface.BUTTON_POSITIVE), contentTypeface, positiveColor);
		style(d().getButton(DialogInterface.BUTTON_NEGATIVE), contentTypeface, negativeColor);
		style(d().getButton(DialogInterface.BUTTON_NEUTRAL), contentTypeface, neutralColor);
	}

	private static void style(TextView view, Typeface typeface, Integer color) {
		if (view == null)
			return;
		if (typeface != null)
			view.setTypeface(typeface);
		if (color != null)
			view.setTextColor(color);
	}
}
