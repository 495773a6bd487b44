/*
 * Runs a coin screen with six reward boxes. Each box has its own rewarded ad, two preference
 * stores and a day file in internal storage. Android lifecycle callbacks hand off to the
 * process-wide BA object, which raises the underscore-prefixed event methods by name, using the
 * subs registered through loadHtSubs. On create, _globals builds fresh wrappers, and then
 * _activity_create loads the layout, starts ads for boxes that aren't done and writes any missing
 * day files. A box click shows its ad, or adds 5 coins to TbDate when no ad is loaded. Earned
 * rewards count views until the box's target, then add its coins and set its completion flag.
 */
package dream.sonaty.fekri;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.khaan.googleadssdk.RewardedAdWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance acts at a time: the static event methods reach instance state through
 * mostCurrent, so every handler below depends on mostCurrent pointing at the live, laid-out
 * instance.
 */
public class buycoin extends Activity implements B4AActivity{
	/**
	 * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
	 * mostCurrent set.
	 */
	public static boolean dontPause;
	/**
	 * Set in onCreate and onResume, cleared in onPause unless dontPause is set; a null value makes
	 * WaitForLayout stop polling.
	 */
	public static buycoin mostCurrent;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances; a non-null value
	 * is how onCreate tells re-creation from first creation.
	 */
	public static BA processBA;
	/**
	 * Built only in afterFirstLayout, so it stays null while the first layout pass is pending;
	 * onResume relies on that to skip posting a ResumeMessage.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call and read once per onCreateOptionsMenu; null means no
     * items, which makes that method return false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds the last instance that paused without finishing, so a newer onCreate can finish it;
     * cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * True until the first activity_create of the process has been raised, then false for every
     * later instance.
     */
    static boolean isFirst = true;
    /**
     * Static and reset by each onCreate, so WaitForLayout calls afterFirstLayout at most once per
     * created instance even if several runnables are queued.
     */
    static boolean afterFirstLayout;
    /**
     * Cached subExists result; null means the lookup hasn't run yet, and the first onKeyDown fills
     * it in.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Returns the class object that the runtime uses to look up this activity.
     */
    public static Class<?> getObject() {
		return buycoin.class;
	}

