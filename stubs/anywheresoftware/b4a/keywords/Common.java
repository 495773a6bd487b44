// Stand-in for the B4A runtime's Common: the keywords that generated code calls as static members.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	/** Read by the shell-mode glue only, which never runs here. */
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final DateTime DateTime = null;
	private static final Random random = new Random();

	public static class Colors {
		public static final int Black = 0xFF000000, Cyan = 0xFF00FFFF, Gray = 0xFF888888, Green = 0xFF00FF00, LightGray = 0xFFCCCCCC,
				Red = 0xFFFF0000, Transparent = 0, White = 0xFFFFFFFF, Yellow = 0xFFFFFF00;

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
				CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL, FILL = android.view.Gravity.FILL;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK, KEYCODE_MENU = android.view.KeyEvent.KEYCODE_MENU;
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String file) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
		}
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}

		public static int getVersionCode() throws Exception {
			return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		}
	}

	public static void LogImpl(String id, String msg, int color) {
		Log.i("B4A", msg);
	}

	/** Goes on with the sub after ms milliseconds, on the main looper; a paused activity's sub waits for its resume. */
	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int ms) {
		ba.postWhenResumed(new Runnable() {
			public void run() {
				try {
					rsub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, ms);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/** A random integer from min to max - 1. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/** A List holding the array's values. */
	public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] values) {
		anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
		l.setObject(new java.util.ArrayList<Object>(java.util.Arrays.asList(values)));
		return l;
	}

	public static double Ceil(double x) {
		return Math.ceil(x);
	}

	public static double Floor(double x) {
		return Math.floor(x);
	}

	public static double Abs(double x) {
		return Math.abs(x);
	}

	/** The angle of (x, y) in radians. */
	public static double ATan2(double y, double x) {
		return Math.atan2(y, x);
	}

	private static DisplayMetrics screen() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	/** percent of the width of the BA's activity (of the screen when it has none) */
	public static int PerXToCurrent(float percent, BA ba) {
		BALayout l = ba.getLayout();
		return (int) ((l != null ? l.getWidth() : screen().widthPixels) * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		BALayout l = ba.getLayout();
		return (int) ((l != null ? l.getHeight() : screen().heightPixels) * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * screen().density);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues lv = new LayoutValues();
		lv.Width = screen().widthPixels;
		lv.Height = screen().heightPixels;
		lv.Scale = screen().density;
		return lv;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws Exception {
		return LoadBitmapSample(dir, file, 0, 0);
	}

	/** Loads the image at a power-of-two subsample that keeps it at least width x height. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int width, int height) throws Exception {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(anywheresoftware.b4a.objects.streams.File.OpenInput(dir, file), null, o);
		o.inJustDecodeBounds = false;
		o.inSampleSize = 1;
		while (width > 0 && o.outWidth / (o.inSampleSize * 2) >= width && o.outHeight / (o.inSampleSize * 2) >= height)
			o.inSampleSize *= 2;
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize3(BitmapFactory.decodeStream(anywheresoftware.b4a.objects.streams.File.OpenInput(dir, file), null, o));
		return b;
	}

	/** Starts an activity given as its class (a module's getObject()) or as an Intent. */
	public static void StartActivity(BA ba, Object activity) {
		Context c = ba.getContext();
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	/** Schedules the service through its "<service>$<service>_BR" receiver. */
	public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws Exception {
		Class<?> svc = (Class<?>) service;
		Intent i = new Intent(BA.applicationContext, Class.forName(svc.getName() + "$" + svc.getSimpleName() + "_BR"));
		PendingIntent pi = PendingIntent.getBroadcast(BA.applicationContext, 1, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE)).set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
	}

	/** True unless that activity module has a screen in front (created and not paused). */
	public static boolean IsPaused(BA ba, Object activity) throws Exception {
		BA p = (BA) ((Class<?>) activity).getField("processBA").get(null);
		return p == null || p.isActivityPaused();
	}

	/** Stops the calling service (the app passes "" only). */
	public static void StopService(BA ba, Object service) {
		ba.service.stopSelf();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** The app shows no progress dialog, so there is none to hide. */
	public static void ProgressDialogHide() {
	}

	/** Finishes the app's screens, then ends the process. */
	public static void ExitApplication() {
		for (Activity a : BA.getActivities()) {
			if (!a.isFinishing())
				a.finishAffinity();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static Object Sender(BA ba) {
		return BA.getSender();
	}

	/** The value as text; a whole number shows without decimals. */
	public static String SmartStringFormatter(String format, Object value) {
		if (value instanceof Number && ((Number) value).doubleValue() == Math.floor(((Number) value).doubleValue()))
			return String.valueOf(((Number) value).longValue());
		return String.valueOf(value);
	}
}
