// Stand-in for the B4A runtime's BA: the link between a generated module and Android. Written
// here from the generated code's calls; it raises events by calling the module's "_<name>" methods.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	private static Object currentSender;
	private static final WeakHashMap<Activity, Boolean> activities = new WeakHashMap<Activity, Boolean>();

	public final Context context;
	public final BALayout vg;
	/** The module's process BA, or null when this is the process BA itself. */
	public final BA processBA;
	public final String className;
	public final SharedProcessBA sharedProcessBA;
	public Activity activity;
	public Service service;
	public HashMap<String, Method> htSubs;

	/** State that a process BA shares with the activity BAs made from it. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean activityPaused;
		Exception lastException;
		final ArrayList<Runnable> waiting = new ArrayList<Runnable>();
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsedPackage, String className) {
		if (context != null) {
			applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
			packageName = applicationContext.getPackageName();
		}
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (processBA != null)
			htSubs = processBA.htSubs;
		if (context instanceof Activity) {
			activity = (Activity) context;
			activities.put(activity, true);
		}
	}

	/** The activities whose BAs were made and that are not yet collected. */
	public static ArrayList<Activity> getActivities() {
		return new ArrayList<Activity>(activities.keySet());
	}

	/** Maps every "_name" method of the module to the event name "name". */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String event) {
		return htSubs != null && htSubs.containsKey(event.toLowerCase(cul));
	}

	public void raiseEvent(Object sender, String event, Object... params) {
		raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Calls the sub named after the event; an event without a sub, or one raised to a paused
	 * activity when that is not allowed, is dropped and returns null.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (!allowDuringPause && sharedProcessBA.activityPaused) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		Object previous = currentSender;
		currentSender = sender;
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			currentSender = previous;
		}
	}

	public void raiseEventFromUI(Object sender, String event, Object... params) {
		postEvent(sender, event, params);
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, boolean allowDuringPause, final Object[] params) {
		if (!allowDuringPause) {
			postEvent(sender, event, params);
			return;
		}
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, false, params);
			}
		});
	}

	/** Raises a "prefix_event" event when the prefix is not empty. */
	public void raise(Object sender, String prefix, String event, Object... params) {
		if (prefix != null && prefix.length() > 0)
			raiseEvent2(sender, false, prefix + "_" + event, false, params);
	}

	/** Like raise, posted to the main looper. */
	public void post(Object sender, String prefix, String event, Object... params) {
		if (prefix != null && prefix.length() > 0)
			postEvent(sender, prefix + "_" + event, params);
	}

	/** Raises the event on the main looper; while the activity is paused it waits for the resume. */
	private void postEvent(final Object sender, final String event, final Object[] params) {
		postWhenResumed(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		}, 0);
	}

	/** Runs r on the main looper after ms; while the activity is paused it waits for the resume. */
	public void postWhenResumed(final Runnable r, long ms) {
		handler.postDelayed(new Runnable() {
			public void run() {
				if (sharedProcessBA.activityPaused)
					sharedProcessBA.waiting.add(this);
				else
					r.run();
			}
		}, ms);
	}

	public static Object getSender() {
		return currentSender;
	}

	/** Hooks are subs that a library adds to the module; this project has none. */
	public boolean runHook(String name, Object target, Object[] args) {
		return false;
	}

	/** A resume raises the events that waited for it. */
	public void setActivityPaused(boolean value) {
		sharedProcessBA.activityPaused = value;
		if (value)
			return;
		ArrayList<Runnable> waiting = new ArrayList<Runnable>(sharedProcessBA.waiting);
		sharedProcessBA.waiting.clear();
		for (Runnable r : waiting)
			r.run();
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.activityPaused;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** The activity of this BA, or the current activity of its module, else null. */
	public Activity getActivity() {
		if (activity != null)
			return activity;
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	/** The layout of this BA's activity, or of its module's current activity, else null. */
	public BALayout getLayout() {
		if (vg != null)
			return vg;
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? null : a.vg;
	}

	/** The context to start things from: the activity when there is one. */
	public Context getContext() {
		Activity a = getActivity();
		return a != null ? a : applicationContext;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static void Log(String msg) {
		Log.i("B4A", msg);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o));
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	/** The index of the first value equal to o, or -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(o))
				return i;
		}
		return -1;
	}

	/** A sub that can wait (Sleep) and go on later from its saved state. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}
}