    /**
     * Creation is split in two: this method sets up the process BA and an empty layout, and the
     * events wait until WaitForLayout sees a measured layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds the shared BA and registers the event subs; a
        // later instance instead finishes the one it replaces.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dream.sonaty.fekri", "dream.sonaty.fekri.buycoin");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            // The p != this check keeps a re-created instance from finishing itself when the weak
            // reference still points at it.
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (buycoin).");
                p.finish();
            }
        }
        // Marked paused so that events raised before afterFirstLayout are held back rather than
        // delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the reference to the previous activity BA until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset before the runnable is made so the new instance gets its own afterFirstLayout
        // pass.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait runnable is posted here, 5 ms later, only when the helper returns true; it is
        // also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls the main handler every 5 ms until the root layout has a nonzero width, then pins the
     * layout params to the measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // A paused or cleared instance stops the polling instead of reposting forever.
            if (mostCurrent == null)
                return;
            // keep polling until the layout has been measured
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixing height and width to the measured values keeps later layout loads sized to
            // this first measurement.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity BA and wrapper, runs the globals in order (process globals, then
     * instance globals), raises activity_create and then activity_resume, and clears the paused
     * state in between.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; the stale one
        // does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "dream.sonaty.fekri", "dream.sonaty.fekri.buycoin");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before the layout for this instance is loaded.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The shell-mode branch raises its own CREATE event and rebinds the wrapper before the
        // normal create path runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dream.sonaty.fekri.buycoin", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals must run before activity_create, because _activity_create calls Initialize on
        // the wrappers that _globals allocates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (buycoin) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can replace or finish this instance, so it is checked again before the
        // resume is raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (buycoin) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later, so items added
        // during create are shown in the menu.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items only appear when onCreateOptionsMenu next runs, which afterFirstLayout triggers
     * through invalidateOptionsMenu.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * A hook may take over the menu entirely; otherwise each stored B4AMenuItem becomes a menu
     * entry whose click raises the lowercased event name plus _click.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, so the home click has somewhere to go.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false with no items tells Android not to show a menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // The item goes to the action bar only when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // BA.cul is used for lowercasing so the event name matches the registered sub names
            // regardless of device locale.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; other items fire through their own click listeners,
        // and anything else falls through to the default.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Always returns true so the menu stays visible after the hook runs.
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a handler exists, to avoid lookups on every focus change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises <eventName>_click with the item title as sender and always reports the click as
     * consumed.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Raises activity_keypress for one key code. A null or true result means handled; false on the
     * back key finishes the activity; any other false lets the system handle the key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Also called directly from onKeyDown for keys that need a synchronous answer.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true takes the key before the activity_keypress handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // the back key is handled on the next message loop iteration
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                // On API 18 and later, back is always consumed here, and the finish, if any,
                // happens when the posted runnable gets false.
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys get their answer now, since the return value decides whether the
                // system also acts on the key.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
        // Checked once and cached, like onKeySubExist; a null or true result from activity_keyup
        // consumes the key.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built _activity raises nothing, since no events have
        // been delivered yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event so they don't outlive the paused
		// screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (buycoin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (buycoin) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as the UserClosed flag, true when the activity is
        // closing rather than going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so
        // static handlers can't reach this instance while it is hidden.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only hidden is remembered, so a replacement created later can finish
        // it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Takes over as current on every resume, including the first, before afterFirstLayout has
        // run.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so that activity_resume runs on a later loop pass; it holds a weak
     * reference and gives up if its activity is no longer the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            buycoin mc = mostCurrent;
			// Two quick resumes can queue two messages, and only the one matching mostCurrent goes
			// on.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (buycoin) Resume **");
            // setActivityPaused(false) runs the events queued while paused, which can replace this
            // instance, so it is checked again before activity_resume is raised.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The BA routes the result to the component that started the request, and the hook then
		// sees the codes but not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and resets the static flags and wrappers
	 * for the new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission.
        for (int i = 0;i < permissions.length;i++) {
            // Each pair is the permission name and whether its grant code equals
            // PERMISSION_GRANTED; the arrays are read by the same index, so they must be the same
            // length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Runs the process globals of the package's main class through reflection; any failure, such
     * as a missing class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These flags are static. Every box click sets them, and _globals resets both to false on each
 * create.
 */
public static boolean _donot_loadappopen = false;
/**
 * Cleared together with _donot_loadappopen on every box click and by _globals; not read by the
 * code in this class.
 */
public static boolean _appopen_available = false;
/**
 * The retry flag for failed ad loads; the first failure in any box sets it, so later failures in
 * every box are only logged until _globals clears it.
 */
public static boolean _milad = false;
/**
 * One rewarded ad per box, replaced with a new unloaded wrapper on every create by _globals.
 */
public RewardedAdWrapper _rewardedad500 = null;
public RewardedAdWrapper _rewardedad1000 = null;
public RewardedAdWrapper _rewardedad2000 = null;
public RewardedAdWrapper _rewardedad4000 = null;
public RewardedAdWrapper _rewardedad8000 = null;
public RewardedAdWrapper _rewardedad20000 = null;
/**
 * Per-box store for the RewardedAd string passed to LoadAd and for the ads_Number_views counter of
 * that box.
 */
public ir.jokar.sharedpreference.wrapper _jkremove500 = null;
public ir.jokar.sharedpreference.wrapper _jkremove1000 = null;
public ir.jokar.sharedpreference.wrapper _jkremove2000 = null;
public ir.jokar.sharedpreference.wrapper _jkremove4000 = null;
public ir.jokar.sharedpreference.wrapper _jkremove8000 = null;
public ir.jokar.sharedpreference.wrapper _jkremove20000 = null;
/**
 * Per-box store for the milad<amount> completion flag that the click and reward handlers check.
 */
public ir.jokar.sharedpreference.wrapper _jkreward500 = null;
public ir.jokar.sharedpreference.wrapper _jkreward1000 = null;
public ir.jokar.sharedpreference.wrapper _jkreward2000 = null;
public ir.jokar.sharedpreference.wrapper _jkreward4000 = null;
public ir.jokar.sharedpreference.wrapper _jkreward8000 = null;
public ir.jokar.sharedpreference.wrapper _jkreward20000 = null;
public dream.sonaty.fekri.main _main = null;
public dream.sonaty.fekri.starter _starter = null;
public dream.sonaty.fekri.main2 _main2 = null;
public dream.sonaty.fekri.marahel _marahel = null;
public dream.sonaty.fekri.gameshowpage _gameshowpage = null;
public dream.sonaty.fekri.httputils2service _httputils2service = null;
public dream.sonaty.fekri.module _module = null;
public dream.sonaty.fekri.service_music _service_music = null;
public dream.sonaty.fekri.webpolice _webpolice = null;

/**
 * Loads the coinbuy layout, initializes all twelve preference stores, and then, for each box in
 * turn, loads its ad if its flag is false and writes its day file if missing.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("coinbuy",mostCurrent.activityBA);
// Every store is initialized here before the GetBoolean and GetString reads below, since each is a
// fresh wrapper from _globals.
mostCurrent._jkremove500.Initialize();
mostCurrent._jkremove1000.Initialize();
mostCurrent._jkremove2000.Initialize();
mostCurrent._jkremove4000.Initialize();
mostCurrent._jkremove8000.Initialize();
mostCurrent._jkremove20000.Initialize();
mostCurrent._jkreward500.Initialize();
mostCurrent._jkreward1000.Initialize();
mostCurrent._jkreward2000.Initialize();
mostCurrent._jkreward4000.Initialize();
mostCurrent._jkreward8000.Initialize();
mostCurrent._jkreward20000.Initialize();
 // each box loads its ad only while today's reward has not been collected;
 // the day file starts at yesterday so the first click counts as a new day
if (mostCurrent._jkreward500.GetBoolean("milad500",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
// The event prefix revarded500 sends this ad's callbacks to the _revarded500_ methods below; each
// box uses its own prefix the same way.
mostCurrent._rewardedad500.Initialize(mostCurrent.activityBA,"revarded500");
// The ad string is read from the box's own store; a box whose flag is true gets no ad loaded at
// all during this create.
mostCurrent._rewardedad500.LoadAd(mostCurrent._jkremove500.GetString("RewardedAd",""));
 };
// Written only when absent, so re-creating the screen keeps the day already stored; other boxes
// repeat this with their own files.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad500.txt")==anywheresoftware.b4a.keywords.Common.False) { 
// On day 120 this writes 119, so the click check 120 != 119 passes on the first visit.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad500.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1));
 };
// Same load step for the 1000 box, keyed by milad1000 and routed to the revarded1000 handlers.
if (mostCurrent._jkreward1000.GetBoolean("milad1000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardedad1000.Initialize(mostCurrent.activityBA,"revarded1000");
mostCurrent._rewardedad1000.LoadAd(mostCurrent._jkremove1000.GetString("RewardedAd",""));
 };
// On day 1 of the year this writes 0, which still differs from today's 1, so a fresh 1000 box is
// usable on first visit.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad1000.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad1000.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1));
 };
// Same pattern for the 2000 box.
if (mostCurrent._jkreward2000.GetBoolean("milad2000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardedad2000.Initialize(mostCurrent.activityBA,"revarded2000");
mostCurrent._rewardedad2000.LoadAd(mostCurrent._jkremove2000.GetString("RewardedAd",""));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad2000.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad2000.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1));
 };
// Same pattern for the 4000 box.
if (mostCurrent._jkreward4000.GetBoolean("milad4000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardedad4000.Initialize(mostCurrent.activityBA,"revarded4000");
mostCurrent._rewardedad4000.LoadAd(mostCurrent._jkremove4000.GetString("RewardedAd",""));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad4000.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad4000.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1));
 };
// Same pattern for the 8000 box.
if (mostCurrent._jkreward8000.GetBoolean("milad8000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardedad8000.Initialize(mostCurrent.activityBA,"revarded8000");
mostCurrent._rewardedad8000.LoadAd(mostCurrent._jkremove8000.GetString("RewardedAd",""));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad8000.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad8000.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1));
 };
// Same pattern for the 20000 box.
if (mostCurrent._jkreward20000.GetBoolean("milad20000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardedad20000.Initialize(mostCurrent.activityBA,"revarded20000");
mostCurrent._rewardedad20000.LoadAd(mostCurrent._jkremove20000.GetString("RewardedAd",""));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad20000.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad20000.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1));
 };
return "";
}
/**
 * Empty handler; activity_pause is raised from onPause but needs no work here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Empty handler; both afterFirstLayout and ResumeMessage raise activity_resume to it.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs on every create before _activity_create: clears the three static flags and gives
 * mostCurrent new ad wrappers and preference wrappers, so no box state carries over in memory
 * between instances.
 */
public static String  _globals() throws Exception{
_donot_loadappopen = false;
_appopen_available = false;
_milad = false;
mostCurrent._rewardedad500 = new RewardedAdWrapper();
mostCurrent._rewardedad1000 = new RewardedAdWrapper();
mostCurrent._rewardedad2000 = new RewardedAdWrapper();
mostCurrent._rewardedad4000 = new RewardedAdWrapper();
mostCurrent._rewardedad8000 = new RewardedAdWrapper();
mostCurrent._rewardedad20000 = new RewardedAdWrapper();
mostCurrent._jkremove500 = new ir.jokar.sharedpreference.wrapper();
mostCurrent._jkremove1000 = new ir.jokar.sharedpreference.wrapper();
mostCurrent._jkremove2000 = new ir.jokar.sharedpreference.wrapper();
mostCurrent._jkremove4000 = new ir.jokar.sharedpreference.wrapper();
mostCurrent._jkremove8000 = new ir.jokar.sharedpreference.wrapper();
mostCurrent._jkremove20000 = new ir.jokar.sharedpreference.wrapper();
mostCurrent._jkreward500 = new ir.jokar.sharedpreference.wrapper();
mostCurrent._jkreward1000 = new ir.jokar.sharedpreference.wrapper();
mostCurrent._jkreward2000 = new ir.jokar.sharedpreference.wrapper();
mostCurrent._jkreward4000 = new ir.jokar.sharedpreference.wrapper();
mostCurrent._jkreward8000 = new ir.jokar.sharedpreference.wrapper();
mostCurrent._jkreward20000 = new ir.jokar.sharedpreference.wrapper();
_milad = false;
return "";
}
/**
 * Close button: marks the flags as for a box click and finishes the activity without touching any
 * box state.
 */
public static String  _imageview1_click() throws Exception{
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.Finish();
return "";
}
/**
 * The 500 box. The day file and milad500 together choose one of three paths: show the ad or grant
 * 5 coins, close out a completed box, or report that today's box is done.
 */
public static String  _imageview2_click() throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
try { 
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
 // a new day since the last completed box
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad500.txt"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("313697028","سلام500",0);
// While milad500 is false the box is still collecting views for today.
if (mostCurrent._jkreward500.GetBoolean("milad500",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
// A loaded ad is shown; its reward and dismiss callbacks carry on the flow in the _revarded500_
// handlers.
if (mostCurrent._rewardedad500.IsLoaded()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rewardedad500.Show();
 }else {
 // no ad available: grant a small consolation amount instead
_db = new anywheresoftware.b4a.sql.SQL();
// SQL Initialize with CreateIfNecessary false needs backgroun.db to already exist in internal
// storage.
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backgroun.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_db.ExecQuery("SELECT * FROM TbDate")));
// Only row 0 of TbDate is read; with Coin at 120, the update below writes 125.
_cr.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("به دلیل نبود تبلیغ در حال حاضر شما 5سکه دریافت کردید."),anywheresoftware.b4a.keywords.Common.True);
// The update has no WHERE clause, so every row in TbDate gets the value worked out from row 0.
_db.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((_cr.GetInt("Coin")+5)));
 };
 }else {
// This branch is reached on the first click after the final reward set milad500. The reward
// writes no day file, so the new-day test above still passes on the same day.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اتمام تماشایه دو ویدیو "),anywheresoftware.b4a.keywords.Common.False);
// Saving true and then removing the key leaves milad500 absent, so later reads get the default
// false and the box reopens once the day file no longer matches today.
mostCurrent._jkreward500.SaveBoolean("milad500",anywheresoftware.b4a.keywords.Common.True);
// Writing today's day number makes the new-day test fail for the rest of the day. If 120 is stored
// on day 120, 120 != 120 is false, so later clicks today take the outer else branch.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad500.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// Removal is what lets tomorrow's first click reach the ad branch again.
mostCurrent._jkreward500.Remove("milad500");
 };
 }else {
// Reached when the day file holds today: the flag is set false and the view counter removed, so
// the next day starts from zero views.
anywheresoftware.b4a.keywords.Common.LogImpl("313697049","در غیر اینصورت500",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تبلیغات امروز از این جعبه به پایان رسید میتونی فردا از این جعبه سکه بگیری"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jkreward500.SaveBoolean("milad500",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jkremove500.Remove("ads_Number_views500");
 };
 } 
       catch (Exception e80) {
			// Any exception in the click, such as a missing or unparsable day file, is stored as
			// the last exception and logged in red, and the click then returns normally.
			processBA.setLastException(e80);
anywheresoftware.b4a.keywords.Common.LogImpl("313697055",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * The 1000 box, handled as the 500 box is but with IsDaymilad1000.txt, milad1000 and its own ad
 * and stores; the reward handler grants after four views.
 */
public static String  _imageview3_click() throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
try { 
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
// The same new-day test against the 1000 box's file.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad1000.txt"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("314221317","1000سلام",0);
if (mostCurrent._jkreward1000.GetBoolean("milad1000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._rewardedad1000.IsLoaded()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rewardedad1000.Show();
 }else {
_db = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backgroun.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_db.ExecQuery("SELECT * FROM TbDate")));
_cr.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("به دلیل نبود تبلیغ در حال حاضر شما 5سکه دریافت کردید."),anywheresoftware.b4a.keywords.Common.True);
// Adds 5 to row 0's Coin for every row when no 1000 ad is loaded.
_db.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((_cr.GetInt("Coin")+5)));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اتمام تماشایه چهار ویدیو "),anywheresoftware.b4a.keywords.Common.False);
// Save then remove leaves milad1000 unset, and the day file write on the next line marks today as
// finished.
mostCurrent._jkreward1000.SaveBoolean("milad1000",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad1000.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._jkreward1000.Remove("milad1000");
 };
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("314221337","در غیر اینصورت1000",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تبلیغات امروز از این جعبه به پایان رسید میتونی فردا از این جعبه سکه بگیری"),anywheresoftware.b4a.keywords.Common.True);
// Clearing the flag and counter here prepares the 1000 box for the next day.
mostCurrent._jkreward1000.SaveBoolean("milad1000",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jkremove1000.Remove("ads_Number_views1000");
 };
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
anywheresoftware.b4a.keywords.Common.LogImpl("314221343",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * The 2000 box, with the same three-way flow as the other boxes but using IsDaymilad2000.txt and
 * milad2000.
 */
public static String  _imageview4_click() throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
try { 
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad2000.txt"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("314745604","سلام2000",0);
if (mostCurrent._jkreward2000.GetBoolean("milad2000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._rewardedad2000.IsLoaded()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rewardedad2000.Show();
 }else {
_db = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backgroun.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_db.ExecQuery("SELECT * FROM TbDate")));
_cr.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("به دلیل نبود تبلیغ در حال حاضر شما 5سکه دریافت کردید."),anywheresoftware.b4a.keywords.Common.True);
// Adds the same 5-coin fallback amount that every box uses when its ad isn't loaded.
_db.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((_cr.GetInt("Coin")+5)));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اتمام تماشایه شش ویدیو "),anywheresoftware.b4a.keywords.Common.False);
// Completes the 2000 box for today, so later clicks take the outer else branch until the day
// changes.
mostCurrent._jkreward2000.SaveBoolean("milad2000",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad2000.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._jkreward2000.Remove("milad2000");
 };
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("314745624","در غیر اینصورت2000",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تبلیغات امروز از این جعبه به پایان رسید میتونی فردا از این جعبه سکه بگیری"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jkreward2000.SaveBoolean("milad2000",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jkremove2000.Remove("ads_Number_views2000");
 };
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
anywheresoftware.b4a.keywords.Common.LogImpl("314745630",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * The 4000 box, with the same flow using IsDaymilad4000.txt and milad4000.
 */
public static String  _imageview5_click() throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
try { 
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad4000.txt"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("315269892","سلام4000",0);
if (mostCurrent._jkreward4000.GetBoolean("milad4000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._rewardedad4000.IsLoaded()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rewardedad4000.Show();
 }else {
_db = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backgroun.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_db.ExecQuery("SELECT * FROM TbDate")));
_cr.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("به دلیل نبود تبلیغ در حال حاضر شما 5سکه دریافت کردید."),anywheresoftware.b4a.keywords.Common.True);
_db.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((_cr.GetInt("Coin")+5)));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اتمام تماشایه هشت ویدیو "),anywheresoftware.b4a.keywords.Common.False);
// Completes the 4000 box for today by writing today's day number.
mostCurrent._jkreward4000.SaveBoolean("milad4000",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad4000.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._jkreward4000.Remove("milad4000");
 };
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("315269912","در غیر اینصورت4000",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تبلیغات امروز از این جعبه به پایان رسید میتونی فردا از این جعبه سکه بگیری"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jkreward4000.SaveBoolean("milad4000",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jkremove4000.Remove("ads_Number_views4000");
 };
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
anywheresoftware.b4a.keywords.Common.LogImpl("315269918",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * The 8000 box, with the same flow using IsDaymilad8000.txt and milad8000.
 */
public static String  _imageview6_click() throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
try { 
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad8000.txt"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("315794180","8سلام000",0);
if (mostCurrent._jkreward8000.GetBoolean("milad8000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._rewardedad8000.IsLoaded()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rewardedad8000.Show();
 }else {
_db = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backgroun.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_db.ExecQuery("SELECT * FROM TbDate")));
_cr.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("به دلیل نبود تبلیغ در حال حاضر شما 5سکه دریافت کردید."),anywheresoftware.b4a.keywords.Common.True);
_db.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((_cr.GetInt("Coin")+5)));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اتمام تماشایه دوازده ویدیو "),anywheresoftware.b4a.keywords.Common.False);
// Completes the 8000 box for today.
mostCurrent._jkreward8000.SaveBoolean("milad8000",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad8000.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._jkreward8000.Remove("milad8000");
 };
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("315794200","در غیر اینصورت8000",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تبلیغات امروز از این جعبه به پایان رسید میتونی فردا از این جعبه سکه بگیری"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jkreward8000.SaveBoolean("milad8000",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jkremove8000.Remove("ads_Number_views8000");
 };
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
anywheresoftware.b4a.keywords.Common.LogImpl("315794206",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * The 20000 box, with the same flow using IsDaymilad20000.txt and milad20000.
 */
public static String  _imageview7_click() throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
try { 
_donot_loadappopen = anywheresoftware.b4a.keywords.Common.True;
_appopen_available = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad20000.txt"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("316318468","سلام 20000",0);
if (mostCurrent._jkreward20000.GetBoolean("milad20000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._rewardedad20000.IsLoaded()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._rewardedad20000.Show();
 }else {
_db = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backgroun.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_db.ExecQuery("SELECT * FROM TbDate")));
_cr.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("به دلیل نبود تبلیغ در حال حاضر شما 5سکه دریافت کردید."),anywheresoftware.b4a.keywords.Common.True);
_db.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((_cr.GetInt("Coin")+5)));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اتمام تماشایه بیست ویدیو "),anywheresoftware.b4a.keywords.Common.False);
// Completes the 20000 box for today.
mostCurrent._jkreward20000.SaveBoolean("milad20000",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad20000.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._jkreward20000.Remove("milad20000");
 };
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("316318488","در غیر اینصورت20000",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تبلیغات امروز از این جعبه به پایان رسید میتونی فردا از این جعبه سکه بگیری"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jkreward20000.SaveBoolean("milad20000",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._jkremove20000.Remove("ads_Number_views20000");
 };
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
anywheresoftware.b4a.keywords.Common.LogImpl("316318494",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Empty; this class keeps no process-level globals of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * A rewarded ad is used up once shown, so closing it loads the next one, ready for the next view
 * toward the box target.
 */
public static String  _revarded1000_onaddismissedfullscreencontent() throws Exception{
mostCurrent._rewardedad1000.LoadAd(mostCurrent._jkremove1000.GetString("RewardedAd",""));
return "";
}
public static String  _revarded1000_onadfailedtoload(int _errorcode) throws Exception{
// Logs the error code; then, at most once per create across all boxes, tries loading again.
anywheresoftware.b4a.keywords.Common.LogImpl("314352385","onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
 // only one retry, shared by all boxes
if (_milad==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardedad1000.LoadAd(mostCurrent._jkremove1000.GetString("RewardedAd",""));
_milad = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Logs only; the box then waits for its next click or reload.
 */
public static String  _revarded1000_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314483457","تبلیغ لود شده اما بنا بر دلایلی نمایش نداره",0);
return "";
}
/**
 * Logs the impression; no state changes.
 */
public static String  _revarded1000_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314614529","onAdImpression",0);
return "";
}
/**
 * Logs the reward type and amount reported with the loaded ad; the coin amounts granted come from
 * the handlers, not from this item.
 */
public static String  _revarded1000_onadloaded(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314286849","onAdLoaded, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getType()))+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getAmount())),0);
return "";
}
/**
 * Empty; nothing is needed when the ad opens.
 */
