/*
 * Runs the app's home screen as an Android activity that builds all of its views in code: a coin
 * counter, a music toggle, a column of menu buttons, a daily prize wheel, pop-up overlays, ad
 * placements and dialogs. The lifecycle overrides near the top hand each stage to the B4A runtime
 * object processBA, which raises named events such as activity_create, activity_resume and the
 * click events, and these land in the static underscore-prefixed methods further down. Those
 * static methods reach the live instance through mostCurrent and share static flags, so
 * mostCurrent must be set before any of them run. Coins are read from and added to table TbDate of
 * a SQLite database, and the last wheel day is kept in IsDay.txt. The pair _donot_loadappopen and
 * _appopen_available decides when an app-open ad is requested on pause and when it is shown on
 * resume.
 */
package dream.sonaty.fekri;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main2 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that every static handler reads its views through. onCreate and onResume set
	 * it, and onPause clears it unless dontPause is set. WaitForLayout and ResumeMessage do
	 * nothing while it is null or points at another instance.
	 */
	public static main2 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has handed the measured layout to afterFirstLayout. onCreate
	 * resets it to false, so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It is true for the first creation in this
	 * process and is set to false right after that first activity_create, so later recreations see
	 * false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and kept across activity
	 * recreation. Because it already exists, a later onCreate takes the branch that finishes the
	 * older instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to the layout. It stays null until afterFirstLayout runs,
	 * which is why onResume posts ResumeMessage only once it exists.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries registered through addMenuItem. The list is null until the first one is added,
     * and onCreateOptionsMenu returns false while it is still null.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether activity_keypress and activity_keyup handlers exist. Null means
     * the lookup has not been done yet, so subExists runs at most once per instance for each.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _musicbtn = null;
public ir.jokar.sharedpreference.wrapper _jkk = null;
public anywheresoftware.b4a.sql.SQL _sql = null;
public anywheresoftware.b4a.objects.PanelWrapper _panrotat = null;
/**
 * Target rotation in degrees chosen by _bt_click for the current spin. _anim_rotate_end holds the
 * wheel at this angle and derives the prize index from it.
 */
public static int _rot = 0;
public anywheresoftware.b4a.objects.LabelWrapper _pointluky = null;
/**
 * Set by handlers that leave this screen through the app's own buttons or through an ad click. The
 * next _activity_pause then skips one app-open ad request and resets it to false.
 */
public static boolean _donot_loadappopen = false;
/**
 * True while a loaded app-open ad is waiting to be shown. _appopen_admob_onadloaded sets it, and
 * _activity_resume clears it after one show attempt. Navigation handlers also clear it, so
 * returning from an in-app screen shows no ad.
 */
public static boolean _appopen_available = false;
/**
 * Lets _revarded_admob_love_onadfailedtoload retry the load once. _globals sets it back to false
 * each time the activity is created.
 */
public static boolean _milad = false;
public anywheresoftware.b4a.objects.B4XViewWrapper _ui = null;
public anywheresoftware.b4a.objects.PanelWrapper _panall = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbluckysmall = null;
/**
 * True from the release that starts a spin until _anim_rotate_end awards the prize. While it is
 * true, _panall_touch ignores every touch on the wheel overlay.
 */
public static boolean _islucky = false;
/**
 * True after a press lands inside the wheel. The move and release branches of _panall_touch act
 * only while it is set.
 */
public static boolean _ison = false;
public anywheresoftware.b4a.objects.PanelWrapper _panmessage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pancoin = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sounds = null;
public static int _shotsoundid = 0;
public static int _completsoundid = 0;
/**
 * Sound-pool id of lucky1.mp3, loaded in _activityceate. The sound is played when a spin starts
 * and stopped when it ends.
 */
public static int _victorysoundid = 0;
public anywheresoftware.b4a.objects.LabelWrapper _imgoff = null;
public anywheresoftware.b4a.objects.LabelWrapper _imgon = null;
public com.khaan.googleadssdk.AppOpenAdWrapper _appopenad = null;
/**
 * Holds the tag of the last pressed PStorBack panel ("Other" or "SMS" from _createchoic), or
 * "Video" after _showvideo_click.
 */
public static String _sharecode = "";
/**
 * Cursor over TbDate. It is re-queried before each coin display and kept on row 0, whose Coin
 * column is the count shown in _coinboxbtn.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cudate = null;
public com.khaan.googleadssdk.RewardedAdWrapper _rewardedad = null;
public com.khaan.googleadssdk.RewardedAdWrapper _rewardedad1 = null;
public static boolean _isdublcoin = false;
public static int _dublcoin = 0;
public anywheresoftware.b4a.objects.LabelWrapper _luckybtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _gerdoha = null;
public anywheresoftware.b4a.objects.LabelWrapper _coinboxbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _play = null;
public anywheresoftware.b4a.objects.LabelWrapper _rating = null;
public anywheresoftware.b4a.objects.LabelWrapper _apps = null;
public anywheresoftware.b4a.objects.LabelWrapper _share = null;
public anywheresoftware.b4a.objects.LabelWrapper _love = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_menu = null;
public anywheresoftware.b4a.objects.PanelWrapper _panmessagees = null;
public com.khaan.googleadssdk.AdViewWrapper _bannerr_back = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnel_exit = null;
public com.adivery.b4a.AdiveryBannerAd _banner_adivery = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelactivity = null;
public com.khaan.googleadssdk.AdViewWrapper _banner_panelactivity = null;
/**
 * Handles to the app's other modules. This activity reads _starter._mp as the shared music player
 * and calls _module for settings, the database name, label styling and digit conversion. It asks
 * _main._arialib about connectivity and passes _buycoin, _marahel, _webpolice and _service_music
 * to StartActivity or StartServiceAt.
 */
