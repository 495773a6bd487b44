// Stand-in for the B4A runtime's ServiceHelper: starts the starter service before anything else of
// the app runs, and holds what waits for it.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;
	/** Shown while the service runs in the foreground. */
	public Notification AutomaticForegroundNotification;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Services start with startService, so there is nothing to prepare. */
	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		private static Class<?> starter() throws Exception {
			return Class.forName(BA.packageName + ".starter");
		}

		/** True once the starter service has been created in this process. */
		private static boolean starterCreated() {
			try {
				return starter().getField("processBA").get(null) != null;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		private static void startStarter(Context context) {
			try {
				context.startService(new Intent(context, starter()));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			context.startService(intent);
		}

		/** True when the starter is up; else it is started, and onReady runs once it is created. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onReady, boolean isService) {
			if (starterCreated())
				return true;
			waiting.add(onReady);
			startStarter(activity);
			return false;
		}

		/** Runs the start at once when the starter is up; else the caller queues it (false). */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (!starterCreated()) {
				startStarter(BA.applicationContext);
				return false;
			}
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waiting.add(r);
		}

		/** runWaitForLayouts takes each waiter off the list as it runs it, so nothing is left here. */
		public static void removeWaitForLayout() {
		}

		public static void runWaitForLayouts() {
			ArrayList<Runnable> now = new ArrayList<Runnable>(waiting);
			waiting.clear();
			for (Runnable r : now)
				r.run();
		}

		/** The intent that started the service, or the one a receiver passed on inside it. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper w = new IntentWrapper();
			Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			w.setObject(inner != null ? inner : intent);
			return w;
		}
	}
}