public static String  _revarded1000_onadshowedfullscreencontent() throws Exception{
return "";
}
/**
 * Counts one view for the 1000 box and, on the fourth, grants 1000 coins. Nothing happens when the
 * day file already holds today or milad1000 is true.
 */
public static String  _revarded1000_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad1000.txt"))) { 
if (mostCurrent._jkreward1000.GetBoolean("milad1000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
// Read, add one, save: a missing counter reads as 0 and becomes 1.
mostCurrent._jkremove1000.SaveInt("ads_Number_views1000",(int) (mostCurrent._jkremove1000.GetInt("ads_Number_views1000",(int) (0))+1));
// Counts 1 to 3 only show a toast with the number; count 4 falls to the grant branch.
if (mostCurrent._jkremove1000.GetInt("ads_Number_views1000",(int) (0))<4) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شما تعداد: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._jkremove1000.GetInt("ads_Number_views1000",(int) (0))))+" تبلیغ دیده اید."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_db = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backgroun.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_db.ExecQuery("SELECT * FROM TbDate")));
_cr.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شما 1000سکه دریافت کردید..."),anywheresoftware.b4a.keywords.Common.False);
// As with the fallback, the new total comes from row 0 plus 1000 and is written to every row.
_db.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((_cr.GetInt("Coin")+1000)));
// Setting the flag stops further reward counting today; the next click takes the completion branch
// that writes the day file.
mostCurrent._jkreward1000.SaveBoolean("milad1000",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jkremove1000.Remove("ads_Number_views1000");
 };
 };
 };
