// Stand-in for the B4A runtime's LayoutBuilder: the scaling that designer scripts ask for before they
// place their views.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class LayoutBuilder {
	private static double scaleRate;
	/** The screen the layout being loaded is built for. */
	private static LayoutValues screen;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Grows every view with the screen: a screen whose diagonal is d times that of a 320 x 480 dip
	 * phone scales by 1 + rate * (d - 1).
	 */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		double d = Math.sqrt((double) screen.Width * screen.Width + (double) screen.Height * screen.Height) / screen.Scale / Math.sqrt(320 * 320 + 480 * 480);
		double f = 1 + scaleRate * (d - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.setLeft((int) (w.getLeft() * f));
			w.setTop((int) (w.getTop() * f));
			w.setWidth((int) (w.getWidth() * f));
			w.setHeight((int) (w.getHeight() * f));
		}
	}

	/**
	 * Builds the views of layout file "<name>.layout" in assets into parent, then runs its designer
	 * script (designerscripts.LS_<name>.LS_general). A line of the file is one view, in dip:
	 * "Kind name left top width height [color=#AARRGGBB] [image=file] [textColor=#AARRGGBB]
	 * [textSize=sp] [text=rest of line]", Kind being Panel, ImageView or Label.
	 */
	public static void loadLayout(BA ba, String name, ViewGroup parent) throws Exception {
		float scale = BALayout.getDeviceScale();
		screen = new LayoutValues();
		screen.Width = parent.getWidth();
		screen.Height = parent.getHeight();
		screen.Scale = scale;
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (String line : File.ReadString(File.getDirAssets(), name + ".layout").split("\n")) {
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#"))
				continue;
			int t = line.indexOf(" text=");
			String text = t < 0 ? null : line.substring(t + 6);
			String[] f = (t < 0 ? line : line.substring(0, t)).split("\\s+");
			ViewWrapper<?> vw;
			if (f[0].equals("Panel")) {
				PanelWrapper p = new PanelWrapper();
				p.Initialize(ba, f[1]);
				vw = p;
			} else if (f[0].equals("ImageView")) {
				ImageViewWrapper iv = new ImageViewWrapper();
				iv.Initialize(ba, f[1]);
				vw = iv;
			} else {
				LabelWrapper lb = new LabelWrapper();
				lb.Initialize(ba, f[1]);
				lb.setGravity(Gravity.CENTER);
				if (text != null)
					lb.setText(text);
				vw = lb;
			}
			View v = vw.getObject();
			for (int i = 6; i < f.length; i++) {
				String key = f[i].substring(0, f[i].indexOf('=')), value = f[i].substring(key.length() + 1);
				if (key.equals("color"))
					v.setBackgroundColor(Color.parseColor(value));
				else if (key.equals("image") && v instanceof ImageView)
					((ImageView) v).setImageBitmap(BitmapFactory.decodeStream(File.OpenInput(File.getDirAssets(), value)));
				else if (key.equals("image"))
					vw.SetBackgroundImageNew(BitmapFactory.decodeStream(File.OpenInput(File.getDirAssets(), value)));
				else if (key.equals("textColor"))
					((TextView) v).setTextColor(Color.parseColor(value));
				else if (key.equals("textSize"))
					((TextView) v).setTextSize(Float.parseFloat(value));
			}
			parent.addView(v, new BALayout.LayoutParams((int) (Integer.parseInt(f[2]) * scale), (int) (Integer.parseInt(f[3]) * scale),
					(int) (Integer.parseInt(f[4]) * scale), (int) (Integer.parseInt(f[5]) * scale)));
			views.put(f[1].toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
		}
		Class.forName(BA.packageName + ".designerscripts.LS_" + name.toLowerCase(BA.cul))
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, screen, new HashMap<Object, Object>(), views, screen.Width, screen.Height, scale);
	}
}
