// Stand-in for the B4A runtime's Timer: raises <event>_tick every interval on the main looper while
// it is enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private Runnable tick;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		if (tick != null)
			BA.handler.removeCallbacks(tick);
		tick = null;
		if (!enabled)
			return;
		tick = new Runnable() {
			public void run() {
				BA.handler.postDelayed(this, interval);
				ba.raise(Timer.this, eventName, "tick");
			}
		};
		BA.handler.postDelayed(tick, interval);
	}
}
