/*
 * Checks, on a Host-run app, that the background music keeps playing on the map and game page.
 * About two seconds after the front game screen is paused and stopped, the music stops and
 * service_music is gone from the running services. A third test checks that the policy button
 * opens webpolice, whose WebView loads the policy URL and whose back key returns to the menu.
 */
package dream.sonaty.fekri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicAndPolicyTest {
	@Test
	public void serviceMusicPausesTheMusicOnlyWhenNoGameScreenIsInFront() throws Exception {
		Host host = new Host().start(main2.class).run(500);
		assertTrue(starter._mp.IsPlaying());
		host.tap("Play").run(2500);
		assertTrue(host.top() instanceof marahel);
		assertTrue(starter._mp.IsPlaying());
		// the user leaves the game: the map pauses, and 2 s later service_music runs
		host.stack.get(host.stack.size() - 1).pause().stop();
		host.run(2500);
		assertFalse(starter._mp.IsPlaying());
		// By then service_music has run, paused starter._mp and left Host.services.
		assertFalse(host.services.containsKey(service_music.class));
	}

	@Test
	public void homeOnTheGamePagePausesTheMusicTwoSecondsLater() throws Exception {
		Host host = new Host().start(main2.class).run(500);
		host.tap("Play").run(2500).tap("LbBox").run(3500);
		assertTrue(host.top() instanceof gameshowpage);
		assertTrue(starter._mp.IsPlaying());
		host.stack.get(host.stack.size() - 1).pause().stop();
		host.run(2500);
		assertFalse(starter._mp.IsPlaying());
		assertFalse(host.services.containsKey(service_music.class));
	}

	@Test
	public void policyButtonShowsThePolicyPageAndBackClosesIt() throws Exception {
		Host host = new Host().start(main2.class).run(500);
		host.tap("VideoRight").run(300);
		assertTrue(host.top() instanceof webpolice);
		WebView page = (WebView) host.find("webview1");
		assertEquals("http://app-host.example/app/policy.html", shadowOf(page).getLastLoadedUrl());
		// Both key-down and key-up are sent, so the page sees a complete back press.
		host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		host.run(50);
		assertTrue(host.top() instanceof main2);
	}
}