public dream.sonaty.fekri.main _main = null;
public dream.sonaty.fekri.starter _starter = null;
public dream.sonaty.fekri.marahel _marahel = null;
public dream.sonaty.fekri.buycoin _buycoin = null;
public dream.sonaty.fekri.gameshowpage _gameshowpage = null;
public dream.sonaty.fekri.module _module = null;
public dream.sonaty.fekri.service_music _service_music = null;
public dream.sonaty.fekri.webpolice _webpolice = null;
public dream.sonaty.fekri.httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mostCurrent is set before anything is posted, so WaitForLayout and the hooks below see
        // this instance.
        mostCurrent = this;
        // The first creation in the process builds processBA, lets loadHtSubs scan this class for
        // its event handlers, and hands the screen density to BALayout. A later creation instead
        // finishes the instance that onPause remembered, when it is still alive and is not this
        // one, so one copy of the screen remains.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dream.sonaty.fekri", "dream.sonaty.fekri.main2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main2).");
                p.finish();
            }
        }
        // The process counts as paused until afterFirstLayout has built the views, raised
        // activity_create and unpaused it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // full screen
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the runtime's reference to the previous instance's activityBA. afterFirstLayout
        // installs a weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The same runnable is also handed to startFromActivity, and it is posted here after 5 ms
        // only when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width, then fixes the layout params to
     * the measured width and height and runs afterFirstLayout once. It returns quietly when the
     * layout was already handled or when no instance is current, for example after a pause in
     * between.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means Android has not laid out the view yet and any size measured now
            // would be zero, so the runnable posts itself again instead.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the per-instance runtime state, then raises the globals, activity_create and
     * activity_resume events in that order. _globals must run before _activity_create, because
     * _activity_create initialises wrappers such as _gerdoha and _jkk that _globals allocates.
     */
    private void afterFirstLayout() {
        // A runnable left over from a replaced instance ends here without touching the new one.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "dream.sonaty.fekri", "dream.sonaty.fekri.main2");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the creation, with the wrappers it needs, and
        // the activity wrapper is rebuilt for it. Other runs skip these events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dream.sonaty.fekri.main2", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the main module, which initializeProcessGlobals reaches by
        // reflection. This activity's own globals follow.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If mostCurrent changed while activity_create ran, this instance stops here and raises no
        // resume.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so items added
        // during activity_create can appear. A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items for onCreateOptionsMenu; the list is created on the first add.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action-bar home button through reflection, but only when an
     * activity_actionbarhomeclick handler exists. A hook returning true takes over the menu.
     * Otherwise each collected item becomes an entry with its title, optional icon, optional
     * action-bar placement and a click listener. When nothing was collected the method returns
     * false, so no menu shows.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the runtime's locale, so an item registered with
            // event "Help" raises "help_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    /**
     * The home button raises activity_actionbarhomeclick and is consumed. Other items are left to
     * the superclass, because their clicks go to the listeners set in onCreateOptionsMenu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    /**
     * The focus event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises "<event>_click" with the clicked item's title as sender, and reports the click as
     * consumed on every call.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String data) {
            this.eventName = data;
        }

        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Returns the class object. Other modules pass it to StartActivity, the same way this activity
     * passes _buycoin.getObject() to open the coin screen.
     */
    public static Class<?> getObject() {
        return main2.class;
    }

    /**
     * A hook that returns true consumes the key first. When an activity_keypress handler exists,
     * Back on API 18 and later is re-posted and consumed at once, so the handler runs after the
     * key dispatch ends. Other keys run the handler synchronously and fall to the superclass when
     * it returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs activity_keypress for one key code. A null or true result counts as consumed; false for
     * Back finishes the activity; false for any other key returns false, so onKeyDown passes the
     * key on. With _activity_keypress below, Back returns true after showing the exit dialog, so
     * finish() runs only if building that dialog throws and the catch returns false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Same scheme for key-up. When no activity_keyup handler exists, or the handler returns false,
     * the event goes to the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stores the new intent, so later getIntent calls return it rather than the intent that
     * started the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Does nothing until afterFirstLayout has built _activity, or when this is not the current
     * instance. Otherwise it closes open message boxes and raises activity_pause with the
     * finishing state as UserClosed. Unless dontPause is set, it then marks the process paused and
     * clears mostCurrent, so pending runnables stop.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it; a
        // finishing instance is not remembered.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Reclaims mostCurrent for this instance. ResumeMessage is posted only once activityBA exists;
     * on the first resume after creation, afterFirstLayout raises activity_resume itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Posted by onResume to raise activity_resume on a later pass of the main loop. It holds only
     * a weak reference, and it does nothing when a pause cleared mostCurrent, or another instance
     * became current, before it ran.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            main2 mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main2) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }

    /**
     * Hands the result to processBA first, then passes the request and result codes, without the
     * data, to the hook.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises "globals", which reaches _globals and gives this instance fresh view wrappers and
     * default flag values.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    /**
     * Each result is posted as a separate event rather than handled inline. A single denied camera
     * request, for example, raises the event with ("android.permission.CAMERA", false).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One activity_permissionresult event is raised per permission, in request order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Calls initializeProcessGlobals on <package>.main by reflection. Any failure, including a
     * missing class or method, is rethrown unchecked and stops the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * This screen declares no process globals.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Gives this instance a fresh, uninitialised wrapper for each view, ad, database and dialog field
 * and returns the static flags to their defaults. Because afterFirstLayout runs it on each
 * creation, a recreated screen starts with _rot at 0, _islucky and _ison false, and no app-open ad
 * marked available.
 */
public static String  _globals() throws Exception{
mostCurrent._musicbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._jkk = new ir.jokar.sharedpreference.wrapper();
mostCurrent._sql = new anywheresoftware.b4a.sql.SQL();
mostCurrent._panrotat = new anywheresoftware.b4a.objects.PanelWrapper();
_rot = 0;
mostCurrent._pointluky = new anywheresoftware.b4a.objects.LabelWrapper();
_donot_loadappopen = false;
_appopen_available = false;
_milad = false;
mostCurrent._ui = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._panall = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbluckysmall = new anywheresoftware.b4a.objects.LabelWrapper();
_islucky = false;
_ison = false;
mostCurrent._panmessage = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pancoin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sounds = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_shotsoundid = 0;
_completsoundid = 0;
_victorysoundid = 0;
mostCurrent._imgoff = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._appopenad = new com.khaan.googleadssdk.AppOpenAdWrapper();
mostCurrent._sharecode = "";
mostCurrent._cudate = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._rewardedad = new com.khaan.googleadssdk.RewardedAdWrapper();
mostCurrent._rewardedad1 = new com.khaan.googleadssdk.RewardedAdWrapper();
_isdublcoin = false;
_dublcoin = 0;
mostCurrent._luckybtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._gerdoha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._coinboxbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._play = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rating = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._apps = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._share = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._love = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_menu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panmessagees = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bannerr_back = new com.khaan.googleadssdk.AdViewWrapper();
mostCurrent._builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._pnel_exit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._banner_adivery = new com.adivery.b4a.AdiveryBannerAd();
mostCurrent._panelactivity = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._banner_panelactivity = new com.khaan.googleadssdk.AdViewWrapper();
return "";
}
/**
 * Builds the screen in order: lock portrait, draw the background, add the title image and the menu
 * panel, set up the settings store and the app-open ad, start music if the user left it on, and
 * open the database on row 0 of TbDate. It then builds the rest in _activityceate, sets up ads and
 * checks for an update. An exception at any step is logged and the remaining steps are skipped.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.Phone _dff = null;
try { 
_dff = new anywheresoftware.b4a.phone.Phone();
// Orientation value 1 is Android's portrait constant, so the percentage layout below is computed
// for a portrait screen.
_dff.SetScreenOrientation(processBA,(int) (1));
// LoadBitmapSample decodes the asset scaled toward the activity size instead of at full
// resolution.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"33421.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"33421.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject()));
mostCurrent._gerdoha.Initialize(mostCurrent.activityBA,"gerdoha");
// Positions are percentages of the screen. On a 1080 by 1920 pixel screen the title sits at left
// 216 and top 220, and is 648 wide and 384 high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._gerdoha.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._gerdoha.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gerdoha.png").getObject()));
mostCurrent._panel_menu.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnel_exit.Initialize(mostCurrent.activityBA,"");
mostCurrent._jkk.Initialize();
mostCurrent._appopenad.Initialize(mostCurrent.activityBA,"AppOpen_Admob");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_menu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53),mostCurrent.activityBA));
mostCurrent._panel_menu.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menoo.png").getObject()));
// The player is reached through the starter module. It is loaded with cheerfulb.mp3, set to loop,
// and given the two channel volumes 0 and 0.2.
mostCurrent._starter._mp.Initialize2(processBA,"MP");
mostCurrent._starter._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cheerfulb.mp3");
mostCurrent._starter._mp.SetVolume((float) (0),(float) (0.2));
mostCurrent._starter._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
// _getmptrue returns the stored music choice, where "1" is what _musicbtn_click stores when the
// music is turned on. Play is skipped when the player is already running, so the track is not
// restarted.
if ((mostCurrent._module._getmptrue(mostCurrent.activityBA)).equals("1")) { 
if (mostCurrent._starter._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._mp.Play();
 };
 };
// The cursor must be on row 0 before _activityceate runs, because its _createcoin reads the Coin
// column from it.
mostCurrent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._module._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cudate = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._cudate.setPosition((int) (0));
_activityceate();
// The coin rewarded ad and the back banner are loaded only when the "off_on_admob" setting is 1 (1
// when absent) and "ads_Max_view" is false (false when absent). The banner is a medium rectangle
// that stays hidden until _milad_banner_back_onadloaded reveals it.
if (mostCurrent._jkk.GetInt("off_on_admob",(int) (1))==1) { 
if (mostCurrent._jkk.GetBoolean("ads_Max_view",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardedad1.Initialize(mostCurrent.activityBA,"revarded_admob_coin");
mostCurrent._rewardedad1.LoadAd(mostCurrent._jkk.GetString("RewardedAd",""));
mostCurrent._bannerr_back.Initialize(mostCurrent.activityBA,"Milad_Banner_back",mostCurrent._jkk.GetString("Banner_back",""),mostCurrent._bannerr_back.SIZE_MEDIUM_RECTANGLE);
mostCurrent._bannerr_back.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._bannerr_back.LoadAd();
 };
 };
// The love-button rewarded ad is loaded regardless of those two settings, with the same
// "RewardedAd" unit id.
mostCurrent._rewardedad.Initialize(mostCurrent.activityBA,"revarded_admob_love");
mostCurrent._rewardedad.LoadAd(mostCurrent._jkk.GetString("RewardedAd",""));
_deyalog_update();
 } 
       catch (Exception e39) {
			processBA.setLastException(e39);
anywheresoftware.b4a.keywords.Common.LogImpl("31048632",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Back builds and shows the exit dialog and is consumed, Menu is consumed without action, and any
 * other key returns false. switchObjectToInt returns the position of the matching value, 0 for
 * Back and 1 for Menu; any other key matches no case.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
try { 
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU)) {
case 0: {
// The event name "CustomViewDialog" routes this dialog's callbacks to the _customviewdialog_
// handlers, which fill the 250 dip custom area with a banner and act on the buttons. The neutral
// button is given an empty label.
mostCurrent._builder.Initialize(mostCurrent.activityBA,"CustomViewDialog");
mostCurrent._builder.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (250),(int) (239),(int) (223),(int) (197)));
mostCurrent._builder.PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c ")).NegativeText(BA.ObjectToCharSequence("\u0646\u0638\u0631 \u0633\u0646\u062c\u06cc   ")).NeutralText(BA.ObjectToCharSequence(""));
mostCurrent._builder.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (106),(int) (39))).PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (137),(int) (10),(int) (24))).NegativeColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (34),(int) (76),(int) (114)));
mostCurrent._builder.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_bold.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_bold.ttf"));
mostCurrent._builder.CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._builder.Show();
return anywheresoftware.b4a.keywords.Common.True;
 }
case 1: {
return anywheresoftware.b4a.keywords.Common.True;
 }
}
;
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("34194328",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return false;
}
/**
 * Runs on every return to the screen. It restarts the music when the stored choice is "1", matches
 * the music icon to the player state, re-reads the coin count and may show a waiting app-open ad.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._imgoff.setTag((Object)(1));
anywheresoftware.b4a.keywords.Common.LogImpl("34063236",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),0);
if ((mostCurrent._module._getmptrue(mostCurrent.activityBA)).equals("1")) { 
if (mostCurrent._starter._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._mp.Play();
 };
 };
// Both wrappers are checked because _activity_create may have stopped at an exception before
// _cretemusic initialised the button.
if (mostCurrent._starter._mp.IsInitialized() && mostCurrent._musicbtn.IsInitialized()) { 
if (mostCurrent._starter._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._musicbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtn.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject()));
 }else {
mostCurrent._musicbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtnoff.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject()));
 };
 };
// The database is reopened and re-queried, so the label shows the Coin value currently stored in
// TbDate.
try { 
mostCurrent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._module._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cudate = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._cudate.setPosition((int) (0));
if (mostCurrent._coinboxbtn.IsInitialized()) { 
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._module._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._cudate.GetInt("Coin")))));
 };
if (mostCurrent._jkk.GetInt("off_on_admob",(int) (1))==1) { 
if (mostCurrent._jkk.GetBoolean("ads_Max_view",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
// The ad is shown only when ads are allowed, one has loaded (_appopen_available) and the device is
// online. The flag is cleared after the attempt even when IsAdAvailable is false, so each loaded
// ad gets one chance at a resume.
if (_appopen_available==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._arialib.TestInterntConnection()) { 
if (mostCurrent._appopenad.IsAdAvailable()) { 
mostCurrent._appopenad.Show();
 };
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
 };
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
anywheresoftware.b4a.keywords.Common.LogImpl("34063276",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs on every pause. It schedules the music service to start 2000 ms from now, then may request
 * an app-open ad for the next resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(mostCurrent._service_music.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+2000,anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._jkk.GetInt("off_on_admob",(int) (1))==1) { 
if (mostCurrent._jkk.GetBoolean("ads_Max_view",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
// The request needs ads allowed, a pause that is not the user closing the screen, no ad already
// waiting, and a connection. A pause caused by the app's own buttons only resets
// _donot_loadappopen. For example, tapping Play sets the flag, so the pause skips loading and the
// return shows nothing. Pressing Home leaves the flag false: an ad loads, onadloaded marks it
// available, and the next resume shows it.
if (_userclosed==anywheresoftware.b4a.keywords.Common.False && _appopen_available==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._arialib.TestInterntConnection()) { 
if (_donot_loadappopen==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("34128777","Request for LoadAppOpen Back",anywheresoftware.b4a.keywords.Common.Colors.LightGray);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._appopenad.IsAdAvailable())) { 
mostCurrent._appopenad.LoadAd((int) (1),mostCurrent._jkk.GetString("AppOpen_Back",""));
 };
 }else {
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
 };
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("34128791",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Load and show failures are only logged; _appopen_available is left unchanged and nothing retries
 * here.
 */
public static String  _appopen_admob_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("35046273","_______________________________",(int) (0xfffc6600));
anywheresoftware.b4a.keywords.Common.LogImpl("35046274","AppOpen_FailedToLoad : ErrorCode = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_errorcode),(int) (0xfffc6600));
anywheresoftware.b4a.keywords.Common.LogImpl("35046275","_______________________________",(int) (0xfffc6600));
return "";
}
public static String  _appopen_admob_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("35111809","_______________________________",(int) (0xfffc6600));
anywheresoftware.b4a.keywords.Common.LogImpl("35111810","AppOpen_FailedToShow : ErrorCode = "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_errorcode),(int) (0xfffc6600));
anywheresoftware.b4a.keywords.Common.LogImpl("35111811","_______________________________",(int) (0xfffc6600));
return "";
}
/**
 * The flag is cleared after the ad closes, so the same ad is not shown again.
 */
