package dream.sonaty.fekri;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (mvn -B test -Pstart): runs the app from its launcher with the config-server
 * stand-in, prints each screen it reaches with its visible views and saves a PNG of it under
 * target/screens/, and stops once the menu (main2) shows. With -Dstart.play=true it goes on from
 * the menu: it taps Play for the level map (marahel) and the open box of level 1 for the game page
 * (gameshowpage), and stops there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class StartRun {
	@Test
	public void run() throws Exception {
		HttpServer config = configserver.ConfigServer.start(0);
		System.setProperty("retrofit.baseurl", "http://127.0.0.1:" + config.getAddress().getPort());
		ShadowLog.stream = System.out;
		Host host = new Host().start(main.class);
		Activity shown = null;
		for (int t = 0; t < 20000 && !(shown instanceof main2); t += 100) {
			host.run(100);
			if (host.top() != shown && host.top() != null) {
				host.run(1500);
				shown = host.top();
				print(shown);
			}
		}
		if (Boolean.getBoolean("start.play")) {
			print(host.tap("Play").run(3000).top());
			print(host.tap("LbBox").run(1500).top());
		}
		config.stop(0);
	}

	static void print(Activity a) throws Exception {
		String name = a.getClass().getSimpleName();
		System.out.println("== screen: " + name);
		View root = a.getWindow().getDecorView();
		ArrayList<View> all = new ArrayList<>();
		Host.collect(root, all);
		int[] at = new int[2];
		for (View v : all) {
			String label = v instanceof TextView && ((TextView) v).getText().length() > 0 ? "\"" + ((TextView) v).getText() + "\"" : ViewWrapper.getEventName(v);
			if (!v.isShown() || label == null && v.getBackground() == null)
				continue;
			v.getLocationInWindow(at);
			System.out.println("   " + v.getClass().getSimpleName() + " " + (label == null ? "-" : label) + " at " + at[0] + "," + at[1] + " size " + v.getWidth() + "x" + v.getHeight());
		}
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		new java.io.File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("   saved target/screens/" + name + ".png");
	}
}