return "";
}
/**
 * Reloads the 2000 ad after it closes so another view can be taken.
 */
public static String  _revarded2000_onaddismissedfullscreencontent() throws Exception{
mostCurrent._rewardedad2000.LoadAd(mostCurrent._jkremove2000.GetString("RewardedAd",""));
return "";
}
/**
 * Same single shared retry as the other boxes, through _milad.
 */
public static String  _revarded2000_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314876673","onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
if (_milad==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardedad2000.LoadAd(mostCurrent._jkremove2000.GetString("RewardedAd",""));
_milad = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Logs only.
 */
public static String  _revarded2000_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315007745","تبلیغ لود شده اما بنا بر دلایلی نمایش نداره",0);
return "";
}
public static String  _revarded2000_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315138817","onAdImpression",0);
return "";
}
/**
 * Logs the type and amount of the loaded 2000 ad.
 */
public static String  _revarded2000_onadloaded(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314811137","onAdLoaded, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getType()))+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getAmount())),0);
return "";
}
public static String  _revarded2000_onadshowedfullscreencontent() throws Exception{
return "";
}
/**
 * Reward handler for the 2000 box, with the same day-file and milad2000 guards; at its threshold
 * it adds 2000 coins and sets milad2000.
 */
public static String  _revarded2000_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
// The reward counts only while the day file isn't today.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad2000.txt"))) { 
if (mostCurrent._jkreward2000.GetBoolean("milad2000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._jkremove1000.SaveInt("ads_Number_views2000",(int) (mostCurrent._jkremove1000.GetInt("ads_Number_views2000",(int) (0))+1));
if (mostCurrent._jkremove1000.GetInt("ads_Number_views2000",(int) (0))<6) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شما تعداد: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._jkremove2000.GetInt("ads_Number_views2000",(int) (0))))+" تبلیغ دیده اید."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_db = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backgroun.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_db.ExecQuery("SELECT * FROM TbDate")));
_cr.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شما 2000سکه دریافت کردید..."),anywheresoftware.b4a.keywords.Common.False);
// Adds 2000 to row 0's Coin and writes the total to every row.
_db.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((_cr.GetInt("Coin")+2000)));
mostCurrent._jkreward2000.SaveBoolean("milad2000",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jkremove2000.Remove("ads_Number_views2000");
 };
 };
 };