public static String  _appopen_admob_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34980737","AppOpen_Dismissed",anywheresoftware.b4a.keywords.Common.Colors.Gray);
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _appopen_admob_onadimpression() throws Exception{
return "";
}
/**
 * Marks an ad as waiting for _activity_resume to show.
 */
public static String  _appopen_admob_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34915201","AppOpen_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Green);
_appopen_available = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._appopenad.setAdExpireAfterMinutes((int) (2));
return "";
}
public static String  _appopen_admob_onadshowedfullscreencontent() throws Exception{
return "";
}
/**
 * Builds the body of the screen after _activity_create has opened the database. Order matters:
 * _createcoin reads the cursor, and _creteui needs the music button it creates first. PanAll is
 * initialised before _createlucky adds it, and PanMessage is added last, so among views of equal
 * elevation it draws above the others.
 */
public static String  _activityceate() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._module._setbackactgameshow(mostCurrent.activityBA,(int) (0));
mostCurrent._module._setbackactsky(mostCurrent.activityBA,(int) (0));
// copy the bundled database on first run
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._module._get_dbname(mostCurrent.activityBA)))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._module._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._module._get_dbname(mostCurrent.activityBA));
 };
// A pool of up to 4 simultaneous streams; only the victory sound is loaded into it.
mostCurrent._sounds.Initialize((int) (4));
_victorysoundid = mostCurrent._sounds.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lucky1.mp3");
_createcoin();
_creteui();
// PanCoin covers the whole screen and starts hidden; _lbbezan_click and _exitemessage_click hide
// it again.
mostCurrent._pancoin.Initialize(mostCurrent.activityBA,"PanCoin");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pancoin.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pancoin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panall.Initialize(mostCurrent.activityBA,"PanAll");
// IsDay.txt holds the day of the year the lucky wheel was last used
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDay.txt")==anywheresoftware.b4a.keywords.Common.False) { 
// Storing yesterday's day number makes the first launch eligible. On day 100 the file gets "99",
// and 100 != 99 builds the wheel at once.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDay.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1));
_createlucky();
 }else {
try { 
// The wheel is built only when today's day of year differs from the stored value. An equal value
// leaves it unbuilt. A file that cannot be read or parsed is logged by the catch below, and the
// wheel stays unbuilt.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDay.txt"))) {
_createlucky();
 };
 } 
       catch (Exception e60) {
			processBA.setLastException(e60);
anywheresoftware.b4a.keywords.Common.LogImpl("31310747",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// The overlay is black at alpha 180 of 255, about 71 percent opaque, over the full screen. It
// starts hidden until _winwon makes it transparent and shows it.
mostCurrent._panmessage.Initialize(mostCurrent.activityBA,"PanMessage");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panmessage.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * End event of the "anim_PanAll" animator, which _backbtns_click and ResumableSub_CoinFree_Click
 * start. Once PanAll has slid off the screen, it and PanMessage are hidden. Animations named
 * "anim_PanAlls" do not reach this handler.
 */
public static String  _anim_panall_end() throws Exception{
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panall.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sets up the alternative banner after the back banner fails to load.
 * _customviewdialog_customviewready adds it to the exit dialog only once it is initialised.
 */
public static String  _banner_adivery1() throws Exception{
mostCurrent._banner_adivery.Initialize2(mostCurrent.activityBA,"Banner_Adivery_home","YOUR_ADIVERY_PLACEMENT_ID",com.adivery.b4a.AdiveryBannerAd.MEDIUM_RECTANGLE);
return "";
}
/**
 * Lays out the music button, the large image, the five menu buttons and three bottom icons. Each
 * menu button's top is the music button's bottom plus 25, 35, 45, 55 or 65 percent of the height.
 * Each is 65%x/1.0955 wide and 8%y high, and is centred after AddView, once its width is known. On
 * 1080 by 1920 pixels the buttons are 640 by 153 at left 220, with 192 pixels between tops.
 */
public static String  _creteui() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
anywheresoftware.b4a.objects.LabelWrapper _videoright = null;
anywheresoftware.b4a.objects.LabelWrapper _support = null;
_cretemusic();
mostCurrent._imgoff.Initialize(mostCurrent.activityBA,"imgoff");
// The image sits 40%x below the music button, is 60%x wide and 120%x/1.4794 high, and is then
// centred. On a 1080 pixel wide screen that is 648 by 876 pixels at left 216.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgoff.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (module._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._musicbtn.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (120),mostCurrent.activityBA)/(double)1.4794));
mostCurrent._imgoff.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._imgoff.getWidth()/(double)2));
mostCurrent._imgoff.setTag((Object)(1));
mostCurrent._play.Initialize(mostCurrent.activityBA,"Play");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._play.getObject()),(int) (0),(int) (module._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._musicbtn.getObject()))))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)/(double)1.0955),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._play.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png",mostCurrent._play.getWidth(),mostCurrent._play.getHeight()).getObject()));
mostCurrent._play.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._play.getWidth()/(double)2));
mostCurrent._rating.Initialize(mostCurrent.activityBA,"rating");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rating.getObject()),(int) (0),(int) (module._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._musicbtn.getObject()))))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)/(double)1.0955),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._rating.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rating.png",mostCurrent._rating.getWidth(),mostCurrent._rating.getHeight()).getObject()));
mostCurrent._rating.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._rating.getWidth()/(double)2));
mostCurrent._apps.Initialize(mostCurrent.activityBA,"apps");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._apps.getObject()),(int) (0),(int) (module._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._musicbtn.getObject()))))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)/(double)1.0955),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._apps.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"apps.png",mostCurrent._apps.getWidth(),mostCurrent._apps.getHeight()).getObject()));
mostCurrent._apps.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._apps.getWidth()/(double)2));
mostCurrent._share.Initialize(mostCurrent.activityBA,"share");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._share.getObject()),(int) (0),(int) (module._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._musicbtn.getObject()))))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)/(double)1.0955),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._share.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png",mostCurrent._share.getWidth(),mostCurrent._share.getHeight()).getObject()));
mostCurrent._share.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._share.getWidth()/(double)2));
mostCurrent._love.Initialize(mostCurrent.activityBA,"love");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._love.getObject()),(int) (0),(int) (module._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._musicbtn.getObject()))))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA)/(double)1.0955),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._love.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"love.png",mostCurrent._love.getWidth(),mostCurrent._love.getHeight()).getObject()));
mostCurrent._love.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._love.getWidth()/(double)2));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// The Play button pulses between 100 and 110 percent scale around its centre, 1500 ms each way.
// Repeat mode 2 reverses the direction, and 10000 repeats last about 4 hours.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (1.1),(float) (1.1),(android.view.View)(mostCurrent._play.getObject()));
_anim.setDuration((long) (1500));
_anim.setRepeatCount((int) (10000));
_anim.setRepeatMode((int) (2));
_anim.Start((android.view.View)(mostCurrent._play.getObject()));
_videoright = new anywheresoftware.b4a.objects.LabelWrapper();
_videoright.Initialize(mostCurrent.activityBA,"VideoRight");
// The bottom-right icon's left is 100%x minus half of 50%x, which is 75%x, and its top leaves 20%x
// above the bottom edge. On 1080 by 1920 pixels it sits at left 810, top 1704, and is 162 pixels
// square.
mostCurrent._activity.AddView((android.view.View)(_videoright.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_videoright.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"freecoin1.png",_videoright.getWidth(),_videoright.getHeight()).getObject()));
mostCurrent._lbluckysmall.Initialize(mostCurrent.activityBA,"LbLuckySmall");
// The wheel shortcut shares that top, is 17%x/1.0955 wide and 15%x high, and is then centred. On a
// 1080 pixel width it is 167 by 162 pixels at left 456.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbluckysmall.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA)/(double)1.0955),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._lbluckysmall.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lucky.png",mostCurrent._lbluckysmall.getWidth(),mostCurrent._lbluckysmall.getHeight()).getObject()));
mostCurrent._lbluckysmall.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._lbluckysmall.getWidth()/(double)2));
new de.amberhome.objects.appcompat.AppCompatBase().SetElevation((android.view.View)(mostCurrent._lbluckysmall.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// The shortcut swings back and forth between 360 and 1 degree, 1000 ms each way, reversing for
// 10000 repeats.
_anim.InitializeRotateCenter(mostCurrent.activityBA,"roti",(float) (360),(float) (1),(android.view.View)(mostCurrent._lbluckysmall.getObject()));
_anim.setDuration((long) (1000));
_anim.setRepeatCount((int) (10000));
_anim.setRepeatMode((int) (2));
_anim.Start((android.view.View)(mostCurrent._lbluckysmall.getObject()));
_support = new anywheresoftware.b4a.objects.LabelWrapper();
_support.Initialize(mostCurrent.activityBA,"Support");
// The support icon's left is 4%x plus half of 15%x, which is 43 + 81 = 124 on 1080 pixels. Its
// bitmap is sampled at _videoright's size, which equals its own because both are 15%x square.
mostCurrent._activity.AddView((android.view.View)(_support.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_support.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"support.png",_videoright.getWidth(),_videoright.getHeight()).getObject()));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// The bottom-right icon pulses between 90 and 110 percent scale, reversing, and repeats 3 times
// before stopping.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.9),(float) (0.9),(float) (1.1),(float) (1.1),(android.view.View)(_videoright.getObject()));
_anim.setDuration((long) (1000));
_anim.setRepeatCount((int) (3));
_anim.setRepeatMode((int) (2));
_anim.Start((android.view.View)(_videoright.getObject()));
return "";
}
/**
 * Adds two PStorBack panels to _pan, inset 10%x on each side and (width−20%x)/4.7058 high, tagged
 * "Other" then "SMS". The first uses invititem2.png and the second invititem1.png. Each next top
 * advances by _h plus 1%x, where _h is a third of the height left below _top after 10%x. Example
 * with a 1080 pixel screen and a panel 1080 wide and 1000 high, with _top 100: _h =
 * (1000−100−108)/3 = 264, so the second panel starts at 374, and both panels are 183 high.
 */
