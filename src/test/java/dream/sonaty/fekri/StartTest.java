/*
 * Starts the app from its launcher activity main and checks that the starter service exists and
 * the splash shows label5. About three seconds later the menu main2 is in front, with 100 coins in
 * Persian digits. The second test pauses and stops the splash during its wait: the menu appears
 * only after the splash resumes.
 */
package dream.sonaty.fekri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherCreatesStarterShowsSplashThenMenuWithCoins() throws Exception {
		Host host = new Host().start(main.class).run(500);
		assertNotNull(starter.processBA);
		assertTrue(host.top() instanceof main);
		host.find("label5");
		host.run(2500);
		assertTrue(host.top() instanceof main2);
		assertEquals("\u06f1\u06f0\u06f0", ((TextView) host.find("CoinBoxBtn")).getText().toString());
	}

	@Test
	public void homeDuringTheSplashWaitGoesOnToTheMenuOnReturn() throws Exception {
		Host host = new Host().start(main.class).run(400);
		host.stack.get(0).pause().stop();
		host.run(3000);
		assertTrue(host.top() instanceof main);
		host.stack.get(0).restart().resume();
		host.run(500);
		assertTrue(host.top() instanceof main2);
		assertEquals("\u06f1\u06f0\u06f0", ((TextView) host.find("CoinBoxBtn")).getText().toString());
	}
}