return "";
}
/**
 * Reloads the 20000 ad once it closes.
 */
public static String  _revarded20000_onaddismissedfullscreencontent() throws Exception{
mostCurrent._rewardedad20000.LoadAd(mostCurrent._jkremove20000.GetString("RewardedAd",""));
return "";
}
/**
 * Same shared single retry through _milad.
 */
public static String  _revarded20000_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("316449537","onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
if (_milad==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardedad20000.LoadAd(mostCurrent._jkremove20000.GetString("RewardedAd",""));
_milad = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Logs only.
 */
public static String  _revarded20000_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("316580609","تبلیغ لود شده اما بنا بر دلایلی نمایش نداره",0);
return "";
}
public static String  _revarded20000_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("316711681","onAdImpression",0);
return "";
}
/**
 * Logs the type and amount of the loaded 20000 ad.
 */
public static String  _revarded20000_onadloaded(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("316384001","onAdLoaded, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getType()))+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getAmount())),0);
return "";
}
public static String  _revarded20000_onadshowedfullscreencontent() throws Exception{
return "";
}
/**
 * Counts views for the 20000 box: views 1 through 19 show the count, and the 20th grants 20000
 * coins, sets milad20000 and removes the counter.
 */
public static String  _revarded20000_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad20000.txt"))) { 
if (mostCurrent._jkreward20000.GetBoolean("milad20000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._jkremove20000.SaveInt("ads_Number_views20000",(int) (mostCurrent._jkremove20000.GetInt("ads_Number_views20000",(int) (0))+1));
// With the counter at 19 before this reward, it becomes 20, fails the test and reaches the grant.
if (mostCurrent._jkremove20000.GetInt("ads_Number_views20000",(int) (0))<20) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شما تعداد: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._jkremove20000.GetInt("ads_Number_views20000",(int) (0))))+" تبلیغ دیده اید."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_db = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backgroun.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_db.ExecQuery("SELECT * FROM TbDate")));
_cr.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شما 20000سکه دریافت کردید..."),anywheresoftware.b4a.keywords.Common.False);
// Adds 20000 to row 0's Coin and writes that total to every row.
_db.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((_cr.GetInt("Coin")+20000)));
mostCurrent._jkreward20000.SaveBoolean("milad20000",anywheresoftware.b4a.keywords.Common.True);
// Removing the counter means a later round for this box starts again at 0.
mostCurrent._jkremove20000.Remove("ads_Number_views20000");
 };
 };
 };