public static String  _createchoic(anywheresoftware.b4a.objects.PanelWrapper _pan,int _top) throws Exception{
int _h = 0;
String[] _tags = null;
anywheresoftware.b4a.objects.PanelWrapper _pstor = null;
_h = (int) ((_pan.getHeight()-_top-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA))/(double)3);
for (int _i = 0; _i <= 1; _i++) {
_tags = new String[]{"Other","SMS","Other"};
_pstor = new anywheresoftware.b4a.objects.PanelWrapper();
_pstor.Initialize(mostCurrent.activityBA,"PStorBack");
_pan.AddView((android.view.View)(_pstor.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_top,_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) ((_pan.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA))/(double)4.7058));
_pstor.setTag((Object)(_tags[_i]));
if (_i==0) { 
_pstor.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"invititem"+BA.NumberToString(2)+".png",_pstor.getWidth(),_pstor.getHeight()).getObject()));
 }else {
_pstor.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"invititem"+BA.NumberToString(_i)+".png",_pstor.getWidth(),_pstor.getHeight()).getObject()));
 };
_top = _top+_h+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA);
}
return "";
}
/**
 * Returns a content Uri for dir/filename through androidx FileProvider, using the package name
 * plus ".provider" as the authority. A provider with that authority must be declared in the
 * manifest and must cover the directory, or getUriForFile throws.
 */
public static Object  _createfileprovideruri(String _dir,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _fileprovider = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _f = null;
_fileprovider = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
_f = new anywheresoftware.b4j.object.JavaObject();
_f.InitializeNewInstance("java.io.File",new Object[]{(Object)(_dir),(Object)(_filename)});
return _fileprovider.RunMethod("getUriForFile",new Object[]{_context.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),_f.getObject()});
}
/**
 * Builds the wheel overlay inside PanAll. PanAll is added full screen and hidden, at 150 dip
 * elevation so it covers the other views. It holds a title, a back button, and the PLuck panel
 * with the wheel (_panrotat) and its pointer.
 */
public static String  _createlucky() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.LabelWrapper _backbtns = null;
anywheresoftware.b4a.objects.PanelWrapper _pluck = null;
int _rottop = 0;
int _rotsize = 0;
int _pointsize = 0;
mostCurrent._panall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panall.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._panall.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
mostCurrent._panall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panall.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._panall.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg2.png",mostCurrent._panall.getWidth(),mostCurrent._panall.getHeight()).getObject()));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(mostCurrent.activityBA,"lab");
mostCurrent._panall.AddView((android.view.View)(_lab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
_lab.setText(BA.ObjectToCharSequence("\u06af\u0631\u062f\u0648\u0646\u0647 \u0634\u0627\u0646\u0633"));
_lab.setTextSize((float) (40));
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (217),(int) (217),(int) (217)));
_lab.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("lalezar-regular.ttf"));
_lab.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gardone.png",_lab.getWidth(),_lab.getHeight()).getObject()));
_backbtns = new anywheresoftware.b4a.objects.LabelWrapper();
_backbtns.Initialize(mostCurrent.activityBA,"BackBtns");
mostCurrent._panall.AddView((android.view.View)(_backbtns.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_backbtns.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backbtn.png",_backbtns.getWidth(),_backbtns.getHeight()).getObject()));
_pluck = new anywheresoftware.b4a.objects.PanelWrapper();
_pluck.Initialize(mostCurrent.activityBA,"PLuck");
// PLuck is PanAll's width minus 10%x wide and 1.503 times that high, then vertically centred. On
// 1080 by 1920 pixels it is 972 by 1460 with top 230.
mostCurrent._panall.AddView((android.view.View)(_pluck.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),mostCurrent._panall.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) ((mostCurrent._panall.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA))*1.503));
_pluck.setTop((int) (mostCurrent._panall.getHeight()/(double)2-_pluck.getHeight()/(double)2));
_rottop = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA);
// The wheel is a square 20%x narrower than PLuck, placed 40%x from PLuck's top and centred. On a
// 1080 pixel wide screen it is 756 pixels wide at left 108, top 432.
_rotsize = (int) (_pluck.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._panrotat.Initialize(mostCurrent.activityBA,"");
_pluck.AddView((android.view.View)(mostCurrent._panrotat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_rottop,_rotsize,_rotsize);
mostCurrent._panrotat.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._panrotat.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lucky.png",mostCurrent._panrotat.getWidth(),mostCurrent._panrotat.getHeight()).getObject()));
mostCurrent._panrotat.setLeft((int) (_pluck.getWidth()/(double)2-mostCurrent._panrotat.getWidth()/(double)2));
mostCurrent._ui = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._panrotat.getObject()));
// The pointer is 7%x wide and 1.1306 times that high, centred on the wheel and one pointer width
// below the wheel's top. On that screen it is 75 by 84 pixels at left 448, top 507.
_pointsize = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA);
mostCurrent._pointluky.Initialize(mostCurrent.activityBA,"");
// pointer sits centred above the wheel
_pluck.AddView((android.view.View)(mostCurrent._pointluky.getObject()),(int) (mostCurrent._panrotat.getLeft()+mostCurrent._panrotat.getWidth()/(double)2-_pointsize/(double)2),(int) (mostCurrent._panrotat.getTop()+_pointsize),_pointsize,(int) (_pointsize*1.1306));
mostCurrent._pointluky.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stand.png",mostCurrent._pointluky.getWidth(),mostCurrent._pointluky.getHeight()).getObject()));
// The pointer's tag keeps PLuck, so _winwon can later hide the whole panel through it.
mostCurrent._pointluky.setTag((Object)(_pluck.getObject()));
return "";
}
/**
 * The music button is 13%x square at 4%x from the top-left corner, which is 140 pixels at 43,43 on
 * a 1080 pixel wide screen. Its 35 dip elevation keeps it above the other buttons.
 */
