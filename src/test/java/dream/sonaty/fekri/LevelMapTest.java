/*
 * Drives the level map (marahel) and the game page (gameshowpage) through a Host that starts the
 * menu (main2) and taps Play. Before Play it can run a SQL seed on the app's backgroun.db, so the
 * map reads altered level rows. Tests find views by event-name prefix (lbbox boxes, slot and tile
 * letters) and spell answers by tapping tiles letter by letter. They then check the database,
 * files the app writes in its files directory, and which activity is in front. The host field is
 * set by map or directly, and db, number, stored, all and spell all read it, so it must be set
 * first.
 */
package dream.sonaty.fekri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level map (marahel) and the game page (gameshowpage). */
@RunWith(RobolectricTestRunner.class)
public class LevelMapTest {
	Host host;

	/** The menu, with the database copied, then Play and the map shown. */
	Host map(String seed) throws Exception {
		// The seed runs after the menu has had 500 ms and before Play, so the map's first read of
		// the level rows already sees it.
		host = new Host().start(main2.class).run(500);
		if (seed != null) {
			try (SQLiteDatabase db = db()) {
				db.execSQL(seed);
			}
		}
		return host.tap("Play").run(2500);
	}

	SQLiteDatabase db() {
		// Flag 0 is SQLiteDatabase.OPEN_READWRITE; each caller closes the handle through
		// try-with-resources.
		return SQLiteDatabase.openDatabase(new File(host.app.getFilesDir(), "backgroun.db").getPath(), null, 0);
	}

	/**
	 * Returns the first column of the first row; on an empty result moveToFirst is false and
	 * getInt throws.
	 */
	int number(String sql) {
		try (SQLiteDatabase db = db(); Cursor c = db.rawQuery(sql, null)) {
			c.moveToFirst();
			return c.getInt(0);
		}
	}

	/**
	 * A missing file makes Files.readAllBytes throw NoSuchFileException, which is how an unwritten
	 * LevelSub would fail a test.
	 */
	String stored(String name) throws Exception {
		return new String(Files.readAllBytes(new File(host.app.getFilesDir(), name).toPath()), "UTF-8");
	}

	/** The shown views of the screen in front with this event prefix. */
	ArrayList<TextView> all(String prefix) {
		ArrayList<View> views = new ArrayList<>();
		// Tests index the result by position, so they rely on the order in which Host.collect adds
		// views from the front activity's decor tree.
		Host.collect(host.top().getWindow().getDecorView(), views);
		ArrayList<TextView> out = new ArrayList<>();
		for (View v : views) {
			// isShown drops hidden views, so a tile whose letter has moved into a slot stops
			// counting; the 4-to-3 tile check in the solving test relies on this.
			if (v.isShown() && prefix.equals(ViewWrapper.getEventName(v)))
				out.add((TextView) v);
		}
		return out;
	}

	/** Taps the tiles of the game page in the order of the word's letters. */
	void spell(String word) throws Exception {
		// For each letter the first shown tile with that text is clicked. That tile is then
		// hidden, so a repeated letter uses another tile; a letter with no shown tile is skipped
		// silently.
		for (char c : word.toCharArray()) {
			for (TextView t : all("tile")) {
				if (t.getText().toString().equals(String.valueOf(c))) {
					t.performClick();
					break;
				}
			}
			// 50 ms between letters lets the page handle each click before the next tile list is
			// gathered.
			host.run(50);
		}
	}

	@Test
	public void mapShowsOpenAndLockedBoxesFromDatabase() throws Exception {
		// Setting Com = 1 on level 3 opens box 3 while box 2 stays locked.
		map("UPDATE gameword SET Com = 1 WHERE Level = 3");
		assertTrue(host.top() instanceof marahel);
		ArrayList<TextView> boxes = all("lbbox");
		assertEquals(12, boxes.size());
		// Open boxes show their level number in Persian digits and have tag 1, locked boxes are
		// blank with tag 0: here levels 1 and 3 are open, 2 and 4 locked.
		String[] texts = {"\u06f1", "", "\u06f3", ""};
		int[] tags = {1, 0, 1, 0};
		for (int i = 0; i < 4; i++) {
			assertEquals(texts[i], boxes.get(i).getText().toString());
			assertEquals(tags[i], boxes.get(i).getTag());
		}
		// The coin box shows the starting 100 coins in Persian digits.
		assertEquals("\u06f1\u06f0\u06f0", ((TextView) host.find("CoinBoxBtn")).getText().toString());
	}

	@Test
	public void openBoxStoresLevelAndStartsGameLockedBoxStartsNothing() throws Exception {
		map(null);
		// Index 1 is level 2, locked on a fresh database, so the click must neither leave the map
		// nor write LevelSub.
		all("lbbox").get(1).performClick();
		host.run(1000);
		assertTrue(host.top() instanceof marahel);
		assertFalse(new File(host.app.getFilesDir(), "LevelSub").exists());
		all("lbbox").get(0).performClick();
		host.run(1000);
		assertTrue(host.top() instanceof gameshowpage);
		assertEquals("1", stored("LevelSub"));
		// The game page's level label carries the level number 1 as a Persian digit.
		assertEquals("\u0645\u0631\u062d\u0644\u0647 \u06f1", ((TextView) host.find("LbLevel")).getText().toString());
		// Level 1's answer has four letters, giving four slots and four tiles; the game music in
		// starter._mpgameshow is playing.
		assertEquals(4, all("slot").size());
		assertEquals(4, all("tile").size());
		assertTrue(starter._mpgameshow.IsPlaying());
	}