return "";
}
/**
 * Reloads the 4000 ad after it closes.
 */
public static String  _revarded4000_onaddismissedfullscreencontent() throws Exception{
mostCurrent._rewardedad4000.LoadAd(mostCurrent._jkremove4000.GetString("RewardedAd",""));
return "";
}
/**
 * Same shared single retry through _milad.
 */
public static String  _revarded4000_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315400961","onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
if (_milad==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardedad4000.LoadAd(mostCurrent._jkremove4000.GetString("RewardedAd",""));
_milad = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Logs only.
 */
public static String  _revarded4000_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315532033","تبلیغ لود شده اما بنا بر دلایلی نمایش نداره",0);
return "";
}
public static String  _revarded4000_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315663105","onAdImpression",0);
return "";
}
/**
 * Logs the type and amount of the loaded 4000 ad.
 */
public static String  _revarded4000_onadloaded(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315335425","onAdLoaded, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getType()))+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getAmount())),0);
return "";
}
public static String  _revarded4000_onadshowedfullscreencontent() throws Exception{
return "";
}
/**
 * Reward handler for the 4000 box, with the same day-file and milad4000 guards; at its threshold
 * it adds 4000 coins and sets milad4000.
 */
public static String  _revarded4000_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad4000.txt"))) { 
if (mostCurrent._jkreward4000.GetBoolean("milad4000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
// Increments the 4000 counter held in the 4000 store.
mostCurrent._jkremove4000.SaveInt("ads_Number_views4000",(int) (mostCurrent._jkremove4000.GetInt("ads_Number_views4000",(int) (0))+1));
if (mostCurrent._jkremove1000.GetInt("ads_Number_views4000",(int) (0))<8) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعداد: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._jkremove4000.GetInt("ads_Number_views4000",(int) (0))))+" تبلیغ دیده اید."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_db = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backgroun.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_db.ExecQuery("SELECT * FROM TbDate")));
_cr.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شما 4000سکه دریافت کردید..."),anywheresoftware.b4a.keywords.Common.False);
// Adds 4000 to row 0's Coin and writes that total to every row.
_db.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((_cr.GetInt("Coin")+4000)));
mostCurrent._jkreward4000.SaveBoolean("milad4000",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jkremove4000.Remove("ads_Number_views4000");
 };
 };
 };