public static String  _cretemusic() throws Exception{
mostCurrent._musicbtn.Initialize(mostCurrent.activityBA,"MusicBtn");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._musicbtn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._musicbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtn.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject()));
new de.amberhome.objects.appcompat.AppCompatBase().SetElevation((android.view.View)(mostCurrent._musicbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
return "";
}
/**
 * Coin counter in the top-right corner, 13%x × 2.2363 wide and 11%x high, with a 4%x right margin.
 * On a 1080 pixel width it is 313 by 118 pixels at left 723. The left padding of a third of its
 * width shifts the text right by 104 pixels. The text is the Coin value of the cursor's current
 * row after _module._getpersiandigit.
 */
public static String  _createcoin() throws Exception{
mostCurrent._coinboxbtn.Initialize(mostCurrent.activityBA,"CoinBoxBtn");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._coinboxbtn.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*2.2363-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)*2.2363),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._coinboxbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coinbox.png",mostCurrent._coinboxbtn.getWidth(),mostCurrent._coinboxbtn.getHeight()).getObject()));
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._module._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._cudate.GetInt("Coin")))));
mostCurrent._module._setlabel(mostCurrent.activityBA,mostCurrent._coinboxbtn,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._module._tfontbold(mostCurrent.activityBA),(float) (module._getsize(mostCurrent.activityBA)*1.2),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._coinboxbtn.setPadding(new int[]{(int) (mostCurrent._coinboxbtn.getWidth()/(double)3),(int) (0),(int) (0),(int) (0)});
return "";
}
/**
 * Closes the wheel: PanAll slides up by its height plus its top over 300 ms, decelerating. With
 * PanAll at top 0 and 1920 high, that is translationY 0 to −1920. The "anim_PanAll" end event then
 * hides it in _anim_panall_end, and the ad flags are set as for the other in-app actions.
 */
public static String  _backbtns_click() throws Exception{
com.nineoldandroids_b4a.animation.ObjectAnimator _anim_rotate = null;
anywheresoftware.b4a.keywords.Common.LogImpl("32162689","کلیک شد",0);
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
_anim_rotate = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_anim_rotate.InitializeFloat(mostCurrent.activityBA,(Object)(mostCurrent._panall.getObject()),"translationY",(float) (0),(float) (-(mostCurrent._panall.getHeight()+mostCurrent._panall.getTop())),"anim_PanAll");
_anim_rotate.setDuration((long) (300));
_anim_rotate.setRepeatCount((int) (0));
_anim_rotate.setRepeatMode((int) (1));
_anim_rotate.setInterpolator(_anim_rotate.INTERPOLATOR_DECELERATE());
_anim_rotate.Start();
return "";
}
/**
 * The flags are set before the coin store opens, so the pause it causes requests no app-open ad
 * and the return shows none.
 */
public static String  _coinboxbtn_click() throws Exception{
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._buycoin.getObject()));
return "";
}
/**
 * Shows PanAll and slides it down from just above the screen to translationY 0 in 300 ms. Its end
 * name "anim_PanAlls" differs from the closing animation's, so it does not reach _anim_panall_end.
 */
public static String  _luckybtn_click() throws Exception{
com.nineoldandroids_b4a.animation.ObjectAnimator _anim_rotate = null;
mostCurrent._panall.setVisible(anywheresoftware.b4a.keywords.Common.True);
_anim_rotate = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_anim_rotate.InitializeFloat(mostCurrent.activityBA,(Object)(mostCurrent._panall.getObject()),"translationY",(float) (-(mostCurrent._panall.getHeight()+mostCurrent._panall.getTop())),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),"anim_PanAlls");
_anim_rotate.setDuration((long) (300));
_anim_rotate.setRepeatCount((int) (0));
_anim_rotate.setRepeatMode((int) (1));
_anim_rotate.setInterpolator(_anim_rotate.INTERPOLATOR_DECELERATE());
_anim_rotate.Start();
return "";
}
/**
 * Starts the love-button flow as a resumable sub, so it can wait out the press animation with
 * Sleep.
 */
public static  void  _love_click() throws Exception{
ResumableSub_love_Click rsub = new ResumableSub_love_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the love button. Each call to resume runs cases until one calls Sleep and
 * returns; after the delay the runtime calls resume again, and it continues from the saved state.
 * State -1 ends the flow, and catchState names the case that handles exceptions from the guarded
 * region.
 */
public static class ResumableSub_love_Click extends BA.ResumableSub {
public ResumableSub_love_Click(main2 parent) {
this.parent = parent;
}
main2 parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back to this loop. An exception with catchState 0
    // is rethrown. Otherwise the loop jumps to the catch case and records the exception, so
    // LastException can report it there.
    while (true) {
        try {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
// Sets the flags for leaving the app to an ad, pushes the clicked label down 3%x and pops the love
// button from 90 to 100 percent over 100 ms, then pauses 100 ms in state 13.
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lb.setTop((int) (_lb.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"Anim_Stor",(float) (0.9),(float) (0.9),(float) (1),(float) (1),(android.view.View)(mostCurrent._love.getObject()));
_anim.setDuration((long) (100));
_anim.Start((android.view.View)(mostCurrent._love.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 13;
return;
case 13:
this.state = 4;
// Lifts _love back up by the 3%x the sender was pushed down, shows a long toast, and moves on to
// the ad check.
mostCurrent._love.setTop((int) (mostCurrent._love.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0631\u0648\u0646 \u0622\u067e \u0645\u0627\u0631\u0627 \u0628\u0627 \u0644\u0637\u0641 \u062e\u0648\u062f\u062a\u0627\u0646 \u062d\u0645\u0627\u06cc\u062a \u06a9\u0646\u06cc\u062f .\u0628\u0627\u062a\u0634\u06a9\u0631 \u0627\u0632 \u0634\u0645\u0627\u2764\ufe0f"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

// A loaded rewarded ad is shown. Otherwise another long toast appears and both rewarded ads are
// reloaded, so a later tap can find one.
case 4:
this.state = 9;
if (mostCurrent._rewardedad.IsLoaded()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
mostCurrent._rewardedad.Show();
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u0639\u0632\u06cc\u0632 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u062a\u0628\u0644\u06cc\u063a\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f \u0645\u0645\u0646\u0648\u0646 \u0645\u06cc\u0634\u0648\u06cc\u0645 \u062f\u0642\u0627\u06cc\u0642\u06cc \u062f\u06cc\u06af\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rewardedad.LoadAd(mostCurrent._jkk.GetString("RewardedAd",""));
mostCurrent._rewardedad1.LoadAd(mostCurrent._jkk.GetString("RewardedAd",""));
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

// Catch case: an exception from states 3 to 13 arrives here through catchState 11 and is logged in
// red.
case 11:
this.state = 12;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("33538972",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
 if (true) break;
            }
        } 
       catch (Exception e) {
			if (catchState == 0) throw e;
			this.state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Closes the prize popup and the wheel overlays. It runs when LbBezan in _winwon's popup is
 * clicked, and also 2 s after the popup's pop animation ends.
 */
public static String  _lbbezan_click() throws Exception{
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pancoin.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Recording today keeps the wheel from being offered again until the day of year changes.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDay.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
return "";
}
/**
 * Empty click handlers for the full-screen overlays; a tap on them has no effect here.
 */
public static String  _pancoin_click() throws Exception{
return "";
}
public static String  _panmessage_click() throws Exception{
return "";
}
public static String  _panall_click() throws Exception{
return "";
}
/**
 * Hides the same three overlays as _lbbezan_click but leaves IsDay.txt unchanged, so the wheel
 * still counts as unused today.
 */
public static String  _exitemessage_click() throws Exception{
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pancoin.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Drives the wheel by touch on PanAll while no spin runs. Action 2 (move) makes the wheel follow
 * the finger's angle. Action 1 (release) with the angle more than 80 degrees either side of
 * straight up starts the spin, plays the sound and locks input; a smaller angle turns the wheel
 * back to 0. On 1080 by 1920 pixels, releasing at (1000, 960) gives 90 degrees and spins, while
 * (600, 300) gives about 5 degrees and snaps back.
 */
public static String  _panall_touch(int _action,float _x,float _y) throws Exception{
if (_islucky==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("32490370",BA.NumberToString(_action),0);
// Action 0 is a press. The gesture starts only if the press lands inside the wheel's left, top,
// width and height box, measured on PanAll: the wheel's own left and top are measured on its parent
// PLuck, which sits inside PanAll. The wheel then turns to the touched angle in 200 ms.
android.view.View _pluck = (android.view.View)(mostCurrent._panrotat.getObject().getParent());
if (_action==0 && _x>_pluck.getLeft()+mostCurrent._panrotat.getLeft() && _x<_pluck.getLeft()+mostCurrent._panrotat.getLeft()+mostCurrent._panrotat.getWidth() && _y<_pluck.getTop()+mostCurrent._panrotat.getTop()+mostCurrent._panrotat.getHeight() && _y>_pluck.getTop()+mostCurrent._panrotat.getTop()) { 
_ison = anywheresoftware.b4a.keywords.Common.True;
_setanimfirstluky((int) (_getangle((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),_x,_y)));
 };
if (_action==2 && _ison) { 
_setrotation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panrotat.getObject()))),_getangle((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),_x,_y));
 };
if (_action==1 && _ison) { 
if (anywheresoftware.b4a.keywords.Common.Abs(_getangle((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))),_x,_y))>80) { 
_bt_click();
mostCurrent._sounds.Play(_victorysoundid,(float) (1),(float) (1),(int) (0),(int) (0),(float) (0));
_islucky = anywheresoftware.b4a.keywords.Common.True;
_ison = anywheresoftware.b4a.keywords.Common.False;
 }else {
_setanimfirstluky((int) (0));
 };
 };
 };
return "";
}
/**
 * Starts the prize spin: the wheel is reset to 0 degrees, _rot is drawn between 7560 and 7920, and
 * the rotation runs from 0 to _rot over 5000 ms, slowing down. The "anim_Rotate" end event reaches
 * _anim_rotate_end. Since 7560 degrees is 21 whole turns, only the remaining 0 to 360 degrees
 * decides where the wheel stops.
 */
public static String  _bt_click() throws Exception{
com.nineoldandroids_b4a.animation.ObjectAnimator _anim_rotate = null;
_setrotation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panrotat.getObject()))),(float) (0));
_rot = anywheresoftware.b4a.keywords.Common.Rnd((int) (7560),(int) (7920));
_anim_rotate = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_anim_rotate.InitializeFloat(mostCurrent.activityBA,(Object)(mostCurrent._panrotat.getObject()),"rotation",(float) (0),(float) (_rot),"anim_Rotate");
_anim_rotate.setDuration((long) (5000));
_anim_rotate.setRepeatCount((int) (0));
_anim_rotate.setRepeatMode((int) (1));
_anim_rotate.setInterpolator(_anim_rotate.INTERPOLATOR_DECELERATE());
_anim_rotate.Start();
return "";
}
/**
 * Turns the wheel from 0, not from its current angle, to _angle in 200 ms. A press at 45 degrees
 * jumps the wheel back to 0 and eases it to 45, and a call with 0 leaves it at 0.
 */
public static String  _setanimfirstluky(int _angle) throws Exception{
com.nineoldandroids_b4a.animation.ObjectAnimator _anim_rotate = null;
_anim_rotate = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_anim_rotate.InitializeFloat(mostCurrent.activityBA,(Object)(mostCurrent._panrotat.getObject()),"rotation",(float) (0),(float) (_angle),"anim_FirstLuky");
_anim_rotate.setDuration((long) (200));
_anim_rotate.setRepeatCount((int) (0));
_anim_rotate.setRepeatMode((int) (1));
_anim_rotate.setInterpolator(_anim_rotate.INTERPOLATOR_DECELERATE());
_anim_rotate.Start();
return "";
}
/**
 * End event of the spin animation; the work continues in ResumableSub_anim_Rotate_End.
 */
public static  void  _anim_rotate_end() throws Exception{
ResumableSub_anim_Rotate_End rsub = new ResumableSub_anim_Rotate_End(null);
rsub.resume(processBA, null);
}
/**
 * Awards the spin. It stops the sound, pins the wheel at _rot and derives the slice index _s.
 * After 1000 ms it calls _winwon with the matching message and coin amount, unlocks touches and
 * records today in IsDay.txt. Example: _rot 7700 gives (7700−7560)/45 = 3.1, truncated to 3, so
 * entry 3 of both arrays is used and "85" coins are added.
 */
public static class ResumableSub_anim_Rotate_End extends BA.ResumableSub {
public ResumableSub_anim_Rotate_End(main2 parent) {
this.parent = parent;
}
main2 parent;
int _s = 0;
String[] _arrylucky = null;
String[] _arryluckycoin = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
mostCurrent._sounds.Stop(_victorysoundid);
_setrotation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panrotat.getObject()))),(float) (_rot));
// each prize slice covers 45 degrees past the base spin of 7560
_s = (int) ((_rot-7560)/(double)45);
anywheresoftware.b4a.keywords.Common.LogImpl("32752518",BA.NumberToString(_s),0);
// The two arrays run in parallel, pairing the message at each index with the coin amount added for
// it. Their eight entries match the eight 45 degree slices of one turn.
_arrylucky = new String[]{"100 تا سکه برنده شدی","95 تا سکه برنده شدی","90 تا سکه برنده شدی","85 تا سکه برنده شدی","75 تا سکه برنده شدی","60 تا سکه برنده شدی","50 تا سکه برنده شدی","25 تا سکه برنده شدی"};
_arryluckycoin = new String[]{"100","95","90","85","75","60","50","25"};
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 7;
return;
case 7:
this.state = 6;
_winwon(_arrylucky[_s],_s,_arryluckycoin[_s],(int) (1),(int) (1));
_islucky = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDay.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
 if (true) break;

