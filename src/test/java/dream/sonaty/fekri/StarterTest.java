/*
 * Creates the starter service directly after pointing the retrofit.baseurl property at a local
 * HttpServer. It checks the default prefs written on a first run, the database copy, the stored
 * config values a server answers with, and the ad app ID set as meta-data. The answer arrives off
 * the main thread, so runUntilLogged sleeps and idles the main looper until a B4A log line shows
 * up. The @After method clears the property and stops the server so no test inherits them.
 */
package dream.sonaty.fekri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import anywheresoftware.b4a.objects.ServiceHelper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
	static final String ID = "com.google.android.gms.ads.APPLICATION_ID";
	final Application app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = app.getSharedPreferences("jokar", 0);
	/**
	 * The server the current test points the starter at; stopped after each test.
	 */
	HttpServer server;

	@After
	public void stop() {
		System.clearProperty("retrofit.baseurl");
		if (server != null)
			server.stop(0);
	}

	/** A fresh process creates the starter, with the config request sent to that server. */
	void createStarter(HttpServer s) throws Exception {
		server = s;
		System.setProperty("retrofit.baseurl", "http://127.0.0.1:" + s.getAddress().getPort());
		new Host();
		// Calling createStarter twice in one test acts as a second start over the same files and
		// prefs.
		Robolectric.buildService(starter.class).create();
	}

	/** Runs the looper until the log shows text (at most 10 s), then 50 ms more. */
	void runUntilLogged(String text) throws Exception {
		// Sleeps as well as idling: the answer comes on another thread in real time, while idleFor
		// only advances the looper's simulated clock.
		for (int i = 0; i < 1000 && !logged(text); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		assertTrue(text, logged(text));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	static boolean logged(String text) {
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains(text));
	}

	String metaData() throws Exception {
		return starter.getMetaData(ID);
	}

	/** A server that answers every request with that status and body, keeping the last request body. */
	HttpServer answering(int status, String body, StringBuilder request) throws Exception {
		// Port 0 takes a free port on the loopback address; the handler records the path, a
		// question mark and then the request body.
		HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		s.createContext("/", exchange -> {
			request.append(exchange.getRequestURI().getPath()).append('?')
					.append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] b = body.getBytes(StandardCharsets.UTF_8);
			// The length is the UTF-8 byte count; for an empty body it is 0, which
			// sendResponseHeaders treats as chunked, and closing the stream ends the response.
			exchange.sendResponseHeaders(status, b.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(b);
			}
		});
		s.start();
		return s;
	}

	@Test
	public void firstRunWritesDefaultsOnceAndCopiesDatabaseOnce() throws Exception {
		// A 500 answer keeps served values out, so only the first-run defaults are checked here.
		createStarter(answering(500, "", new StringBuilder()));
		assertTrue(prefs.getBoolean("Default", false));
		assertEquals("ca-app-pub-0000000000000000~0000000000", prefs.getString("App_id", null));
		assertEquals("on", prefs.getString("Time_zoon", null));
		assertEquals(1, prefs.getInt("off_on_admob", 0));
		assertTrue(logged("analytics started"));
		// _service is private, so reflection reads the foreground notification's icon.
		Field service = starter.class.getDeclaredField("_service");
		service.setAccessible(true);
		assertEquals(R.drawable.icon1, ((ServiceHelper) service.get(starter.mostCurrent)).AutomaticForegroundNotification.getSmallIcon().getResId());
		File db = new File(app.getFilesDir(), "backgroun.db");
		SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, 0);
		// Changing Coin and Time_zoon before a second create shows that neither the database nor
		// the defaults are written again.
		sql.execSQL("UPDATE TbDate SET Coin = 777");
		sql.close();
		prefs.edit().putString("Time_zoon", "off").commit();

		createStarter(server);
		assertEquals("off", prefs.getString("Time_zoon", null));
		sql = SQLiteDatabase.openDatabase(db.getPath(), null, 0);
		android.database.Cursor c = sql.rawQuery("SELECT Coin FROM TbDate", null);
		c.moveToFirst();
		assertEquals(777, c.getInt(0));
		c.close();
		sql.close();
	}

	@Test
	public void configRoundTripStoresServedValuesAndSetsMetaData() throws Exception {
		createStarter(configserver.ConfigServer.start(0));
		// The Time_zoon log line marks the end of saving the config.
		runUntilLogged("Time_zoon : on");
		assertEquals("served-banner-unit", prefs.getString("Banner", null));
		assertEquals("2", prefs.getString("ver_Bazzar", null));
		assertEquals("admob", prefs.getString("tabligh", null));
		assertEquals("off", prefs.getString("off_on_diyalog", null));
		// The served app ID replaces the manifest meta-data value.
		assertEquals("served-app-id", metaData());
	}

	@Test
	public void serverErrorLeavesStoredValues() throws Exception {
		StringBuilder request = new StringBuilder();
		createStarter(answering(500, "server down", request));
		runUntilLogged("server down");
		// packagename is in the body, after the question mark the handler adds, not in a query
		// string.
		assertEquals("/tamiratapp/appconfig.php?packagename=dream.sonaty.fekri", request.toString());
		assertEquals("ca-app-pub-0000000000000000/0000000000", prefs.getString("Banner", null));
		assertEquals("", prefs.getString("ver_Bazzar", null));
		assertEquals("ca-app-pub-0000000000000000~0000000000", metaData());
	}

	@Test
	public void nonNumericAdmobStopsSavingAtThatKey() throws Exception {
		String json = new String(Files.readAllBytes(Paths.get(configserver.ConfigServer.JSON)), StandardCharsets.UTF_8);
		File bad = File.createTempFile("appconfig", ".json");
		bad.deleteOnExit();
		// A string for off_on_admob makes parsing throw NumberFormatException at that key.
		// RewardedInterstitialAd still holds its served value, while off_on_admob, App_id,
		// ver_Bazzar and the meta-data keep their defaults.
		Files.write(bad.toPath(), json.replace("\"off_on_admob\": 1", "\"off_on_admob\": \"on\"").getBytes(StandardCharsets.UTF_8));
		createStarter(configserver.ConfigServer.start(0, bad.getPath()));
		runUntilLogged("NumberFormatException");
		assertEquals("served-rewarded-interstitial-unit", prefs.getString("RewardedInterstitialAd", null));
		assertEquals(1, prefs.getInt("off_on_admob", 0));
		assertEquals("ca-app-pub-0000000000000000~0000000000", prefs.getString("App_id", null));
		assertEquals("", prefs.getString("ver_Bazzar", null));
		assertEquals("ca-app-pub-0000000000000000~0000000000", metaData());
	}
}