return "";
}
/**
 * Reloads the 500 ad after it closes, so the second view needed for the grant can follow.
 */
public static String  _revarded500_onaddismissedfullscreencontent() throws Exception{
mostCurrent._rewardedad500.LoadAd(mostCurrent._jkremove500.GetString("RewardedAd",""));
return "";
}
/**
 * The first failure in any box spends the shared retry; after that, 500 failures are only logged.
 */
public static String  _revarded500_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("313828097","onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
if (_milad==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardedad500.LoadAd(mostCurrent._jkremove500.GetString("RewardedAd",""));
_milad = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Logs only.
 */
public static String  _revarded500_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("313959169","تبلیغ لود شده اما بنا بر دلایلی نمایش نداره",0);
return "";
}
public static String  _revarded500_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314090241","onAdImpression",0);
return "";
}
/**
 * Logs the type and amount of the loaded 500 ad.
 */
public static String  _revarded500_onadloaded(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("313762561","onAdLoaded, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getType()))+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getAmount())),0);
return "";
}
/**
 * Empty; nothing is needed when the ad opens.
 */
public static String  _revarded500_onadshowedfullscreencontent() throws Exception{
return "";
}
/**
 * This handles the 500 box. The counter is incremented first. A count of 1 shows a toast, and a
 * count of 2 adds 500 coins, sets milad500 and removes the counter.
 */
public static String  _revarded500_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
// Both guards must pass: the day file differs from today, and milad500 is still false; otherwise
// the reward changes nothing.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad500.txt"))) { 
if (mostCurrent._jkreward500.GetBoolean("milad500",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._jkremove500.SaveInt("ads_Number_views500",(int) (mostCurrent._jkremove500.GetInt("ads_Number_views500",(int) (0))+1));
if (mostCurrent._jkremove500.GetInt("ads_Number_views500",(int) (0))<2) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شما تعداد: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._jkremove500.GetInt("ads_Number_views500",(int) (0))))+" تبلیغ دیده اید."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_db = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backgroun.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_db.ExecQuery("SELECT * FROM TbDate")));
_cr.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شما 500سکه دریافت کردید..."),anywheresoftware.b4a.keywords.Common.False);
// Row 0's Coin plus 500 is written to every row.
_db.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((_cr.GetInt("Coin")+500)));
mostCurrent._jkreward500.SaveBoolean("milad500",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._jkremove500.Remove("ads_Number_views500");
 };
 };
 };