// Catch case for states 3 and 7: the exception is logged, and the award steps after the failing
// line do not run.
case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("32752542",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
 if (true) break;
            }
        } 
       catch (Exception e) {
			if (catchState == 0) throw e;
			this.state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Shows the prize popup and credits the coins. PanMessage is cleared, made transparent and raised
 * to 190 dip, above PanAll's 150, and a popup with the text and the LbBezan close strip is centred
 * in it. Coins are then added to TbDate and the counter is refreshed from a new query. Unless _pos
 * is 25, the wheel parts and the PLuck panel are hidden.
 */
public static String  _winwon(String _addedtext,int _pos,String _addedcoin,int _animelx,int _animely) throws Exception{
String _t = "";
anywheresoftware.b4a.objects.PanelWrapper _bome1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _bezan = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
mostCurrent._panmessage.RemoveAllViews();
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.True);
new de.amberhome.objects.appcompat.AppCompatBase().SetElevation((android.view.View)(mostCurrent._panmessage.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)));
mostCurrent._panmessage.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_t = _addedcoin+" سکه "+"افزوده شد";
_bome1 = new anywheresoftware.b4a.objects.PanelWrapper();
_bome1.Initialize(mostCurrent.activityBA,"");
// The popup is 60%x wide and 60%x/1.0087 high. On a 1080 by 1920 screen it is 648 by 642 pixels at
// left 216, top 639.
mostCurrent._panmessage.AddView((android.view.View)(_bome1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)/(double)1.0087));
_bome1.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-_bome1.getHeight()/(double)2));
_bome1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_bome1.getWidth()/(double)2));
_bome1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bzanbrim.png",_bome1.getWidth(),_bome1.getHeight()).getObject()));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbTextMessage");
_bome1.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),_bome1.getWidth(),(int) (_bome1.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
_lb.setText(BA.ObjectToCharSequence(mostCurrent._module._getpersiandigit(mostCurrent.activityBA,_t)));
mostCurrent._module._setlabel(mostCurrent.activityBA,_lb,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._module._tfontbold(mostCurrent.activityBA),(float) (module._getsize(mostCurrent.activityBA)*1.4),anywheresoftware.b4a.keywords.Common.Colors.Black);
_bezan = new anywheresoftware.b4a.objects.LabelWrapper();
_bezan.Initialize(mostCurrent.activityBA,"LbBezan");
// The LbBezan strip is inset 3%x at each side, is (width−6%x)/2.1755 high, and sits on the popup's
// bottom edge. For the popup above that is 584 by 268 pixels at top 373.
_bome1.AddView((android.view.View)(_bezan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_bome1.getHeight()-(_bome1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA))/(double)2.1755),_bome1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),(int) ((_bome1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA))/(double)2.1755));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// The "freecoin" end event starts ResumableSub_freecoin_AnimationEnd, which closes the popup 2 s
// later.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"freecoin",(float) (0.9),(float) (0.9),(float) (1.05),(float) (1.05),(android.view.View)(_bome1.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (100));
_anim.Start((android.view.View)(_bome1.getObject()));
mostCurrent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._module._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
// The amount is appended to the SQL text after trim, so "85" gives "Update TbDate set Coin
// =Coin+85". With no WHERE clause, the statement updates every row of TbDate.
mostCurrent._sql.ExecNonQuery("Update TbDate set Coin =Coin+"+_addedcoin.trim());
mostCurrent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._module._get_dbname(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cudate = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._sql.ExecQuery("SELECT * FROM TbDate"));
mostCurrent._cudate.setPosition((int) (0));
if (mostCurrent._coinboxbtn.IsInitialized()) { 
mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(mostCurrent._module._getpersiandigit(mostCurrent.activityBA,BA.NumberToString(mostCurrent._cudate.GetInt("Coin")))));
 };
if (_pos!=25) { 
mostCurrent._panall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbluckysmall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panrotat.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pointluky.setVisible(anywheresoftware.b4a.keywords.Common.False);
((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._pointluky.getTag()))).setVisible(anywheresoftware.b4a.keywords.Common.False);
((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._lbluckysmall.getTag()))).setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Calls View.setRotation, which takes degrees about the view's pivot, through JavaObject with the
 * angle boxed as a Float.
 */
public static String  _setrotation(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _angle) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_view.getObject()));
_jo.RunMethod("setRotation",new Object[]{(Object)(_angle)});
return "";
}
/**
 * The angle is 0 for a point straight above the centre and grows clockwise. On a 1080 by 1920
 * panel, (1000, 960) gives 90, (80, 960) gives −90, and (540, 1500), straight below the centre,
 * gives 180.
 */
public static float  _getangle(anywheresoftware.b4a.objects.PanelWrapper _v,float _x,float _y) throws Exception{
// angle in degrees of the touch point around the centre of the panel
if (true) return (float) ((anywheresoftware.b4a.keywords.Common.ATan2((float) (-(_v.getWidth()/(double)2-_x)),(float) (-(_y-_v.getHeight()/(double)2))))/(double)3.1415926535897931*180);
return 0f;
}
/**
 * End event of the popup's pop animation; after 2000 ms _lbbezan_click closes the popup and
 * records today.
 */
public static  void  _freecoin_animationend() throws Exception{
ResumableSub_freecoin_AnimationEnd rsub = new ResumableSub_freecoin_AnimationEnd(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_freecoin_AnimationEnd extends BA.ResumableSub {
public ResumableSub_freecoin_AnimationEnd(main2 parent) {
this.parent = parent;
}
main2 parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 1;
return;
case 1:
this.state = -1;
_lbbezan_click();
if (true) break;

            }
        }
    }
}
/**
 * Slides PanAll off the top like _backbtns_click and waits out its 300 ms before ending. Unlike
 * that handler, it leaves the ad flags unchanged.
 */
