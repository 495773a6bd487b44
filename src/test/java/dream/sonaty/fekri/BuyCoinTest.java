/*
 * Drives the buycoin screen through Host under Robolectric and checks what it leaves in the app's
 * own stores: the Coin value in TbDate of backgroun.db, flags and counters in the "jokar"
 * preferences, one day file per box, toasts and B4A log lines. Each test builds a fresh Host,
 * starts buycoin and runs 300 ms so that layout and ad loads settle before any tap, and each tap
 * runs 50 ms more.
 */
package dream.sonaty.fekri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.keywords.DateTime;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** DateTime reads the host's clock here, so that the days do not hang on the machine's date and can pass. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class BuyCoinTest {
	/**
	 * Same application as the app under test, so these are the app's own files and preferences.
	 */
	final File files = RuntimeEnvironment.getApplication().getFilesDir();
	final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("jokar", 0);

	static int today() {
		return DateTime.GetDayOfYear(DateTime.getNow());
	}

	int coins() {
		// Flags 0 open the file read-write; it is reopened per call so each read sees what the app
		// has committed.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(files, "backgroun.db").getPath(), null, 0);
		try (Cursor c = db.rawQuery("SELECT Coin FROM TbDate", null)) {
			// Only the first row's Coin is read.
			c.moveToFirst();
			return c.getInt(0);
		} finally {
			db.close();
		}
	}

	static long logged(String start) {
		// Counts B4A-tagged log lines with this prefix, used here to count ad-load callbacks.
		return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.startsWith(start)).count();
	}

	String day(String box) throws Exception {
		// The file holds the day of year as plain text, compared against today() as a string.
		return new String(Files.readAllBytes(new File(files, "IsDaymilad" + box + ".txt").toPath()));
	}

	@Test
	public void opensWithSevenImagesPlacedByTheScriptAndYesterdayAsEachDayThenCloses() throws Exception {
		Host host = new Host().start(buycoin.class).run(300);
		View root = (View) host.find("imageview1").getParent();
		int w = root.getWidth(), h = root.getHeight();
		// Expected values truncate fractions of the root size as an int cast does, e.g. w 1000
		// gives imageview1 a left of 50 and imageview3 a width of 250.
		assertEquals((int) (w * 0.05), host.find("imageview1").getLeft());
		View box = host.find("imageview3");
		assertEquals((int) (w * 0.25), box.getWidth());
		assertEquals((int) (h * 0.18), box.getHeight());
		assertEquals((int) (box.getLeft() - w * 0.04 - box.getWidth()), host.find("imageview2").getLeft());
		assertEquals((int) (box.getRight() + w * 0.04), host.find("imageview4").getLeft());
		assertEquals(host.find("imageview2").getLeft(), host.find("imageview5").getLeft());
		assertEquals(host.find("imageview4").getRight(), host.find("imageview6").getRight());
		assertEquals((int) (h * 0.96), host.find("imageview7").getBottom());
		// One ad load per box on a fresh start, six boxes.
		assertEquals(6, logged("onAdLoaded"));
		for (String b : new String[] {"500", "1000", "2000", "4000", "8000", "20000"})
			assertEquals(String.valueOf(today() - 1), day(b));
		host.tap("imageview1");
		// The tap finishes buycoin; Host's step then pops it, leaving no activity in front.
		assertNull(host.top());
	}

	@Test
	public void the500BoxPaysAtItsSecondRewardedViewOnceADay() throws Exception {
		// it runs on the last day of a year, so that its next day begins a new year
		while (DateTime.GetDayOfYear(DateTime.getNow() + Duration.ofDays(1).toMillis()) != 1)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
		// Started only after the clock has moved, so the app reads the new date from the first
		// create.
		Host host = new Host().start(buycoin.class).run(300);
		int before = coins();
		host.tap("imageview2");
		assertEquals("شما تعداد: 1 تبلیغ دیده اید.", ShadowToast.getTextOfLatestToast());
		assertEquals(before, coins());
		// The second view completes the pair, credits 500 coins and sets milad500.
		host.tap("imageview2");
		assertEquals(before + 500, coins());
		assertTrue(prefs.getBoolean("milad500", false));
		// a tap on the done box stores today as its day
		host.tap("imageview2");
		assertEquals(before + 500, coins());
		assertEquals(String.valueOf(today()), day("500"));
		// on the next day one view is again only the first of two
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
		host.tap("imageview2");
		assertEquals("شما تعداد: 1 تبلیغ دیده اید.", ShadowToast.getTextOfLatestToast());
		assertEquals(before + 500, coins());
	}

	@Test
	public void withNoAdLoadedATapPays5CoinsAfterOneSharedRetry() throws Exception {
		prefs.edit().putBoolean("Default", true).putString("RewardedAd", "").commit();
		Host host = new Host().start(buycoin.class).run(300);
		// Six box loads fail plus the one shared retry, so seven failure lines.
		assertEquals(7, logged("onAdFailedToLoad"));
		int before = coins();
		host.tap("imageview2");
		assertEquals(before + 5, coins());
		assertEquals("به دلیل نبود تبلیغ در حال حاضر شما 5سکه دریافت کردید.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aTapOnTheStoredDayOfADoneBoxClearsItsFlagAndCounter() throws Exception {
		// Seeds the 500 box as done today before start, so the tap takes the stored-day branch.
		Files.write(new File(files, "IsDaymilad500.txt").toPath(), String.valueOf(today()).getBytes());
		prefs.edit().putBoolean("milad500", true).commit();
		Host host = new Host().start(buycoin.class).run(300);
		// With the 500 box done, only the other five boxes load an ad.
		assertEquals(5, logged("onAdLoaded"));
		host.tap("imageview2");
		assertEquals("تبلیغات امروز از این جعبه به پایان رسید میتونی فردا از این جعبه سکه بگیری", ShadowToast.getTextOfLatestToast());
		assertFalse(prefs.getBoolean("milad500", true));
		assertFalse(prefs.contains("ads_Number_views500"));
	}
}
