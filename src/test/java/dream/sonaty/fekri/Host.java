package dream.sonaty.fekri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part, for the tests and the start command: it creates the activities and services that
 * the app starts, closes the activities that it finishes, and advances the main looper.
 */
public class Host {
	static final String[] MODULES = {"main", "starter", "main2", "marahel", "buycoin", "gameshowpage", "webpolice", "service_music", "httputils2service"};
	final Application app = RuntimeEnvironment.getApplication();
	final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
	final HashMap<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
	/** Started intents that no class of the app handles (markets, choosers, web pages). */
	final ArrayList<Intent> outside = new ArrayList<>();
	/** The looper time at which each wall-clock (RTC) alarm is due. */
	final HashMap<ShadowAlarmManager.ScheduledAlarm, Long> alarmsDue = new HashMap<>();

	/** A fresh process: the modules' static state is cleared, as a new process would have it. */
	public Host() throws Exception {
		for (String m : MODULES) {
			Class<?> c = Class.forName("dream.sonaty.fekri." + m);
			set(c, "processBA", null);
			set(c, "mostCurrent", null);
			set(c, "previousOne", null);
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
			set(c, "processGlobalsRun", false);
		}
		// Unless a test serves the config itself, the starter's request goes to a loopback port
		// where nothing listens, so it fails at once on this machine.
		if (System.getProperty("retrofit.baseurl") == null)
			System.setProperty("retrofit.baseurl", "http://127.0.0.1:9");
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		for (Field f : c.getDeclaredFields()) {
			if (f.getName().equals(name)) {
				f.setAccessible(true);
				f.set(null, value);
			}
		}
	}

	public Host start(Class<? extends Activity> launcher) {
		launch(new Intent(app, launcher));
		return this;
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Advances the clock by ms, doing the host's part every 10 ms. */
	public Host run(long ms) throws Exception {
		for (long t = 0; t < ms; t += 10) {
			step();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		step();
		return this;
	}

	private void step() throws Exception {
		// Robolectric schedules alarms on the looper's clock only, and the app's wall clock (System
		// time) does not follow the looper: an RTC alarm fires once the looper has run its delay.
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
			if (a.getType() != AlarmManager.RTC && a.getType() != AlarmManager.RTC_WAKEUP)
				continue;
			alarmsDue.putIfAbsent(a, SystemClock.uptimeMillis() + a.getTriggerAtMs() - System.currentTimeMillis());
			if (alarmsDue.get(a) <= SystemClock.uptimeMillis())
				alarms.fireAlarm(a);
		}
		ShadowApplication sa = shadowOf(app);
		Intent i;
		while ((i = sa.getNextStartedService()) != null) {
			Class<?> c = Class.forName(i.getComponent().getClassName());
			ServiceController<? extends Service> sc = services.get(c);
			if (sc == null) {
				sc = Robolectric.buildService(c.asSubclass(Service.class), i).create();
				services.put(c, sc);
			}
			sc.withIntent(i).startCommand(0, 0);
		}
		for (Class<?> c : new ArrayList<>(services.keySet())) {
			if (shadowOf(services.get(c).get()).isStoppedBySelf())
				services.remove(c).destroy();
		}
		while ((i = sa.getNextStartedActivity()) != null) {
			if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName()))
				launch(i);
			else
				outside.add(i);
		}
		for (int k = stack.size() - 1; k >= 0; k--) {
			ActivityController<? extends Activity> c = stack.get(k);
			if (!c.get().isFinishing())
				continue;
			stack.remove(k);
			if (k == stack.size()) {
				c.pause();
				if (k > 0)
					stack.get(k - 1).restart().resume();
			}
			c.stop().destroy();
		}
	}

	private void launch(Intent i) {
		ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		if (below != null)
			below.pause();
		try {
			Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
			stack.add(Robolectric.buildActivity(c, i).setup());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
		if (below != null)
			below.stop();
	}

	/** Presses the back key on the screen in front. */
	public Host back() throws Exception {
		top().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return run(50);
	}

	/** The views shown on the screen in front, first found first, whose event prefix or text is name. */
	public View find(String name) {
		ArrayList<View> all = new ArrayList<>();
		collect(top().getWindow().getDecorView(), all);
		for (View v : all) {
			if (v.isShown() && (name.equalsIgnoreCase(ViewWrapper.getEventName(v)) || v instanceof TextView && name.equals(((TextView) v).getText().toString())))
				return v;
		}
		throw new AssertionError("no view " + name + " on " + top().getClass().getSimpleName());
	}

	static void collect(View v, ArrayList<View> out) {
		out.add(v);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
		}
	}

	public Host tap(String name) throws Exception {
		find(name).performClick();
		return run(50);
	}
}