public static  void  _coinfree_click() throws Exception{
ResumableSub_CoinFree_Click rsub = new ResumableSub_CoinFree_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_CoinFree_Click extends BA.ResumableSub {
public ResumableSub_CoinFree_Click(main2 parent) {
this.parent = parent;
}
main2 parent;
com.nineoldandroids_b4a.animation.ObjectAnimator _anim_rotate = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
_anim_rotate = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_anim_rotate.InitializeFloat(mostCurrent.activityBA,(Object)(mostCurrent._panall.getObject()),"translationY",(float) (0),(float) (-(mostCurrent._panall.getHeight()+mostCurrent._panall.getTop())),"anim_PanAll");
_anim_rotate.setDuration((long) (300));
_anim_rotate.setRepeatCount((int) (0));
_anim_rotate.setRepeatMode((int) (1));
_anim_rotate.setInterpolator(_anim_rotate.INTERPOLATOR_DECELERATE());
_anim_rotate.Start();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Press effect for the sending label: it moves down 3%x while scaling from 90 to 100 percent over
 * 100 ms, then moves back up after a 100 ms Sleep.
 */
public static  void  _stor_click() throws Exception{
ResumableSub_Stor_Click rsub = new ResumableSub_Stor_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Stor_Click extends BA.ResumableSub {
public ResumableSub_Stor_Click(main2 parent) {
this.parent = parent;
}
main2 parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lb.setTop((int) (_lb.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"Anim_Stor",(float) (0.9),(float) (0.9),(float) (1),(float) (1),(android.view.View)(_lb.getObject()));
_anim.setDuration((long) (100));
_anim.Start((android.view.View)(_lb.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_lb.setTop((int) (_lb.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
if (true) break;

            }
        }
    }
}
/**
 * End event of the "Anim_Stor" press animations; nothing follows from it.
 */
public static String  _anim_stor_animationend() throws Exception{
return "";
}
/**
 * Share button: sets the ad flags, plays the press effect on _share, then calls _module._shareing.
 * An exception in either step is logged in case 7 instead of propagating.
 */
public static  void  _share_click() throws Exception{
ResumableSub_share_Click rsub = new ResumableSub_share_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_share_Click extends BA.ResumableSub {
public ResumableSub_share_Click(main2 parent) {
this.parent = parent;
}
main2 parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 3;
if (true) break;

case 3:
this.state = 8;
this.catchState = 7;
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lb.setTop((int) (_lb.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"Anim_Stor",(float) (0.9),(float) (0.9),(float) (1),(float) (1),(android.view.View)(mostCurrent._share.getObject()));
_anim.setDuration((long) (100));
_anim.Start((android.view.View)(mostCurrent._share.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 9;
return;
case 9:
this.state = 6;
mostCurrent._share.setTop((int) (mostCurrent._share.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._module._shareing(mostCurrent.activityBA);
 if (true) break;

case 6:
this.state = 8;
 if (true) break;

case 7:
this.state = 8;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("33407890",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 8:
this.state = -1;
this.catchState = 0;
 if (true) break;
            }
        } 
       catch (Exception e) {
			if (catchState == 0) throw e;
			this.state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Rating button: the same press flow as share, ending with _module._rate_application. Exceptions
 * are logged in case 5.
 */
public static  void  _rating_click() throws Exception{
ResumableSub_rating_Click rsub = new ResumableSub_rating_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_rating_Click extends BA.ResumableSub {
public ResumableSub_rating_Click(main2 parent) {
this.parent = parent;
}
main2 parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 3;
this.catchState = 5;
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lb.setTop((int) (_lb.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"Anim_Stor",(float) (0.9),(float) (0.9),(float) (1),(float) (1),(android.view.View)(mostCurrent._rating.getObject()));
_anim.setDuration((long) (100));
_anim.Start((android.view.View)(mostCurrent._rating.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 7;
return;
case 7:
this.state = 6;
mostCurrent._rating.setTop((int) (mostCurrent._rating.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._module._rate_application(mostCurrent.activityBA);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("33473422",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
 if (true) break;
            }
        } 
       catch (Exception e) {
			if (catchState == 0) throw e;
			this.state = catchState;
			processBA.setLastException(e);
        }
    }
}
}
/**
 * Apps button: the same press flow, ending with _module._safhe_tosedahandeh. It has no catch
 * state, so an exception propagates out of resume.
 */
public static  void  _apps_click() throws Exception{
ResumableSub_apps_Click rsub = new ResumableSub_apps_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_apps_Click extends BA.ResumableSub {
public ResumableSub_apps_Click(main2 parent) {
this.parent = parent;
}
main2 parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lb.setTop((int) (_lb.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"Anim_Stor",(float) (0.9),(float) (0.9),(float) (1),(float) (1),(android.view.View)(mostCurrent._apps.getObject()));
_anim.setDuration((long) (100));
_anim.Start((android.view.View)(mostCurrent._apps.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
mostCurrent._apps.setTop((int) (mostCurrent._apps.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._module._safhe_tosedahandeh(mostCurrent.activityBA);
if (true) break;

            }
        }
    }
}
/**
 * Pops the sender and waits 100 ms, then sets the ad flags and opens the webpolice screen. The
 * flags are set before StartActivity, so the pause it causes skips the app-open request.
 */
public static  void  _videoright_click() throws Exception{
ResumableSub_VideoRight_Click rsub = new ResumableSub_VideoRight_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_VideoRight_Click extends BA.ResumableSub {
public ResumableSub_VideoRight_Click(main2 parent) {
this.parent = parent;
}
main2 parent;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.9),(float) (0.9),(float) (1),(float) (1),(android.view.View)(_lb.getObject()));
_anim.setDuration((long) (100));
_anim.Start((android.view.View)(_lb.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._webpolice.getObject()));
if (true) break;

            }
        }
    }
}
/**
 * Opens the wheel only when today's day of year differs from IsDay.txt and PanAll is hidden,
 * sliding it down like _luckybtn_click. Example: a file holding "99" opens it on day 100, while
 * "100" on day 100 shows a short toast instead.
 */
public static String  _lbluckysmall_click() throws Exception{
com.nineoldandroids_b4a.animation.ObjectAnimator _anim_rotate = null;
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDay.txt"))) {
if (mostCurrent._panall.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._panall.setVisible(anywheresoftware.b4a.keywords.Common.True);
_anim_rotate = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_anim_rotate.InitializeFloat(mostCurrent.activityBA,(Object)(mostCurrent._panall.getObject()),"translationY",(float) (-(mostCurrent._panall.getHeight()+mostCurrent._panall.getTop())),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),"anim_PanAlls");
_anim_rotate.setDuration((long) (300));
_anim_rotate.setRepeatCount((int) (0));
_anim_rotate.setRepeatMode((int) (1));
_anim_rotate.setInterpolator(_anim_rotate.INTERPOLATOR_DECELERATE());
_anim_rotate.Start();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شانس امروزت رو امتحان کردی فردا سعی کن...."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _milad_banner_back_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34849665","AdView_onAdClosed",0);
return "";
}
/**
 * A failed back banner sets up the alternative banner, so the exit dialog can show that one
 * instead.
 */
public static String  _milad_banner_back_onadfailedtoload(int _errorcode) throws Exception{
_banner_adivery1();
anywheresoftware.b4a.keywords.Common.LogImpl("34587523","بنر بک به خطا خورد",0);
return "";
}
public static String  _milad_banner_back_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34784129","AdView_onAdLeftApplication",0);
return "";
}
public static String  _milad_banner_back_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34653057","AdView_onAdLoaded",0);
// Reveals the banner that _activity_create set up hidden. _customviewdialog_customviewready adds it
// to the exit dialog.
mostCurrent._bannerr_back.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A click on the banner sets the ad flags, so returning from the ad does not trigger an app-open
 * ad.
 */
public static String  _milad_banner_back_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("34718593","AdView_onAdOpened",0);
anywheresoftware.b4a.keywords.Common.LogImpl("34718594","Admob_AdaptiveBanner_Clicked",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Toggles the shared player when it is initialised. Pausing switches the icon to musicbtnoff.png
 * and stores "0"; playing switches it back and stores "1". _activity_create and _activity_resume
 * read that stored choice to decide whether to start the music.
 */
public static String  _musicbtn_click() throws Exception{
if (mostCurrent._starter._mp.IsInitialized()) { 
if (mostCurrent._starter._mp.IsPlaying()) { 
mostCurrent._starter._mp.Pause();
mostCurrent._musicbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtnoff.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject()));
mostCurrent._starter._mptrue = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._module._setmptrue(mostCurrent.activityBA,"0");
 }else {
mostCurrent._starter._mp.Play();
mostCurrent._musicbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"musicbtn.png",mostCurrent._musicbtn.getWidth(),mostCurrent._musicbtn.getHeight()).getObject()));
mostCurrent._starter._mptrue = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._module._setmptrue(mostCurrent.activityBA,"1");
 };
 };
return "";
}
/**
 * Hides the message overlay only.
 */
public static String  _nobtn_click() throws Exception{
mostCurrent._panmessage.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens a VIEW intent for a store collection URI, passing the intent itself to StartActivity
 * instead of an activity class.
 */
public static String  _otherapp_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&aid=000000000000");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
/**
 * Stores the starting values as strings through the _module setters, then opens the marahel
 * screen. The ad flags are set first, so the resulting pause skips the app-open request.
 */
public static String  _play_click() throws Exception{
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._module._setlevel(mostCurrent.activityBA,BA.NumberToString(1));
mostCurrent._module._setlevelmods(mostCurrent.activityBA,BA.NumberToString(2));
mostCurrent._module._setmapsid(mostCurrent.activityBA,BA.NumberToString(1));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._marahel.getObject()));
return "";
}
/**
 * Records the pressed panel's tag in _sharecode ("Other" or "SMS" when the panel was built by
 * _createchoic) and pops the panel from 90 to 105 percent over 100 ms under the end name
 * "AnimShareCode".
 */
public static String  _pstorback_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lb = null;
anywheresoftware.b4a.objects.PanelWrapper _lb1 = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_lb = new anywheresoftware.b4a.objects.PanelWrapper();
_lb1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lb1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._sharecode = BA.ObjectToString(_lb1.getTag());
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimShareCode",(float) (0.9),(float) (0.9),(float) (1.05),(float) (1.05),(android.view.View)(_lb1.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (100));
_anim.Start((android.view.View)(_lb1.getObject()));
return "";
}
/**
 * Opens the store's review page for this package through AriaMarkets.
 */
public static String  _rate_click() throws Exception{
anywheresoftware.b4a.ariagplib.AriaMarkets _markets = null;
_markets = new anywheresoftware.b4a.ariagplib.AriaMarkets();
_markets.Cafebazaar_SafheNazar(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
return "";
}
/**
 * Buttons of the survey dialog opened from the exit dialog. switchObjectToInt looks for True among
 * the three comparisons and returns its position. A positive press gives 0 and opens the rating
 * page; the other two buttons do nothing.
 */
public static String  _nazarsanji_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
try { 
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_action.equals(_dialog.ACTION_POSITIVE),_action.equals(_dialog.ACTION_NEGATIVE),_action.equals(_dialog.ACTION_NEUTRAL))) {
case 0: {
mostCurrent._module._rate_application(mostCurrent.activityBA);
 break; }
case 1: {
 break; }
case 2: {
 break; }
}
;
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("34521999",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Exit dialog buttons: positive quits the application, negative replaces _builder with the
 * "nazarsanji" survey dialog and shows it, and neutral opens the coin store. Errors are logged.
 */
public static String  _customviewdialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
try { 
if (_action.equals(_dialog.ACTION_POSITIVE)) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else if(_action.equals(_dialog.ACTION_NEGATIVE)) { 
// Reinitialising the shared _builder with a new event name routes this dialog's presses to
// _nazarsanji_buttonpressed.
mostCurrent._builder.Initialize(mostCurrent.activityBA,"nazarsanji");
mostCurrent._builder.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (250),(int) (195),(int) (160),(int) (141)));
mostCurrent._builder.Title(BA.ObjectToCharSequence("📬 نظر سنجی"));
mostCurrent._builder.Content(BA.ObjectToCharSequence("ممنون میشم نظرتو بگی 😉"));
mostCurrent._builder.PositiveText(BA.ObjectToCharSequence("بله ،عالیه")).NeutralText(BA.ObjectToCharSequence("نه،خوشم نمیاد"));
mostCurrent._builder.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranyekanwebbold.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranyekanwebbold.ttf"));
mostCurrent._builder.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (15),(int) (135),(int) (33))).NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._builder.Show();
 }else if(_action.equals(_dialog.ACTION_NEUTRAL)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("34456468","کلیک شد",0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._buycoin.getObject()));
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("34456474",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Fills the exit dialog's custom area. The back banner is added filling the panel (width and
 * height −1). The alternative banner, when initialised, is centred as a 320 by 250 dip box 0.5%x
 * from the top; at density 3 in a 1000 pixel panel, its left is 500 − 480 = 20.
 */
public static String  _customviewdialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _contentpanel,int _contentheight) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("34259843","Size: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_contentpanel.getWidth())+" x "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_contentpanel.getHeight()),0);
_contentpanel.AddView((android.view.View)(mostCurrent._bannerr_back.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._banner_adivery.IsInitialized())) { 
if (true) return "";};
_contentpanel.AddView((android.view.View)(mostCurrent._banner_adivery.getObject()),(int) ((_contentpanel.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)/2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("34259850",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _customviewdialog_oncancel(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog) throws Exception{
return "";
}
/**
 * The banner is detached on dismiss because an Android view can have only one parent; without
 * this, the next dialog's AddView of the same banner would fail.
 */
public static String  _customviewdialog_ondismiss(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog) throws Exception{
try { 
if (mostCurrent._bannerr_back.IsInitialized()) { 
mostCurrent._bannerr_back.RemoveView();};
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("34325382",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Shows an update dialog when the device is online and the stored "ver_Bazzar" value is above this
 * build's version code, for example "12" against 11. When the key is absent, its default text is
 * not a number, so parseDouble throws, the catch logs it and no dialog appears. Setting
 * "off_on_diyalog" to "on" stops the dialog from being dismissed by Back or an outside touch.
 * Presses go to _dialog12_buttonpressed.
 */
public static String  _deyalog_update() throws Exception{
try { 
if (mostCurrent._main._arialib.isConnectedToInternet()==anywheresoftware.b4a.keywords.Common.True) { 
// show the update dialog when the remote version is newer than this build
if (Double.parseDouble(mostCurrent._jkk.GetString("ver_Bazzar","ver_Bazzar"))>anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
mostCurrent._builder = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._builder.Initialize(mostCurrent.activityBA,"Dialog12");
mostCurrent._builder.BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (250),(int) (239),(int) (223),(int) (197)));
mostCurrent._pnel_exit.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit1.png").getObject()));
mostCurrent._builder.Title(BA.ObjectToCharSequence(mostCurrent._jkk.GetString("onvandiyalog_farsi","onvandiyalog_farsi")));
mostCurrent._builder.Content(BA.ObjectToCharSequence(mostCurrent._jkk.GetString("diyalog_farsi","diyalog_farsi")));
mostCurrent._builder.PositiveText(BA.ObjectToCharSequence(mostCurrent._jkk.GetString("diyalogposotiv_farsi","diyalogposotiv_farsi"))).NeutralText(BA.ObjectToCharSequence("بعدا"));
mostCurrent._builder.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("lalezar-regular.ttf"),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranyekanwebbold.ttf"));
if (mostCurrent._jkk.GetString("off_on_diyalog","off_on_diyalog").equals("on")) { 
mostCurrent._builder.CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder.Cancelable(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._builder.Show();
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("31179673","رامینی اینترنتت قعطه هستا",0);
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("31179748",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Positive opens the configured link as a web page when it contains "http", and otherwise opens
 * this app's store page. The other buttons only log.
 */
public static String  _dialog12_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,_dialog.ACTION_POSITIVE,_dialog.ACTION_NEGATIVE,_dialog.ACTION_NEUTRAL)) {
case 0: {
if (mostCurrent._jkk.GetString("linkdiyalog",anywheresoftware.b4a.keywords.Common.Application.getPackageName()).contains("http")) { 
mostCurrent._module._open_webpage(mostCurrent.activityBA,mostCurrent._jkk.GetString("linkdiyalog","linkdiyalog"));
 }else {
mostCurrent._module._safhe_barnameh(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("31245197","رویه بعدا کلیک شد و هیچ اتفاقی نمی افته",0);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.LogImpl("31245199","lsghn 2",0);
 break; }
}
;
anywheresoftware.b4a.keywords.Common.LogImpl("31245202","CheckBox: "+BA.ObjectToString(_dialog.getPromptCheckBoxChecked()),0);
return "";
}
/**
 * Once the love ad closes, another one is loaded for the next tap.
 */
public static String  _revarded_admob_love_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("35570561","onAdDismissedFullScreenContent",0);
mostCurrent._rewardedad.LoadAd(mostCurrent._jkk.GetString("RewardedAd",""));
return "";
}
/**
 * The first failed load after creation retries once and sets the ad flags. Later failures are
 * ignored until _globals resets _milad.
 */
public static String  _revarded_admob_love_onadfailedtoload(int _errorcode) throws Exception{
if (_milad==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("35373955","onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_errorcode),0);
mostCurrent._rewardedad.LoadAd(mostCurrent._jkk.GetString("RewardedAd",""));
_milad = anywheresoftware.b4a.keywords.Common.True;
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _revarded_admob_love_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("35505025","تبلیغ لود شده اما بنا بر مشکلی لود نمایش نداریم",0);
return "";
}
/**
 * An impression clears _appopen_available, so a waiting app-open ad is not shown after the
 * rewarded one.
 */
public static String  _revarded_admob_love_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("35636097","onAdImpression",0);
anywheresoftware.b4a.keywords.Common.LogImpl("35636098","RewardAd_Shown",(int) (0xffe25b69));
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _revarded_admob_love_onadloaded(com.khaan.googleadssdk.RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("35308417","onAdLoaded, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_rewarditem.getType())+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_rewarditem.getAmount()),0);
return "";
}
public static String  _revarded_admob_love_onadshowedfullscreencontent() throws Exception{
return "";
}
/**
 * The reward is only logged here and a new ad is loaded; this handler adds no coins.
 */
public static String  _revarded_admob_love_onuserearnedreward(com.khaan.googleadssdk.RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("35701633","onUserEarnedReward, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_rewarditem.getType())+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_rewarditem.getAmount()),0);
mostCurrent._rewardedad.LoadAd(mostCurrent._jkk.GetString("RewardedAd",""));
return "";
}
/**
 * Records a video choice by setting _isdublcoin to true and _sharecode to "Video", then pops the
 * sender label.
 */
public static String  _showvideo_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_isdublcoin = anywheresoftware.b4a.keywords.Common.True;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._sharecode = "Video";
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0.9),(float) (0.9),(float) (1.05),(float) (1.05),(android.view.View)(_lb.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (100));
_anim.Start((android.view.View)(_lb.getObject()));
return "";
}
/**
 * Logs the error and closes any progress dialog left open.
 */
public static String  _setcoin_onerror(String _message,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("33014657",_message+"/"+BA.NumberToString(_errorcode),0);
anywheresoftware.b4a.keywords.Common.LogImpl("33014659","Error NoOK",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Same as _coinboxbtn_click: sets the ad flags and opens the coin store.
 */
public static String  _support_click() throws Exception{
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._buycoin.getObject()));
return "";
}
}
