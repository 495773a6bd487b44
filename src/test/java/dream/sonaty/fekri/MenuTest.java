/*
 * Tests the menu activity main2 through Host: its views, the music toggle, the once-a-day lucky
 * wheel, and the buttons that open screens or outside intents. It also covers the rewarded ad, the
 * exit and update dialogs, and the app-open ad. State is read back from the app's files, the
 * shared preferences named jokar and the Coin column of backgroun.db. Robolectric shadows supply
 * the latest dialog, toasts, B4A log lines and whether the process was killed. Intents sent
 * outside the app gather in Host.outside, and several tests start the menu again after editing
 * preferences so the new start reads them.
 */
package dream.sonaty.fekri;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	/**
	 * MARKET is the plain market page the app falls back to when no store app handles its own
	 * links.
	 */
	static final String PKG = "dream.sonaty.fekri", MARKET = "market://details?id=" + PKG;
	final Application app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = app.getSharedPreferences("jokar", 0);

	static Host menu() throws Exception {
		return new Host().start(main2.class).run(300);
	}

	String file(String name) throws Exception {
		return new String(Files.readAllBytes(new File(app.getFilesDir(), name).toPath()), StandardCharsets.UTF_8);
	}

	int coins() {
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(app.getFilesDir(), "backgroun.db").getPath(), null, 0);
				Cursor c = db.rawQuery("SELECT Coin FROM TbDate", null)) {
			c.moveToFirst();
			return c.getInt(0);
		}
	}

	/**
	 * Maps each ASCII digit to the char at the same offset from U+06F0, so 120 becomes U+06F1
	 * U+06F2 U+06F0.
	 */
	static String fa(int n) {
		StringBuilder s = new StringBuilder();
		for (char ch : String.valueOf(n).toCharArray())
			s.append((char) ('\u06f0' + ch - '0'));
		return s.toString();
	}

	static String text(Host h, String name) {
		return ((TextView) h.find(name)).getText().toString();
	}

	/**
	 * Day of the year, 1 to 366, in the default time zone; it is compared with the value the wheel
	 * stores in IsDay.txt.
	 */
	static int today() {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		return c.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * Sends one synthetic touch, with down time and event time 0, at coordinates relative to v.
	 */
	static void touch(View v, int action, double x, double y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (float) x, (float) y, 0));
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * The most recent outside intent; throws if none has been sent.
	 */
	static Intent last(Host h) {
		return h.outside.get(h.outside.size() - 1);
	}

	static boolean opened(Host h, String data) {
		return h.outside.stream().anyMatch(i -> data.equals(i.getDataString()));
	}

	/**
	 * Counts B4A log lines that equal msg exactly, unlike StarterTest's contains match.
	 */
	static int logged(String msg) {
		return (int) ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.equals(msg)).count();
	}

	/**
	 * Pixel (1,1) of a bitmap background, compared with the same pixel of an asset to tell which
	 * image is set; a background other than a BitmapDrawable throws ClassCastException.
	 */
	int corner(View v) throws Exception {
		return ((BitmapDrawable) v.getBackground()).getBitmap().getPixel(1, 1);
	}

	int corner(String asset) throws Exception {
		return BitmapFactory.decodeStream(app.getAssets().open(asset)).getPixel(1, 1);
	}

	@Test
	public void menuShowsItsViewsAndCoinsAndPlaysTheMusic() throws Exception {
		Host h = menu();
		for (String v : new String[] {"gerdoha", "MusicBtn", "imgoff", "Play", "rating", "apps", "share", "love", "VideoRight", "LbLuckySmall", "Support"})
			h.find(v);
		assertTrue(main2.mostCurrent._panel_menu.getObject().isShown());
		assertEquals(fa(coins()), text(h, "CoinBoxBtn"));
		assertTrue(starter._mp.IsPlaying());
		// the first run stores ver_Bazzar "", not a number: no update dialog
		assertNull(dialog());
	}

	@Test
	public void musicButtonPausesOrPlaysAndStoresTheChoice() throws Exception {
		Host h = menu();
		h.tap("MusicBtn");
		assertFalse(starter._mp.IsPlaying());
		assertEquals("0", file("MpTrue"));
		// Matching one pixel against each asset shows whether the off or the on image is now the
		// button's background.
		assertEquals(corner("musicbtnoff.png"), corner(h.find("MusicBtn")));
		h.tap("MusicBtn");
		assertTrue(starter._mp.IsPlaying());
		assertEquals("1", file("MpTrue"));
		assertEquals(corner("musicbtn.png"), corner(h.find("MusicBtn")));
	}

	@Test
	public void wheelOncePerDayFollowsTheFingerAndPaysTheSliceItStopsOn() throws Exception {
		Host h = menu();
		// A fresh install stores yesterday's day of the year, so the wheel is offered on the first
		// run.
		assertEquals(String.valueOf(today() - 1), file("IsDay.txt"));
		h.tap("LbLuckySmall").run(400);
		// BackBtns closes the wheel panel without a spin.
		h.tap("BackBtns").run(400);
		assertFalse(main2.mostCurrent._panall.getVisible());
		h.tap("LbLuckySmall").run(400);
		View all = h.find("PanAll"), wheel = main2.mostCurrent._panrotat.getObject();
		// cx, cy is the centre of PanAll; ix, iy is the wheel's centre inside it, from the
		// wrapper's left and top plus half the wheel view's size.
		double cx = all.getWidth() / 2.0, cy = all.getHeight() / 2.0;
		double ix = main2.mostCurrent._panrotat.getLeft() + wheel.getWidth() / 2.0, iy = main2.mostCurrent._panrotat.getTop() + wheel.getHeight() / 2.0;
		touch(all, ACTION_DOWN, ix, iy);
		h.run(300);
		// On touch-down the wheel turns to the finger's angle clockwise from straight up, atan2 of
		// the x offset over the upward y offset, cut to whole degrees.
		assertEquals((int) Math.toDegrees(Math.atan2(ix - cx, cy - iy)), wheel.getRotation(), 0.01);
		// This point lies 100 px from the centre, 50 to the right and 50·√3 up, which is 30
		// degrees clockwise from up, so the wheel follows to 30.
		touch(all, ACTION_MOVE, cx + 50, cy - 50 * Math.sqrt(3));
		assertEquals(30, wheel.getRotation(), 0.01);
		touch(all, ACTION_UP, cx + 50, cy - 50 * Math.sqrt(3));
		h.run(300);
		// This release puts the wheel back at 0 with no spin; the next press and release, with no
		// move between them, starts one.
		assertEquals(0, wheel.getRotation(), 0.01);
		int before = coins();
		touch(all, ACTION_DOWN, ix, iy);
		h.run(300);
		touch(all, ACTION_UP, cx + 100, cy);
		h.run(100);
		// Coins are paid when the spin ends, not on release.
		assertEquals(before, coins());
		// Polls in 10 ms steps, for up to 7 s, until the message panel appears at the end of the
		// spin.
		for (int t = 0; t < 7000 && !main2.mostCurrent._panmessage.getVisible(); t += 10)
			h.run(10);
		assertEquals(main2._rot, wheel.getRotation(), 0.01);
		// The target angle main2._rot is at least 7560 (21 full turns), and each 45-degree slice
		// past it picks a prize: _rot 7650 gives index 2, so 90 coins.
		int prize = new int[] {100, 95, 90, 85, 75, 60, 50, 25}[(main2._rot - 7560) / 45];
		assertEquals(before + prize, coins());
		assertEquals(fa(coins()), text(h, "CoinBoxBtn"));
		assertEquals(fa(prize) + " سکه افزوده شد", text(h, "LbTextMessage"));
		assertFalse(all.isShown());
		// The message panel hides within 2.1 s, and IsDay.txt now holds today.
		h.run(2100);
		assertFalse(main2.mostCurrent._panmessage.getVisible());
		assertEquals(String.valueOf(today()), file("IsDay.txt"));
		// the same day: no wheel, a toast
		h = menu();
		// A second start on the same day does not attach the wheel panel at all.
		assertNull(main2.mostCurrent._panall.getObject().getParent());
		h.tap("LbLuckySmall");
		assertEquals("شانس امروزت رو امتحان کردی فردا سعی کن....", ShadowToast.getTextOfLatestToast());
		// a day of last year, later in the year than today: the wheel is offered
		Files.write(new File(app.getFilesDir(), "IsDay.txt").toPath(), String.valueOf(today() % 366 + 1).getBytes());
		menu();
		// A stored day that differs from today brings the wheel panel back.
		assertNotNull(main2.mostCurrent._panall.getObject().getParent());
	}

	@Test
	@Config(qualifiers = "w360dp-h780dp-port-xxhdpi")
	public void onATallScreenAPressOnTheWheelsCentreStartsTheSpin() throws Exception {
		Host h = menu();
		h.tap("LbLuckySmall").run(400);
		View all = h.find("PanAll"), wheel = main2.mostCurrent._panrotat.getObject();
		int[] a = new int[2], w = new int[2];
		// Window locations put the press on the wheel's centre whatever offset the tall layout
		// gives it.
		all.getLocationInWindow(a);
		wheel.getLocationInWindow(w);
		touch(all, ACTION_DOWN, w[0] - a[0] + wheel.getWidth() / 2.0, w[1] - a[1] + wheel.getHeight() / 2.0);
		h.run(300);
		touch(all, ACTION_UP, all.getWidth() / 2.0 + 300, all.getHeight() / 2.0);
		// The press on the centre, then a release 300 px right of PanAll's centre, starts the
		// spin: _islucky is set and the target angle is at least 7560.
		assertTrue(main2._islucky);
		assertTrue(main2._rot >= 7560);
	}

	@Test
	public void playStoresTheLevelAndOpensTheMapCoinBoxAndSupportTheShopVideoRightThePolicy() throws Exception {
		Host h = menu();
		// Play writes Level 1, LevelMods 2 and MapsID 1 before opening the map.
		h.tap("Play").run(300);
		assertTrue(h.top() instanceof marahel);
		assertEquals("1", file("Level"));
		assertEquals("2", file("LevelMods"));
		assertEquals("1", file("MapsID"));
		h.back().run(300);
		// Both the coin box and Support open the shop (buycoin), and its imageview1 closes it
		// again.
		for (String b : new String[] {"CoinBoxBtn", "Support"}) {
			h.tap(b).run(300);
			assertTrue(h.top() instanceof buycoin);
			h.tap("imageview1").run(300);
		}
		h.tap("VideoRight").run(100);
		assertTrue(h.top() instanceof webpolice);
	}

	@Test
	public void ratingAppsAndShareStartTheMarketAndChooserIntentsOrFallBack() throws Exception {
		Host h = menu();
		h.tap("rating").run(100);
		h.tap("apps").run(100);
		h.tap("share").run(100);
		List<Intent> o = h.outside;
		// Robolectric does not check activities by default, so each tap's intent counts as
		// started: the Bazaar edit intent, the developer page in the Bazaar package, and a share
		// chooser whose text holds the Myket link.
		assertEquals(3, o.size());
		assertEquals(Intent.ACTION_EDIT, o.get(0).getAction());
		assertEquals("bazaar://details?id=" + PKG, o.get(0).getDataString());
		assertEquals("com.farsitel.bazaar", o.get(1).getPackage());
		assertEquals("bazaar://collection?slug=by_author&aid=YOUR_DEVELOPER_ID", o.get(1).getDataString());
		assertEquals(Intent.ACTION_CHOOSER, o.get(2).getAction());
		Intent send = o.get(2).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://myket.ir/app/" + PKG));
		// no market app: the plain market page
		shadowOf(app).checkActivities(true);
		// Only the plain market URL resolves, to a registered activity named store, so the store
		// links fail to start and the app falls back to MARKET.
		ResolveInfo ri = new ResolveInfo();
		ri.activityInfo = new ActivityInfo();
		ri.activityInfo.packageName = ri.activityInfo.name = "store";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET)), ri);
		h.tap("rating").run(100);
		h.tap("apps").run(100);
		// Two more intents, both the market page; share is not tapped again.
		assertEquals(5, o.size());
		assertEquals(MARKET, o.get(3).getDataString());
		assertEquals(MARKET, o.get(4).getDataString());
	}

	@Test
	public void loveShowsALoadedRewardedAdElseToastsAndReloadsBoth() throws Exception {
		menu();
		// The rewarded unit is blanked for one menu start so nothing loads, then restored so the
		// love button's reload can succeed.
		String unit = prefs.getString("RewardedAd", "");
		prefs.edit().putString("RewardedAd", "").commit();
		Host h = menu();
		prefs.edit().putString("RewardedAd", unit).commit();
		h.tap("love").run(100);
		// The tap finds no loaded ad: the latest toast is the app's notice, and both rewarded ads
		// are loaded afterwards.
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("کاربر عزیز"));
		assertTrue(main2.mostCurrent._rewardedad.IsLoaded() && main2.mostCurrent._rewardedad1.IsLoaded());
		h.tap("love").run(100);
		// The second tap shows a loaded ad, and its single reward of one coin is logged once.
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals(1, logged("onUserEarnedReward, Type: coin, Amount: 1"));
	}

	@Test
	public void backShowsTheExitDialogWithItsBannerRatingShopAndExit() throws Exception {
		Host h = menu();
		View banner = main2.mostCurrent._bannerr_back.getObject();
		// KEYCODE_MENU is consumed without a dialog; only back opens the exit dialog.
		assertTrue(h.top().onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		assertNull(dialog());
		h.back().run(100);
		AlertDialog exit = dialog();
		assertTrue(banner.isShown());
		// The negative button detaches the banner and shows another dialog, whose positive button
		// opens the Bazaar page.
		exit.getButton(BUTTON_NEGATIVE).performClick();
		h.run(50);
		assertNull(banner.getParent());
		assertNotSame(exit, dialog());
		dialog().getButton(BUTTON_POSITIVE).performClick();
		h.run(50);
		assertEquals("bazaar://details?id=" + PKG, last(h).getDataString());
		h.back().run(100);
		// The exit dialog's neutral button opens the shop.
		dialog().getButton(BUTTON_NEUTRAL).performClick();
		h.run(300);
		assertTrue(h.top() instanceof buycoin);
		h.tap("imageview1").run(300);
		h.back().run(100);
		// The exit dialog's positive button kills the process and leaves no activity in front.
		dialog().getButton(BUTTON_POSITIVE).performClick();
		h.run(50);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertNull(h.top());
	}

	@Test
	public void updateDialogOpensTheStoredLinkElseTheMarketPage() throws Exception {
		menu();
		// A numeric ver_Bazzar of 2, with a link and off_on_diyalog on, makes the next menu start
		// show an update dialog that cannot be cancelled, with its texts taken from prefs.
		prefs.edit().putString("ver_Bazzar", "2").putString("linkdiyalog", "https://example.com/new").putString("off_on_diyalog", "on").commit();
		Host h = menu();
		AlertDialog d = dialog();
		assertEquals(prefs.getString("onvandiyalog_farsi", ""), shadowOf(d).getTitle().toString());
		assertEquals(prefs.getString("diyalog_farsi", ""), shadowOf(d).getMessage().toString());
		assertEquals(prefs.getString("diyalogposotiv_farsi", ""), d.getButton(BUTTON_POSITIVE).getText().toString());
		assertFalse(shadowOf(d).isCancelable());
		d.getButton(BUTTON_POSITIVE).performClick();
		h.run(50);
		assertTrue(opened(h, "https://example.com/new"));
		// opened matches whole data strings, so this checks that no intent carried just the
		// package name.
		assertFalse(opened(h, PKG));
		// With no link and off_on_diyalog not on, the dialog can be cancelled and its button opens
		// the Bazaar page instead.
		prefs.edit().putString("linkdiyalog", "").putString("off_on_diyalog", "").commit();
		h = menu();
		assertTrue(shadowOf(dialog()).isCancelable());
		dialog().getButton(BUTTON_POSITIVE).performClick();
		h.run(50);
		assertTrue(opened(h, "bazaar://details?id=" + PKG));
		assertFalse(opened(h, PKG));
	}

	/**
	 * Pauses and stops the front activity, then restarts and resumes it, running the looper 100 ms
	 * after each step.
	 */
	static void leaveAndReturn(Host h) throws Exception {
		ActivityController<?> c = h.stack.get(h.stack.size() - 1);
		c.pause().stop();
		h.run(100);
		c.restart().resume();
		h.run(100);
	}

	@Test
	public void appOpenAdRequestedOnAPauseShownOnceOnTheNextResume() throws Exception {
		Host h = menu();
		leaveAndReturn(h);
		// One pause requests an app-open ad, and the resume shows and dismisses it, leaving
		// _appopen_available false.
		assertEquals(1, logged("AppOpen_ReceiveAd"));
		assertEquals(1, logged("AppOpen_Dismissed"));
		assertFalse(main2._appopen_available);
		// Play suppresses the request of the pause it causes; on the map, so does its loaded interstitial once
		h.tap("Play").run(300);
		leaveAndReturn(h);
		// On the map the first return shows no ad and the second shows one.
		assertEquals(1, logged("AppOpen_Dismissed"));
		leaveAndReturn(h);
		assertEquals(2, logged("AppOpen_Dismissed"));
		h.back().run(300);
		assertTrue(h.top() instanceof main2);
		// Back on the menu, two app-open ads have been received in all.
		assertEquals(2, logged("AppOpen_ReceiveAd"));
	}
}