return "";
}
/**
 * Reloads the 8000 ad after it closes.
 */
public static String  _revarded8000_onaddismissedfullscreencontent() throws Exception{
mostCurrent._rewardedad8000.LoadAd(mostCurrent._jkremove8000.GetString("RewardedAd",""));
return "";
}
/**
 * Same shared single retry through _milad.
 */
public static String  _revarded8000_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315925249","onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
if (_milad==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rewardedad8000.LoadAd(mostCurrent._jkremove8000.GetString("RewardedAd",""));
_milad = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Logs only.
 */
public static String  _revarded8000_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("316056321","تبلیغ لود شده اما بنا بر دلایلی نمایش نداره",0);
return "";
}
public static String  _revarded8000_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("316187393","onAdImpression",0);
return "";
}
/**
 * Logs the type and amount of the loaded 8000 ad.
 */
public static String  _revarded8000_onadloaded(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315859713","onAdLoaded, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getType()))+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getAmount())),0);
return "";
}
public static String  _revarded8000_onadshowedfullscreencontent() throws Exception{
return "";
}
/**
 * Counts views for the 8000 box: views 1 through 11 show the count, and the 12th adds 8000 coins,
 * sets milad8000 and removes the counter.
 */
public static String  _revarded8000_onuserearnedreward(RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())!=Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"IsDaymilad8000.txt"))) { 
if (mostCurrent._jkreward8000.GetBoolean("milad8000",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._jkremove8000.SaveInt("ads_Number_views8000",(int) (mostCurrent._jkremove8000.GetInt("ads_Number_views8000",(int) (0))+1));
// A counter at 11 becomes 12 here, fails the test and reaches the grant branch.
if (mostCurrent._jkremove8000.GetInt("ads_Number_views8000",(int) (0))<12) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شما تعداد: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._jkremove8000.GetInt("ads_Number_views8000",(int) (0))))+" تبلیغ دیده اید."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_db = new anywheresoftware.b4a.sql.SQL();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backgroun.db",anywheresoftware.b4a.keywords.Common.False);
_cr.setObject((android.database.Cursor)(_db.ExecQuery("SELECT * FROM TbDate")));
_cr.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شما 8000سکه دریافت کردید..."),anywheresoftware.b4a.keywords.Common.False);
// Row 0's Coin plus 8000 is written to every row.
_db.ExecNonQuery("Update TbDate set Coin ="+BA.NumberToString((_cr.GetInt("Coin")+8000)));
mostCurrent._jkreward8000.SaveBoolean("milad8000",anywheresoftware.b4a.keywords.Common.True);
// Counter removal resets the 8000 box to zero views for its next round.
mostCurrent._jkremove8000.Remove("ads_Number_views8000");
 };
 };
 };
return "";
}
}