	@Test
	public void solvingLevelAddsCoinsOpensNextAndMapShowsItOpen() throws Exception {
		map(null);
		all("lbbox").get(0).performClick();
		host.run(1000);
		// a letter put in a slot goes back to its tile when the slot is tapped
		spell("\u06af");
		assertEquals("\u06af", all("slot").get(0).getText().toString());
		// The used tile is hidden, leaving three; tapping the filled slot empties it and shows the
		// tile again.
		assertEquals(3, all("tile").size());
		all("slot").get(0).performClick();
		assertEquals("", all("slot").get(0).getText().toString());
		assertEquals(4, all("tile").size());
		spell("\u06af\u0631\u062f\u0648");
		host.run(1500);
		assertTrue(host.top() instanceof marahel);
		// A win adds 20 coins to the starting 100, sets Com on the next level's row and stores 2
		// in LevelSub.
		assertEquals(120, number("SELECT Coin FROM TbDate"));
		assertEquals(1, number("SELECT Com FROM gameword WHERE Level = 2"));
		assertEquals("2", stored("LevelSub"));
		// The extra 2 s let the map finish its unlock step before its static state and views are
		// read.
		host.run(2000);
		// the map's unlock step ran for the newly opened box
		assertEquals(2, marahel._sgame);
		TextView second = all("lbbox").get(1);
		assertEquals(1, second.getTag());
		assertEquals("\u06f2", second.getText().toString());
		// The coin box now shows 120 in Persian digits.
		assertEquals("\u06f1\u06f2\u06f0", ((TextView) host.find("CoinBoxBtn")).getText().toString());
	}

	@Test
	public void afterFourWinsTheMapShowsTheFifthBoxOpenOnItsFirstPage() throws Exception {
		map(null);
		for (int level = 1; level <= 4; level++) {
			all("lbbox").get(level - 1).performClick();
			host.run(1000);
			// Each answer is read from that level's gameword row, so the loop follows whatever
			// words the database holds.
			try (SQLiteDatabase db = db(); Cursor c = db.rawQuery("SELECT Answer FROM gameword WHERE Level = " + level, null)) {
				c.moveToFirst();
				spell(c.getString(0));
			}
			// 3.5 s covers the return from the game page to the map after a win, before the next
			// box is clicked.
			host.run(3500);
		}
		assertTrue(host.top() instanceof marahel);
		// After four wins the map's recycler is at position 0, and box index 4 (level 5) shows as
		// open.
		assertEquals(0, marahel.mostCurrent._recycle_box.getCurrentPosition());
		assertEquals(1, all("lbbox").get(4).getTag());
	}

	@Test
	public void wrongSpellingClearsSlotsAndStoresNothing() throws Exception {
		map(null);
		all("lbbox").get(0).performClick();
		host.run(1000);
		// The same four letters as level 1's answer, with the first and last swapped, fill every
		// slot, so the page checks the word and rejects it.
		spell("\u0648\u0631\u062f\u06af");
		assertTrue(host.top() instanceof gameshowpage);
		for (TextView slot : all("slot"))
			assertEquals("", slot.getText().toString());
		assertEquals(4, all("tile").size());
		// The lookup by the message's text is the check that the page shows its message.
		host.find("\u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646");
		// the back button returns to the map, storing nothing either
		host.tap("BackBtn").run(500);
		assertTrue(host.top() instanceof marahel);
		// Leaving by the back button pays nothing, leaves level 2 locked, keeps LevelSub at 1 and
		// writes 0 to BackActGameShow.
		assertEquals(100, number("SELECT Coin FROM TbDate"));
		assertEquals(0, number("SELECT Com FROM gameword WHERE Level = 2"));
		assertEquals("1", stored("LevelSub"));
		assertEquals("0", stored("BackActGameShow"));
	}

	@Test
	public void winningLastLevelClosesMap() throws Exception {
		host = new Host().start(main2.class).run(500);
		// Writing LevelMods, MapsID and LevelSub directly makes the game page open level 12, the
		// last of the map's 12 boxes, without going through the map.
		for (String[] f : new String[][]{{"LevelMods", "2"}, {"MapsID", "1"}, {"LevelSub", "12"}})
			Files.write(new File(host.app.getFilesDir(), f[0]).toPath(), f[1].getBytes("UTF-8"));
		host.start(gameshowpage.class).run(500);
		spell("\u0633\u0646\u062a\u0648\u0631");
		host.run(2500);
		// Winning the last level goes straight back to the menu, with BackActSky set to 1 and the
		// 20-coin reward paid.
		assertTrue(host.top() instanceof main2);
		assertEquals("1", stored("BackActSky"));
		assertEquals("0", stored("BackActGameShow"));
		assertEquals(120, number("SELECT Coin FROM TbDate"));
	}
}
