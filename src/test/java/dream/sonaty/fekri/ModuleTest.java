/*
 * Calls module's static helpers directly with a BA built in the test. The first test covers the
 * string, hash, XML, shuffle and file helpers. The second adds a label, a text box, an exit box
 * and a toast to a panel on the running menu. Its BA names ModuleTest as the calling module and
 * loads its subs, so the exit box's clicks reach the three static _exit methods, which record
 * their order in the shared clicks list.
 */
package dream.sonaty.fekri;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleTest {
	/**
	 * Static because the subs are static; cleared at the start of the view test.
	 */
	static final ArrayList<String> clicks = new ArrayList<>();

	// the subs of a calling module that has the exit box's click events
	public static void _exitno_click() {
		clicks.add("no");
	}

	public static void _exitrate_click() {
		clicks.add("rate");
	}

	public static void _exityes_click() {
		clicks.add("yes");
	}

	@Test
	public void pureHelpers() throws Exception {
		// A BA with no layout, naming buycoin as its class, serves helpers that touch no views.
		BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "dream.sonaty.fekri", "dream.sonaty.fekri.buycoin");
		assertEquals("\u06f1\u06f2\u06f0\u06f9 coins", module._getpersiandigit(ba, "1209 coins"));
		assertEquals("1209 coins", module._getenglishdigit(ba, "\u06f1\u06f2\u06f0\u06f9 coins"));
		assertEquals("5EB63BBBE01EEED093CB22BB8F5ACDC3", module._md5(ba, "hello world"));
		String xml = "<r><v id=\"1\">12</v><e></e></r>";
		assertEquals("12", module._xmlgettagcontent(ba, xml, "v"));
		// A missing tag and an empty tag both give the text null.
		assertEquals("null", module._xmlgettagcontent(ba, xml, "x"));
		assertEquals("null", module._xmlgettagcontent(ba, xml, "e"));
		int[] a = {1, 2, 3, 4, 5, 6, 7, 8, 9};
		module._shufflearray(ba, a);
		// Sorting after the shuffle checks that the same nine values remain, not their new order.
		Arrays.sort(a);
		assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9}, a);
		// With nothing stored, MapsID reads 1 and _getonmods gives 6.
		assertEquals("1", module._getmapsid(ba));
		assertEquals("6", module._getonmods(ba));
		// The spaces and newline around the Timer value are trimmed.
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Timer").toPath(), " 42\n".getBytes());
		assertEquals("42", module._gettimer(ba));
	}

	@Test
	public void viewHelpersBuildLabelTextBoxExitBoxAndToast() throws Exception {
		clicks.clear();
		Host host = new Host().start(main2.class).run(500);
		BA ba = new BA(main2.mostCurrent, main2.mostCurrent.layout, null, "dream.sonaty.fekri", "dream.sonaty.fekri.ModuleTest");
		// loadHtSubs registers this class's _exit methods, so events raised through this BA find
		// them.
		ba.loadHtSubs(ModuleTest.class);
		PanelWrapper panel = new PanelWrapper();
		panel.Initialize(ba, "");
		main2.mostCurrent._activity.AddView(panel.getObject(), 0, 0, main2.mostCurrent._activity.getWidth(), main2.mostCurrent._activity.getHeight());

		LabelWrapper label = module._createlabel(ba, panel, "title", 10, 20, 200, 50, 16, Color.RED, Gravity.CENTER);
		assertEquals(label.getObject(), panel.getObject().getChildAt(0));
		assertEquals(10, label.getLeft());
		assertEquals(200, label.getWidth());
		assertEquals(Color.RED, ((TextView) label.getObject()).getCurrentTextColor());
		assertEquals("title", ViewWrapper.getEventName(label.getObject()));
		LabelWrapper box = module._createtexbox(ba, panel, "name", 10, 80, 200, 50, 14, Color.BLACK, Color.GRAY, Gravity.LEFT);
		assertEquals(box.getObject(), panel.getObject().getChildAt(1));
		assertEquals(Color.GRAY, ((EditText) box.getObject()).getHintTextColors().getDefaultColor());

		// The exit box replaces the panel's children. One child remains, holding the message and
		// three buttons, whose clicks run no, rate and yes in that order.
		module._createmsgboxback(ba, "exit?", panel);
		host.run(300);
		ViewGroup pbox = (ViewGroup) panel.getObject().getChildAt(0);
		assertEquals(1, panel.getObject().getChildCount());
		String[] texts = {"exit?", "\u0646\u0647", "\u0646\u0638\u0631 \u062f\u0627\u062f\u0646", "\u0628\u0644\u0647"};
		for (int i = 0; i < 4; i++) {
			assertEquals(texts[i], ((TextView) pbox.getChildAt(i)).getText().toString());
			assertTrue(pbox.getChildAt(i).isShown());
			pbox.getChildAt(i).performClick();
		}
		assertEquals(Arrays.asList("no", "rate", "yes"), clicks);
		// The no button lies wholly left of the rate button.
		assertTrue(pbox.getChildAt(1).getRight() < pbox.getChildAt(2).getLeft());

		// The toast is placed 100 px from the top and is removed within 1.5 s.
		module._showtoast(ba, "saved", main2.mostCurrent._activity, 100);
		View toast = host.find("saved");
		assertEquals(100, ((BALayout.LayoutParams) toast.getLayoutParams()).top);
		host.run(1500);
		assertNull(toast.getParent());
	}
}
