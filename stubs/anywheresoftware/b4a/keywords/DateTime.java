// Stand-in for the B4A runtime's DateTime keyword: the clock and calendar fields of a time.
package anywheresoftware.b4a.keywords;

import java.util.Calendar;

public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}

	private static Calendar at(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c;
	}

	public static int GetDayOfYear(long ticks) {
		return at(ticks).get(Calendar.DAY_OF_YEAR);
	}

	public static int GetHour(long ticks) {
		return at(ticks).get(Calendar.HOUR_OF_DAY);
	}
}
