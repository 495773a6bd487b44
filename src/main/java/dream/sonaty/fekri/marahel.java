/*
 * Drives a level-selection screen. It reads the gameword rows for the current MapsID and the
 * TbDate row from a local SQLite database, then lays the levels out five per page in a horizontal
 * recycler. Tapping an unlocked box plays a burst animation and can then open gameshowpage.
 * Android lifecycle callbacks are forwarded into processBA, which raises the event subs such as
 * activity_create, activity_resume and activity_pause; the create and resume subs run as resumable
 * state machines so they can Sleep. Instances share static fields: the SQL handle, three timers,
 * the selected level _sgame, the win flag and the ad flags _appopen_available and
 * _donot_loadappopen. Ads come from AdViewWrapper, InterstitialAdWrapper and AppOpenAdWrapper,
 * with Adivery as the fallback, and a pause may request an app-open ad that a later resume shows.
 */
package dream.sonaty.fekri;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.khaan.googleadssdk.AdViewWrapper;
import com.khaan.googleadssdk.AppOpenAdWrapper;
import com.khaan.googleadssdk.InterstitialAdWrapper;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import ir.PN.SmallBang.PNSmallBang;
import ir.aghajari.animation.animation;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wir.hitex.recycler.Hitex_RecyclerViewPager;

/**
 * Instance fields are view and helper wrappers that _globals rebuilds for each new instance, while
 * the static fields outlive instances and are reached by the static event subs through
 * mostCurrent.
 */
public class marahel extends AppCompatActivity implements B4AActivity {
    /**
     * Set true only by the app-open loaded event. Dismissal, impressions, interstitial and banner
     * events, Back handling and the resume show step clear it. While it is true, _activity_pause
     * skips requesting another app-open ad.
     */
    public static boolean _appopen_available;
    /**
     * One-shot suppressor. Back, banner opening and interstitial events set it. The next pause
     * that passes the ad and connection checks consumes it by clearing it instead of loading an
     * app-open ad.
     */
    public static boolean _donot_loadappopen;
    public static int _frm;
    /**
     * Placement id passed to every Adivery interstitial call; _globals assigns it.
     */
    public static String _interstitialplacement = "";
    /**
     * Set by _pn_onanimationend just before leaving for gameshowpage; the resume state machine
     * reads and clears it to animate the box of the level stored with module._setlevelsub.
     */
    public static boolean _iswin;
    /**
     * Parsed from module._getlevelmods in Activity_Create. Only the value 2 makes the code query
     * gameword, open gameshowpage after a tap and refresh the cursor on page changes.
     */
    public static int _levelmods;
    public static boolean _milad;
    /**
     * Level number, counted from 1, used directly as an index into _leveltmp, whose slot i holds
     * the label bound for level i; it has to stay below that array's length, which is the row
     * count plus four.
     */
    public static int _sgame;
    /**
     * Id returned by the SoundPool Load in Activity_Create; _lbbox_click plays it on each accepted
     * tap.
     */
    public static int _shotsoundid;
    /**
     * Text size from module._getsize, set in Activity_Create and refreshed on each bind, applied
     * to the box labels built in _recycle_box_oncreateviewholder.
     */
    public static int _siz;
    /**
     * One SQL handle for the process. Create, resume and page changes re-initialize it on the same
     * internal database file before each query.
     */
    public static SQL _sql;
    /**
     * timer1 and timer2 alternate 140 ms ticks to play the _imgoff frames forward and back; timer3
     * fires every 8000 ms to slide the _abr and _abrs labels.
     */
    public static Timer _timer1;
    public static Timer _timer2;
    public static Timer _timer3;
    /**
     * Guards WaitForLayout so the first-layout setup runs once after each onCreate, which resets
     * it to false.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = true;
    /**
     * True until the first activity_create of the process has been raised; it is passed as the
     * first-time argument.
     */
    static boolean isFirst = true;
    /**
     * The instance that owns the screen. Every static event sub reaches views through it, so those
     * subs depend on it being non-null; onPause clears it unless dontPause is set.
     */
    public static marahel mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing, kept so the next onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate of the process and reused by later instances; it dispatches
     * the named event subs and lifecycle hooks.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches of the subExists lookups, filled on the first key event so later key presses skip the
     * lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public LabelWrapper _imgoff = null;
    public LabelWrapper _titr = null;
    public LabelWrapper _abr = null;
    public LabelWrapper _abrs = null;
    public wrapper _miladadivery = null;
    public LabelWrapper _abr1 = null;
    public LabelWrapper _abr2 = null;
    public LabelWrapper _abr3 = null;
    public LabelWrapper _abr4 = null;
    public LabelWrapper _abr5 = null;
    public LabelWrapper _sun = null;
    public PanelWrapper _panselectbox = null;
    public LabelWrapper _selectlevelbox = null;
    /**
     * Cursor over TbDate, kept on row 0; its Coin column supplies the coin button text.
     */
    public SQL.CursorWrapper _curdate = null;
    /**
     * Cursor over the gameword rows of the current MapsID, shared by binding, taps and resume.
     * Each of them repositions it, so its position between calls is whatever the last caller left.
     */
    public SQL.CursorWrapper _culevel = null;
    public LabelWrapper _coinboxbtn = null;
    public LabelWrapper _lbfree = null;
    /**
     * Indexed by level number. _globals makes 40 labels, _namayesh reallocates it to the row count
     * plus four, and binding stores each unlocked label in its level's slot.
     */
    public LabelWrapper[] _leveltmp = null;
    public AHViewPager _vp = null;
    public AHPageContainer _continer = null;
    public PanelWrapper _p = null;
    public LabelWrapper[] _point = null;
    public Hitex_RecyclerViewPager _recycle_box = null;
    /**
     * Slot 0 holds the locked box image and slot 1 the unlocked one; both are scaled once in
     * Activity_Create and shared by every bound label.
     */
    public CanvasWrapper.BitmapWrapper[] _bitmapbox = null;
    public CanvasWrapper.BitmapWrapper[] _bitmappoint = null;
    public HorizontalScrollViewWrapper _sc = null;
    public LabelWrapper _backbtn = null;
    public PanelWrapper _padad = null;
    /**
     * Preference store read with defaults: off_on_admob defaults to 1, ads_Max_view to false, and
     * Banner, Interstitial and AppOpen_Back to empty strings.
     */
    public wrapper _jkk = null;
    public PNSmallBang _pn = null;
    public SoundPoolWrapper _sounds = null;
    /**
     * Raises its events with the AppOpen_Admob prefix, handled by the _appopen_admob_ subs below.
     */
    public AppOpenAdWrapper _appopenad = null;
    public TypefaceWrapper _types = null;
    public ImageViewWrapper _cld1 = null;
    public ImageViewWrapper _cld2 = null;
    public ImageViewWrapper _cld3 = null;
    public ImageViewWrapper _cld4 = null;
    public ImageViewWrapper _cld5 = null;
    public ImageViewWrapper _cld6 = null;
    public animation _anim1 = null;
    public animation _anim2 = null;
    public animation _anim3 = null;
    public animation _anim4 = null;
    public animation _anim5 = null;
    public animation _anim6 = null;
    public PanelWrapper _panelactivity = null;
    public AdViewWrapper _banner_panelactivity = null;
    public InterstitialAdWrapper _interstitialadmob = null;
    public Adivery _adivery = null;
    public AdiveryBannerAd _banner_adivery = null;
    public main _main = null;
    public starter _starter = null;
    public main2 _main2 = null;
    public buycoin _buycoin = null;
    public gameshowpage _gameshowpage = null;
    public module _module = null;
    public service_music _service_music = null;
    public webpolice _webpolice = null;
    public httputils2service _httputils2service = null;

    /**
     * Entry point for each new instance. It registers the instance as mostCurrent, then either
     * creates processBA on first use or finishes a lingering earlier instance. It installs a
     * BALayout as content and defers all event work until that layout has a real size.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "dream.sonaty.fekri", "dream.sonaty.fekri.marahel"))
                    .loadHtSubs(getClass());
            // The density is recorded once, together with the process BA, so later dip conversions
            // use it.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = marahel.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                // The identity check leaves the current object alone; only a distinct older
                // instance is finished.
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (marahel).");
                    activity.finish();
                }
            }
        }
        // Stays marked paused until afterFirstLayout raises activity_resume, so events raised in
        // between see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared here and set again by afterFirstLayout once the new activity BA exists, so
        // nothing reaches the earlier instance's BA in between.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The runnable is handed to startFromActivity as well; only when that call returns true is
        // it also posted here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the content layout has a width. It builds the activity BA, resets view ids, raises
     * globals and then activity_create, and then activity_resume. It stops at either identity
     * check if another instance has become mostCurrent.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, marahel.processBA, "dream.sonaty.fekri", "dream.sonaty.fekri.marahel");
        marahel.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids restart at 0 for the new activity BA.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode only, the SHELL and CREATE events are raised and the activity wrapper is
        // rebuilt before the globals run.
        if (BA.isShellModeRuntimeCheck(marahel.processBA)) {
            if (isFirst) {
                marahel.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "dream.sonaty.fekri.marahel", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process-wide initialization is delegated to main first; the globals event then resets
        // this instance's view fields.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (marahel) Create, isFirst = " + isFirst + " **");
        marahel.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create so that later instances receive false.
        isFirst = false;
        // If handling activity_create changed mostCurrent, this instance stops here and raises no
        // resume.
        if (this != mostCurrent) {
            return;
        }
        marahel.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (marahel) Resume **");
        marahel.processBA.raiseEvent(null, "activity_resume");
        // Called reflectively on API 11 and later so that Android asks for the options menu again
        // and picks up items added during create; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items added from event code. The list is created on the first call and read by
     * onCreateOptionsMenu, which returns false while it is still null.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Builds the options menu. It enables the action-bar home button when an
     * activity_actionbarhomeclick sub exists, lets an oncreateoptionsmenu hook take over, and
     * otherwise adds one MenuItem per collected item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, and a click raises that name plus _click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The home item goes to activity_actionbarhomeclick and is consumed; every other item goes to
     * the platform.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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

    /**
     * Raised only when an activity_windowfocuschanged sub exists, passing the new focus state.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class token used with StartActivity, as this screen does with buycoin and gameshowpage.
     */
    public static Class<?> getObject() {
        return marahel.class;
    }

    /**
     * A hook may consume the key first. If an activity_keypress sub exists, Back on API 18 and
     * later is posted to run after this callback and reported as handled, while other keys run the
     * sub inline.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // runDirectly returns false only for a non-Back key that the sub declined; that key
            // falls through to the platform.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * activity_keyup is raised when it exists. A null result or true consumes the key; only an
     * explicit false passes it on.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stores the new intent as the current one so later getIntent calls see it, then runs the
     * onnewintent hook.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Does nothing until afterFirstLayout has built _activity, and nothing for an instance that is
     * no longer current. Otherwise it raises activity_pause with whether the activity is
     * finishing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause sub runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (marahel) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (marahel) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so
        // ResumeMessage and the static subs see no current instance until onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused instance that is not finishing is remembered so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * Drops the earlier-instance reference whichever instance is being destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Re-registers as mostCurrent. On the first resume activityBA is still null and
     * afterFirstLayout raises activity_resume; on later resumes it is raised through a posted
     * ResumeMessage.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * The result goes to processBA first; the hook then receives only the request and result
     * codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals sub, _globals below, which rebuilds every instance field.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Each result becomes an activity_permissionresult event carrying the permission name and true
     * only for PERMISSION_GRANTED.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission, in the order given.
            Object[] args = {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Looks up the main class by package name and runs its initializeProcessGlobals through
     * reflection. Any failure, including a missing class, is rethrown unchecked and stops the
     * caller.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts the create state machine with a null parent, so the machine reaches everything
     * through mostCurrent and the statics.
     */
    public static void _activity_create(boolean _firsttime) throws Exception {
        new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
    }

    /**
     * switchObjectToInt yields the index of the matching constant: Back gives 0, Menu gives 1,
     * anything else the default. Back clears the app-open state and returns false, which makes
     * HandleKeyDelayed finish the activity. Menu returns true and is swallowed.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        switch (BA.switchObjectToInt(_keycode, Common.KeyCodes.KEYCODE_BACK, Common.KeyCodes.KEYCODE_MENU)) {
            case 0:
                _donot_loadappopen = true;
                _appopen_available = false;
                return false;
            case 1:
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs on every pause. With ads on, not closed by the user, no app-open ad pending and a
     * working connection, it either requests an AppOpen_Back ad or, if _donot_loadappopen is set,
     * consumes that flag instead.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        try {
            if (mostCurrent._jkk.GetInt("off_on_admob", 1) == 1 && !mostCurrent._jkk.GetBoolean("ads_Max_view", false)
                    && !_userclosed && !_appopen_available) {
                if (main._arialib.TestInterntConnection()) {
                    if (!_donot_loadappopen) {
                        Common.LogImpl("39043977", "Request for LoadAppOpen Back", Common.Colors.LightGray);
                        if (!mostCurrent._appopenad.IsAdAvailable()) {
                            mostCurrent._appopenad.LoadAd(1, mostCurrent._jkk.GetString("AppOpen_Back", ""));
                        }
                    } else {
                        // Clearing the flag here makes the suppression one-shot: only the first
                        // pause after it is set and that passes the checks is skipped.
                        _donot_loadappopen = false;
                    }
                }
            }
            // Timers 1 and 2 stop so the frame swapping halts while paused; timer3 is left
            // running.
            _timer1.setEnabled(false);
            _timer2.setEnabled(false);
            // Schedules service_music 2000 ms from now. An exception anywhere in this sub is
            // stored and logged, not rethrown.
            Common.StartServiceAt(processBA, service_music.getObject(), DateTime.getNow() + 2000L, false);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("39043994", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Starts the resume state machine; because it can Sleep, part of activity_resume may run after
     * this call returns.
     */
    public static void _activity_resume() throws Exception {
        new ResumableSub_Activity_Resume(null).resume(processBA, null);
    }

    /**
     * End event of the back button scale animation, which carries the AnimBackBtn prefix.
     */
    public static String _animbackbtn_animationend() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _animcoinboxbtn_animationend() throws Exception {
        Common.StartActivity(processBA, buycoin.getObject());
        return "";
    }

    /**
     * Fires when the AnimFree pulse started by the resume state machine ends. The box at _sgame
     * gets the unlocked image sized to the label, white text and tag 1, so _lbbox_click accepts
     * it.
     */
    public static String _animfree_animationend() throws Exception {
        mostCurrent._leveltmp[_sgame].SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "boxlevel.png",
                mostCurrent._leveltmp[_sgame].getWidth(), mostCurrent._leveltmp[_sgame].getHeight()).getObject());
        mostCurrent._leveltmp[_sgame].setTextColor(Common.Colors.White);
        mostCurrent._leveltmp[_sgame].setTag(1);
        return "";
    }

    public static String _animstorbtn_animationend() throws Exception {
        Common.LogImpl("38060929", "Stor", 0);
        return "";
    }

    /**
     * The app-open events only log and update _appopen_available. A load sets it true and gives
     * the ad a 2-minute expiry; a dismissal clears it.
     */
    public static String _appopen_admob_onaddismissedfullscreencontent() throws Exception {
        Common.LogImpl("39175041", "AppOpen_Dismissed", Common.Colors.Gray);
        _appopen_available = false;
        return "";
    }

    public static String _appopen_admob_onadfailedtoload(int _errorcode) throws Exception {
        Common.LogImpl("39240577", "_______________________________", Common.Colors.RGB(252, 102, 0));
        Common.LogImpl("39240578", "AppOpen_FailedToLoad : ErrorCode = " + Common.SmartStringFormatter("", _errorcode),
                Common.Colors.RGB(252, 102, 0));
        Common.LogImpl("39240579", "_______________________________", Common.Colors.RGB(252, 102, 0));
        return "";
    }

    public static String _appopen_admob_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception {
        Common.LogImpl("39306113", "_______________________________", Common.Colors.RGB(252, 102, 0));
        Common.LogImpl("39306114", "AppOpen_FailedToShow : ErrorCode = " + Common.SmartStringFormatter("", _errorcode),
                Common.Colors.RGB(252, 102, 0));
        Common.LogImpl("39306115", "_______________________________", Common.Colors.RGB(252, 102, 0));
        return "";
    }

    public static String _appopen_admob_onadloaded() throws Exception {
        Common.LogImpl("39109505", "AppOpen_ReceiveAd", Common.Colors.Green);
        _appopen_available = true;
        mostCurrent._appopenad.setAdExpireAfterMinutes(2);
        return "";
    }

    /**
     * Suppresses the next app-open load, starts a 300 ms scale animation on the sender, shows an
     * interstitial if one is ready and finishes the activity; any failure is logged.
     */
    public static String _backbtn_click() throws Exception {
        try {
            _donot_loadappopen = true;
            _appopen_available = false;
            LabelWrapper sender = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) Common.Sender(mostCurrent.activityBA));
            AnimationWrapper anim = new AnimationWrapper();
            // Scales from 0.8 to 1.2 about the sender's centre; the AnimBackBtn prefix routes the
            // end event to _animbackbtn_animationend.
            anim.InitializeScaleCenter(mostCurrent.activityBA, "AnimBackBtn", 0.8F, 0.8F, 1.2F, 1.2F, sender.getObject());
            anim.setRepeatCount(0);
            anim.setDuration(300L);
            anim.Start(sender.getObject());
            _loadtamamsafhe();
            mostCurrent._activity.Finish();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("37864336", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Events of the Adivery banner, prefix Banner_Adivery_milad; they only log.
     */
    public static String _banner_adivery_milad_ad_clicked() throws Exception {
        Common.LogImpl("36553601", "Banner clicked", 0);
        return "";
    }

    public static String _banner_adivery_milad_ad_error(String _message) throws Exception {
        Common.LogImpl("36619137", _message, 0);
        return "";
    }

    public static String _banner_adivery_milad_ad_loaded() throws Exception {
        Common.LogImpl("36488065", "ادیوری بنر کوچیک لود شد", 0);
        return "";
    }

    /**
     * Fallback banner: builds an Adivery smart banner with the Banner_Adivery_milad prefix and
     * fills _panelactivity with it.
     */
    public static String _banner_adivery2() throws Exception {
        mostCurrent._banner_adivery.Initialize2(mostCurrent.activityBA, "Banner_Adivery_milad",
                "YOUR_ADIVERY_BANNER_PLACEMENT_ID", AdiveryBannerAd.SMART_BANNER);
        mostCurrent._panelactivity.AddView(mostCurrent._banner_adivery.getObject(), 0, 0,
                mostCurrent._panelactivity.getWidth(), mostCurrent._panelactivity.getHeight());
        return "";
    }

    /**
     * Only animates; the end event of the AnimCoinBoxBtn animation opens buycoin after 300 ms.
     */
    public static String _coinboxbtn_click() throws Exception {
        LabelWrapper sender = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(mostCurrent.activityBA));
        AnimationWrapper anim = new AnimationWrapper();
        anim.InitializeScaleCenter(mostCurrent.activityBA, "AnimCoinBoxBtn", 0.8F, 0.8F, 1.2F, 1.2F, sender.getObject());
        anim.setRepeatCount(0);
        anim.setDuration(300L);
        anim.Start(sender.getObject());
        return "";
    }

    /**
     * Runs for each new instance before activity_create. Every view and helper field gets a fresh
     * uninitialized wrapper, so this instance's fields hold none of an earlier instance's views,
     * and the static counters are zeroed.
     */
    public static String _globals() throws Exception {
        mostCurrent._imgoff = new LabelWrapper();
        mostCurrent._titr = new LabelWrapper();
        mostCurrent._abr = new LabelWrapper();
        mostCurrent._abrs = new LabelWrapper();
        mostCurrent._miladadivery = new wrapper();
        mostCurrent._abr1 = new LabelWrapper();
        mostCurrent._abr2 = new LabelWrapper();
        mostCurrent._abr3 = new LabelWrapper();
        mostCurrent._abr4 = new LabelWrapper();
        mostCurrent._abr5 = new LabelWrapper();
        mostCurrent._sun = new LabelWrapper();
        mostCurrent._panselectbox = new PanelWrapper();
        mostCurrent._selectlevelbox = new LabelWrapper();
        mostCurrent._curdate = new SQL.CursorWrapper();
        mostCurrent._culevel = new SQL.CursorWrapper();
        mostCurrent._coinboxbtn = new LabelWrapper();
        mostCurrent._lbfree = new LabelWrapper();
        _frm = 0;
        // Holds 40 labels until _namayesh replaces the array with one sized from the level count.
        mostCurrent._leveltmp = new LabelWrapper[40];
        for (int i = 0; i < mostCurrent._leveltmp.length; i++) {
            mostCurrent._leveltmp[i] = new LabelWrapper();
        }
        mostCurrent._vp = new AHViewPager();
        mostCurrent._continer = new AHPageContainer();
        mostCurrent._p = new PanelWrapper();
        mostCurrent._point = new LabelWrapper[2];
        for (int i = 0; i < mostCurrent._point.length; i++) {
            mostCurrent._point[i] = new LabelWrapper();
        }
        mostCurrent._recycle_box = new Hitex_RecyclerViewPager();
        // Two slots each; Activity_Create fills _bitmapbox with the locked and unlocked box
        // images.
        mostCurrent._bitmapbox = new CanvasWrapper.BitmapWrapper[2];
        for (int i = 0; i < mostCurrent._bitmapbox.length; i++) {
            mostCurrent._bitmapbox[i] = new CanvasWrapper.BitmapWrapper();
        }
        mostCurrent._bitmappoint = new CanvasWrapper.BitmapWrapper[2];
        for (int i = 0; i < mostCurrent._bitmappoint.length; i++) {
            mostCurrent._bitmappoint[i] = new CanvasWrapper.BitmapWrapper();
        }
        mostCurrent._sc = new HorizontalScrollViewWrapper();
        mostCurrent._backbtn = new LabelWrapper();
        mostCurrent._padad = new PanelWrapper();
        mostCurrent._jkk = new wrapper();
        mostCurrent._pn = new PNSmallBang();
        mostCurrent._sounds = new SoundPoolWrapper();
        _shotsoundid = 0;
        // The ad flags start cleared for every new instance.
        _donot_loadappopen = false;
        _appopen_available = false;
        _milad = false;
        mostCurrent._appopenad = new AppOpenAdWrapper();
        _siz = 0;
        mostCurrent._types = new TypefaceWrapper();
        _sgame = 0;
        mostCurrent._cld1 = new ImageViewWrapper();
        mostCurrent._cld2 = new ImageViewWrapper();
        mostCurrent._cld3 = new ImageViewWrapper();
        mostCurrent._cld4 = new ImageViewWrapper();
        mostCurrent._cld5 = new ImageViewWrapper();
        mostCurrent._cld6 = new ImageViewWrapper();
        mostCurrent._anim1 = new animation();
        mostCurrent._anim2 = new animation();
        mostCurrent._anim3 = new animation();
        mostCurrent._anim4 = new animation();
        mostCurrent._anim5 = new animation();
        mostCurrent._anim6 = new animation();
        mostCurrent._panelactivity = new PanelWrapper();
        mostCurrent._banner_panelactivity = new AdViewWrapper();
        mostCurrent._interstitialadmob = new InterstitialAdWrapper();
        mostCurrent._adivery = new Adivery();
        mostCurrent._banner_adivery = new AdiveryBannerAd();
        _interstitialplacement = "YOUR_ADIVERY_INTERSTITIAL_PLACEMENT_ID";
        return "";
    }

    /**
     * Click sub for every level box, prefix LbBox. The box text goes through
     * module._getenglishdigit, is parsed, and one is subtracted to get the cursor row: level 7
     * selects row 6. That row's Level column is saved with module._setlevelsub, then the burst and
     * the shot sound start.
     */
    public static String _lbbox_click() throws Exception {
        try {
            LabelWrapper sender = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) Common.Sender(mostCurrent.activityBA));
            // only unlocked boxes carry tag 1
            if ((int) BA.ObjectToNumber(sender.getTag()) == 1) {
                // Double.parseDouble throws on non-numeric text; the catch below logs it and
                // nothing else happens.
                mostCurrent._culevel.setPosition((int) (Double.parseDouble(module._getenglishdigit(mostCurrent.activityBA,
                        sender.getText())) - 1.0));
                module._setlevelsub(mostCurrent.activityBA,
                        module._getenglishdigit(mostCurrent.activityBA, mostCurrent._culevel.GetString("Level")));
                // The burst is re-initialized on every tap with prefix pn, so its end reaches
                // _pn_onanimationend. It uses ten dots in white and the given brown and runs for
                // 500 ms.
                mostCurrent._pn.Initialize(processBA, "pn");
                mostCurrent._pn.SetColors(new int[]{Common.Colors.White, Common.Colors.RGB(156, 97, 78)});
                mostCurrent._pn.SetDotNumber(10);
                mostCurrent._pn.SetDuration(500L);
                mostCurrent._pn.SetRadiusRange(-1.0F);
                mostCurrent._pn.StartAnimation(sender.getObject(), "btn1");
                // Plays at full volume on both channels with priority 5 and no repeat.
                mostCurrent._sounds.Play(_shotsoundid, 1.0F, 1.0F, 5, 0, 0.0F);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("38716311", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Opens the database and, when _levelmods is 2, loads the gameword rows of the current MapsID.
     * It then loads TbDate positioned on its first row for the coin count.
     */
    public static String _loadmarahel() throws Exception {
        _sql.Initialize(File.getDirInternal(), module._get_dbname(mostCurrent.activityBA), false);
        Common.LogImpl("37405570", module._getmapsid(mostCurrent.activityBA), Common.Colors.Yellow);
        if (_levelmods == 2) {
            // The MapsID value is concatenated into the SQL text, so the query runs only if that
            // value forms a valid SQL literal.
            mostCurrent._culevel = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sql.ExecQuery("Select * From gameword where MapsID = " + module._getmapsid(mostCurrent.activityBA)));
        }
        mostCurrent._curdate = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sql.ExecQuery("SELECT * FROM TbDate"));
        mostCurrent._curdate.setPosition(0);
        Common.LogImpl("37405577", BA.NumberToString(mostCurrent._culevel.getRowCount()), Common.Colors.Yellow);
        return "";
    }

    /**
     * Shows at most one interstitial: the InterstitialAdWrapper one if loaded, otherwise the
     * Adivery placement if loaded, otherwise nothing.
     */
    public static String _loadtamamsafhe() throws Exception {
        if (mostCurrent._interstitialadmob.IsLoaded()) {
            mostCurrent._interstitialadmob.Show();
        } else if (Adivery.IsLoaded(mostCurrent.activityBA, _interstitialplacement)) {
            Adivery.Show(mostCurrent.activityBA, _interstitialplacement);
        }
        return "";
    }

    public static String _milad_banner_panelactivity_onadclosed() throws Exception {
        Common.LogImpl("36356993", "AdView_onAdClosed", 0);
        return "";
    }

    /**
     * The banner is still hidden only if it never loaded, and only then is the Adivery banner
     * added in its place.
     */
    public static String _milad_banner_panelactivity_onadfailedtoload(int _errorcode) throws Exception {
        try {
            if (!mostCurrent._banner_panelactivity.getVisible()) {
                _banner_adivery2();
                Common.LogImpl("36160390",
                        "بنری ادموب در حالت بنر کوچیک فیلد شد: " + Common.SmartStringFormatter("", _errorcode), 0);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("36160394", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _milad_banner_panelactivity_onadleftapplication() throws Exception {
        Common.LogImpl("36291457", "AdView_onAdLeftApplication", 0);
        return "";
    }

    /**
     * The banner starts hidden in Activity_Create and becomes visible on its first load, which
     * also stops the fallback in the failure handler.
     */
    public static String _milad_banner_panelactivity_onadloaded() throws Exception {
        try {
            Common.LogImpl("36094851", "لود بنری ادموب", 0);
            mostCurrent._banner_panelactivity.setVisible(true);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("36094854", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Marks the next pause as one that loads no app-open ad and drops any pending one.
     */
    public static String _milad_banner_panelactivity_onadopened() throws Exception {
        Common.LogImpl("36225921", "AdView_onAdOpened", 0);
        Common.LogImpl("36225922", "Admob_AdaptiveBanner_Clicked", Common.Colors.Yellow);
        _donot_loadappopen = true;
        _appopen_available = false;
        return "";
    }

    /**
     * Sizes the per-level arrays from the row count and shows the recycler: 23 rows give 27 slots
     * in _leveltmp and ceil(23 / 5) = 5 entries in _point. _culevel has to be loaded first.
     */
    public static String _namayesh() throws Exception {
        try {
            mostCurrent._leveltmp = new LabelWrapper[mostCurrent._culevel.getRowCount() + 4];
            for (int i = 0; i < mostCurrent._leveltmp.length; i++) {
                mostCurrent._leveltmp[i] = new LabelWrapper();
            }
            mostCurrent._recycle_box.Show();
            // Places the scroll view near the bottom of the select panel: left PerX 10, top the
            // panel height minus PerX 15, width the panel width minus PerX 18, height PerX 5.
            mostCurrent._sc.Initialize(mostCurrent.activityBA, 100, "sc");
            mostCurrent._panselectbox.AddView(mostCurrent._sc.getObject(),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    mostCurrent._panselectbox.getHeight() - Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                    mostCurrent._panselectbox.getWidth() - Common.PerXToCurrent(18.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
            module._disablescroolbarh(mostCurrent.activityBA, mostCurrent._sc);
            mostCurrent._point = new LabelWrapper[(int) Common.Ceil(mostCurrent._culevel.getRowCount() / 5.0)];
            for (int i = 0; i < mostCurrent._point.length; i++) {
                mostCurrent._point[i] = new LabelWrapper();
            }
            // The scroll panel is set to one percent of the screen width. If the scroll view is
            // wider, it shrinks to that width and is centred in the panel: at 1000 px that is 10
            // px wide with its left at half the panel width minus 5.
            int panelWidth = Common.PerXToCurrent(1.0F, mostCurrent.activityBA);
            mostCurrent._sc.getPanel().setWidth(panelWidth);
            if (mostCurrent._sc.getWidth() > panelWidth) {
                mostCurrent._sc.setWidth(panelWidth);
                mostCurrent._sc.setLeft((int) (mostCurrent._panselectbox.getWidth() / 2.0
                        - mostCurrent._sc.getWidth() / 2.0));
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("38585238", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Builds the fixed parts in order: back button, hidden select box, the select panel holding
     * the recycler, then _namayesh, the slide-in animation and the title image. Each vertical
     * position uses module._getbotoom of the back button, so the back button is added first; at
     * 1000 px width it is 100 by 100 at (40, 80).
     */
    public static String _namayeshlist() throws Exception {
        mostCurrent._backbtn.Initialize(mostCurrent.activityBA, "BackBtn");
        mostCurrent._activity.AddView(mostCurrent._backbtn.getObject(),
                Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._backbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "backbtn.png",
                mostCurrent._backbtn.getWidth(), mostCurrent._backbtn.getHeight()).getObject());
        mostCurrent._selectlevelbox.Initialize(mostCurrent.activityBA, "SelectLevelBox");
        // The width is PerX 33 scaled by 2.5267 and truncated: 330 × 2.5267 ≈ 833.8, so 833 px on
        // a 1000 px wide screen.
        mostCurrent._activity.AddView(mostCurrent._selectlevelbox.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                module._getbotoom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._backbtn.getObject()))
                        + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                (int) (Common.PerXToCurrent(33.0F, mostCurrent.activityBA) * 2.5267),
                Common.PerXToCurrent(33.0F, mostCurrent.activityBA));
        mostCurrent._selectlevelbox.setVisible(false);
        mostCurrent._panselectbox.Initialize(mostCurrent.activityBA, "PanSelectBox");
        // The panel top is that bottom value plus 60% of the screen height; its height is the full
        // screen height minus the same bottom value minus PerX 80.
        mostCurrent._activity.AddView(mostCurrent._panselectbox.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                module._getbotoom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._backbtn.getObject()))
                        + Common.PerYToCurrent(60.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                        - module._getbotoom(mostCurrent.activityBA,
                                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) mostCurrent._backbtn.getObject()))
                        - Common.PerXToCurrent(80.0F, mostCurrent.activityBA));
        mostCurrent._panselectbox.setVisible(true);
        mostCurrent._recycle_box.Initialize(mostCurrent.activityBA, "Recycle_Box");
        // The recycler is offset by PerX 8 and PerX 10 but keeps the full panel width and adds 10%
        // of the screen height, so it extends past the panel.
        mostCurrent._panselectbox.AddView(mostCurrent._recycle_box.getObject(),
                Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                mostCurrent._panselectbox.getWidth(),
                mostCurrent._panselectbox.getHeight() + Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._recycle_box.setOrientation(mostCurrent._recycle_box.HORIZONTAL);
        mostCurrent._recycle_box.setSinglePageFling(false);
        _namayesh();
        // Slides the select panel up from one screen height below its place over 1000 ms. The
        // SelectLevelBox prefix routes the end to _selectlevelbox_animationend, which starts the
        // frame images and timers.
        AnimationWrapper anim = new AnimationWrapper();
        anim.InitializeTranslate(mostCurrent.activityBA, "SelectLevelBox", 0.0F,
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA), 0.0F, 0.0F);
        anim.setRepeatCount(0);
        anim.setDuration(1000L);
        anim.Start(mostCurrent._panselectbox.getObject());
        mostCurrent._titr.Initialize(mostCurrent.activityBA, "titr");
        // The title is PerX 60 wide and PerX 30 / 1.4794 high: 600 by 202 on a 1000 px screen,
        // since 300 / 1.4794 ≈ 202.8.
        mostCurrent._activity.AddView(mostCurrent._titr.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                module._getbotoom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._backbtn.getObject()))
                        + Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(60.0F, mostCurrent.activityBA),
                (int) (Common.PerXToCurrent(30.0F, mostCurrent.activityBA) / 1.4794));
        mostCurrent._titr.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "titr.png",
                mostCurrent._titr.getWidth(), mostCurrent._titr.getHeight()).getObject());
        // Recentred horizontally: 500 - 600 / 2 = 200.
        mostCurrent._titr.setLeft((int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                - mostCurrent._titr.getWidth() / 2.0));
        return "";
    }

    /**
     * Adds the coin button at the top right and writes the TbDate Coin value through
     * module._getpersiandigit; _curdate has to be on its row already.
     */
    public static String _namayeshseke() throws Exception {
        mostCurrent._coinboxbtn.Initialize(mostCurrent.activityBA, "CoinBoxBtn");
        // Left is PerX 100 - PerX 10 × 2.2363 - PerX 4 and width is PerX 11.8 × 2.2363; at 1000 px
        // that gives 1000 - 223.63 - 40 → 736 and 118 × 2.2363 → 263.
        mostCurrent._activity.AddView(mostCurrent._coinboxbtn.getObject(),
                (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                        - Common.PerXToCurrent(10.0F, mostCurrent.activityBA) * 2.2363
                        - Common.PerXToCurrent(4.0F, mostCurrent.activityBA)),
                Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                (int) (Common.PerXToCurrent(11.8F, mostCurrent.activityBA) * 2.2363),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._coinboxbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "coinbox.png",
                mostCurrent._coinboxbtn.getWidth(), mostCurrent._coinboxbtn.getHeight()).getObject());
        mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(module._getpersiandigit(mostCurrent.activityBA,
                BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
        module._setlabel(mostCurrent.activityBA, mostCurrent._coinboxbtn, Common.Gravity.CENTER,
                module._tfontbold(mostCurrent.activityBA), module._getsize(mostCurrent.activityBA) * 1.0F,
                Common.Colors.White);
        // A left padding of a third of the width moves the centred number right: 263 / 3 → 87 px.
        mostCurrent._coinboxbtn.setPadding(new int[]{(int) (mostCurrent._coinboxbtn.getWidth() / 3.0), 0, 0, 0});
        mostCurrent._coinboxbtn.setVisible(true);
        return "";
    }

    /**
     * Adivery interstitial events. Only closing changes state, by suppressing the next app-open
     * load.
     */
    public static String _on_error(String _tag, String _message) throws Exception {
        Common.LogImpl("37208961", _message, 0);
        return "";
    }

    public static String _on_interstitial_ad_clicked(String _placement) throws Exception {
        Common.LogImpl("37143425", "Interstitial clicked", 0);
        return "";
    }

    public static String _on_interstitial_ad_closed(String _placement) throws Exception {
        Common.LogImpl("37274497", "ادیوری تمام صفحه بسته شد ", 0);
        _donot_loadappopen = true;
        _appopen_available = false;
        return "";
    }

    public static String _on_interstitial_ad_loaded(String _placement) throws Exception {
        Common.LogImpl("37077889", "لود ادیوری تمام صفحه", 0);
        return "";
    }

    public static String _on_interstitial_ad_shown(String _placement) throws Exception {
        Common.LogImpl("37340033", "Interstitial shown", 0);
        return "";
    }

    /**
     * End of the tap burst. In mode 2 it opens gameshowpage, finishes this screen, sets _iswin for
     * the resume state machine and shows an interstitial if one is ready; in other modes it only
     * updates the ad flags.
     */
    public static String _pn_onanimationend(Object _label) throws Exception {
        _donot_loadappopen = true;
        _appopen_available = false;
        Common.LogImpl("38847362", "اتمام مرحله", 0);
        if (_levelmods == 2) {
            Common.StartActivity(processBA, gameshowpage.getObject());
            mostCurrent._activity.Finish();
            _iswin = true;
            _loadtamamsafhe();
        }
        return "";
    }

    public static String _pn_onanimationstart(Object _label) throws Exception {
        Common.LogImpl("38781826", "شروع مرحله", 0);
        return "";
    }

    public static String _process_globals() throws Exception {
        // These are static: the SQL handle, the timers and the win flag are shared by all activity
        // instances, so the flag set before this screen finishes reaches the next one.
        _sql = new SQL();
        _iswin = false;
        // Stays 0 until Activity_Create parses the stored mode, so no gameword query runs before
        // then.
        _levelmods = 0;
        _timer1 = new Timer();
        _timer2 = new Timer();
        _timer3 = new Timer();
        return "";
    }

    /**
     * Example: 23 rows give ceil(4.6) = 5 pages; zero rows give no pages.
     */
    public static int _recycle_box_getitemcount() throws Exception {
        // each page holds five level boxes
        return (int) Common.Ceil(mostCurrent._culevel.getRowCount() / 5.0);
    }

    /**
     * Binds page _index. Its panel holds five labels in creation order, and label c shows level
     * _index × 5 + c + 1; page 2 shows levels 11 to 15, read from rows 10 to 14.
     */
    public static String _recycle_box_onbindviewholder(PanelWrapper _holder, int _index) throws Exception {
        PanelWrapper pan = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) _holder.GetView(0).getObject());
        pan.setElevation(Common.DipToCurrent(3));
        pan.setTag(1);
        pan.setColor(Common.Colors.Transparent);
        _siz = (int) module._getsize(mostCurrent.activityBA);
        mostCurrent._types = new TypefaceWrapper();
        mostCurrent._types = module._tfontbold(mostCurrent.activityBA);
        int first = _index * 5;
        int last = first + 5;
        int c = 0;
        for (int i = first + 1; i <= last; i++) {
            LabelWrapper lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pan.GetView(c).getObject());
            // Positions past the last level hide their label, so the final page can show fewer
            // than five boxes.
            if (mostCurrent._culevel.getRowCount() > i - 1) {
                mostCurrent._culevel.setPosition(i - 1);
                Common.LogImpl("38192021",
                        BA.NumberToString(i - 1) + "/" + BA.NumberToString(mostCurrent._culevel.GetInt("Com")), 0);
                // the first level is always open; others only once completed
                if (mostCurrent._culevel.GetInt("Com") == 0 && i != 1) {
                    // Locked boxes get the locked image and tag 0 but no text.
                    lb.SetBackgroundImageNew(mostCurrent._bitmapbox[0].getObject());
                    lb.setTag(0);
                } else {
                    lb.SetBackgroundImageNew(mostCurrent._bitmapbox[1].getObject());
                    lb.setTag(1);
                    lb.setText(BA.ObjectToCharSequence(module._getpersiandigit(mostCurrent.activityBA,
                            BA.NumberToString(i))));
                    // Stored by level number; the resume animation reads slot _sgame.
                    mostCurrent._leveltmp[i] = lb;
                }
            } else {
                lb.setVisible(false);
            }
            c++;
        }
        return "";
    }

    /**
     * Creates one page: a full-width panel holding a single row of five square labels of side s,
     * each with the LbBox prefix.
     */
    public static String _recycle_box_oncreateviewholder(PanelWrapper _holder, int _viewtype) throws Exception {
        _holder.setWidth(mostCurrent._recycle_box.getWidth());
        _holder.setHeight(mostCurrent._recycle_box.getHeight());
        PanelWrapper pan = new PanelWrapper();
        pan.Initialize(mostCurrent.activityBA, "pan");
        _holder.AddView(pan.getObject(), Common.PerXToCurrent(0.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mostCurrent._recycle_box.getHeight());
        int top = Common.PerXToCurrent(10.0F, mostCurrent.activityBA);
        int left = Common.PerXToCurrent(0.0F, mostCurrent.activityBA);
        // s is a fifth of the recycler height less PerX 10 and PerX 16, then capped so four boxes
        // plus PerX 18 fit in PerX 80. At 1000 px width and 1200 px height: (1200 - 100 - 160) / 5
        // = 188, and 4 × 188 + 180 = 932 > 800, so s = (800 - 180) / 4 = 155.
        int s = (int) ((mostCurrent._recycle_box.getHeight() - top
                - Common.PerXToCurrent(0.0F, mostCurrent.activityBA)
                - Common.PerXToCurrent(16.0F, mostCurrent.activityBA)
                - Common.PerXToCurrent(0.0F, mostCurrent.activityBA)) / 5.0);
        if (s * 4 + Common.PerXToCurrent(12.0F, mostCurrent.activityBA)
                + Common.PerXToCurrent(6.0F, mostCurrent.activityBA)
                > Common.PerXToCurrent(80.0F, mostCurrent.activityBA)) {
            s = (int) ((Common.PerXToCurrent(80.0F, mostCurrent.activityBA)
                    - Common.PerXToCurrent(12.0F, mostCurrent.activityBA)
                    - Common.PerXToCurrent(6.0F, mostCurrent.activityBA)) / 4.0);
        }
        for (int r = 1; r <= 5; r++) {
            LabelWrapper lb = new LabelWrapper();
            lb.Initialize(mostCurrent.activityBA, "LbBox");
            pan.AddView(lb.getObject(), left, top, s, s);
            // r runs from 1 to 5, so the row break applies only after the fifth label. The others
            // step right by s + PerX 4, giving lefts 0, 195, 390, 585 and 780 when s is 155.
            if (r % 5 == 0 && r != 0) {
                top = module._getbotoom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) lb.getObject())) + Common.PerXToCurrent(4.0F, mostCurrent.activityBA);
                left = Common.PerXToCurrent(0.0F, mostCurrent.activityBA);
            } else {
                left = left + s + Common.PerXToCurrent(4.0F, mostCurrent.activityBA);
            }
            // Font and size come from _types and _siz, set in Activity_Create and refreshed by
            // each bind.
            module._setlabel(mostCurrent.activityBA, lb, Common.Gravity.CENTER, mostCurrent._types,
                    (float) (_siz * 1), Common.Colors.White);
        }
        return "";
    }

    /**
     * On each page change the database is reopened and, in mode 2, the cursor is queried again, so
     * binding reads current Com values.
     */
    public static String _recycle_box_onpagechanged(int _pos, int _oldpos) throws Exception {
        _sql.Initialize(File.getDirInternal(), module._get_dbname(mostCurrent.activityBA), false);
        if (_levelmods == 2) {
            mostCurrent._culevel = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sql.ExecQuery("Select * From gameword where MapsID = " + module._getmapsid(mostCurrent.activityBA)));
        }
        return "";
    }

    public static String _scroltonow(int _pageselect) throws Exception {
        mostCurrent._sc.setScrollPosition(_pageselect);
        return "";
    }

    /**
     * Runs when the select panel has slid in. It adds the _imgoff frame image with tag 1 and
     * starts timer1 and timer3, then places _abr past the right edge and _abrs past the left edge
     * for timer3 to slide.
     */
    public static String _selectlevelbox_animationend() throws Exception {
        mostCurrent._imgoff.Initialize(mostCurrent.activityBA, "imgoff");
        // The frame image is PerX 60 wide and PerX 110 / 1.4794 high, 600 by 743 at 1000 px, and
        // is then recentred to a left of 200.
        mostCurrent._activity.AddView(mostCurrent._imgoff.getObject(),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                module._getbotoom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._backbtn.getObject()))
                        + Common.PerXToCurrent(52.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(60.0F, mostCurrent.activityBA),
                (int) (Common.PerXToCurrent(110.0F, mostCurrent.activityBA) / 1.4794));
        mostCurrent._imgoff.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "1-1.png",
                mostCurrent._imgoff.getWidth(), mostCurrent._imgoff.getHeight()).getObject());
        mostCurrent._imgoff.setLeft((int) (Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                - mostCurrent._imgoff.getWidth() / 2.0));
        // Tag 1 is the start state that _timer1_tick expects.
        mostCurrent._imgoff.setTag(1);
        _timer1.setEnabled(true);
        _timer3.setEnabled(true);
        mostCurrent._activity.AddView(mostCurrent._abr.getObject(),
                Common.PerXToCurrent(120.0F, mostCurrent.activityBA),
                module._getbotoom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._backbtn.getObject()))
                        + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(25.0F, mostCurrent.activityBA),
                (int) (Common.PerXToCurrent(25.0F, mostCurrent.activityBA) / 1.4794));
        mostCurrent._abr.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "abr.png",
                mostCurrent._abr.getWidth(), mostCurrent._abr.getHeight()).getObject());
        // At 1000 px: 1200 - 250 / 2 = 1075, entirely to the right of the screen.
        mostCurrent._abr.setLeft((int) (Common.PerXToCurrent(120.0F, mostCurrent.activityBA)
                - mostCurrent._abr.getWidth() / 2.0));
        mostCurrent._activity.AddView(mostCurrent._abrs.getObject(),
                Common.PerXToCurrent(120.0F, mostCurrent.activityBA),
                module._getbotoom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._backbtn.getObject()))
                        - Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(25.0F, mostCurrent.activityBA),
                (int) (Common.PerXToCurrent(25.0F, mostCurrent.activityBA) / 1.4794));
        mostCurrent._abrs.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "abr.png",
                mostCurrent._abrs.getWidth(), mostCurrent._abrs.getHeight()).getObject());
        // -PerX 30 is -300 px at 1000 px; with a width of 250 the label ends before the left edge.
        mostCurrent._abrs.setLeft(-Common.PerXToCurrent(30.0F, mostCurrent.activityBA));
        return "";
    }

    /**
     * On interstitial failure it suppresses the next app-open load and, unless ads_Max_view is
     * set, prepares the Adivery interstitial that _loadtamamsafhe falls back to.
     */
    public static String _tamamsafhe_onadfailedtoload(int _errorcode) throws Exception {
        _donot_loadappopen = true;
        _appopen_available = false;
        Common.LogImpl("36750211", "تمام صفحه ادموب لود نشد: " + Common.SmartStringFormatter("", _errorcode), 0);
        if (!mostCurrent._jkk.GetBoolean("ads_Max_view", false)) {
            Adivery.PrepareInterstitialAd(mostCurrent.activityBA, _interstitialplacement);
        }
        return "";
    }

    public static String _tamamsafhe_onadimpression() throws Exception {
        Common.LogImpl("37012353", "onAdImpression", 0);
        Common.LogImpl("37012355", "Admob_Interstitial_Shown", Common.Colors.Gray);
        _appopen_available = false;
        return "";
    }

    /**
     * A loaded interstitial sets the one-shot flag, so the next pause skips the app-open request.
     */
    public static String _tamamsafhe_onadloaded() throws Exception {
        try {
            Common.LogImpl("36684675", "لود ادموب تمام صفحه", 0);
            _donot_loadappopen = true;
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("36684680", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _tamamsafhe_onadshowedfullscreencontent() throws Exception {
        Common.LogImpl("36815745", "onAdShowedFullScreenContent", 0);
        return "";
    }

    /**
     * Uses the _imgoff tag as its state. Tags 1 to 4 show frames 1-1 to 1-4 and step the tag up;
     * tag 5 shows 1-5 and hands over to timer2. Any other tag does nothing.
     */
    public static String _timer1_tick() throws Exception {
        try {
            if (mostCurrent._imgoff.getTag().equals(1)) {
                mostCurrent._imgoff.setTag(2);
                mostCurrent._imgoff.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "1-1.png",
                        mostCurrent._imgoff.getWidth(), mostCurrent._imgoff.getHeight()).getObject());
            } else if (mostCurrent._imgoff.getTag().equals(2)) {
                mostCurrent._imgoff.setTag(3);
                mostCurrent._imgoff.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "1-2.png",
                        mostCurrent._imgoff.getWidth(), mostCurrent._imgoff.getHeight()).getObject());
            } else if (mostCurrent._imgoff.getTag().equals(3)) {
                mostCurrent._imgoff.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "1-3.png",
                        mostCurrent._imgoff.getWidth(), mostCurrent._imgoff.getHeight()).getObject());
                mostCurrent._imgoff.setTag(4);
            } else if (mostCurrent._imgoff.getTag().equals(4)) {
                mostCurrent._imgoff.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "1-4.png",
                        mostCurrent._imgoff.getWidth(), mostCurrent._imgoff.getHeight()).getObject());
                mostCurrent._imgoff.setTag(5);
            } else if (mostCurrent._imgoff.getTag().equals(5)) {
                mostCurrent._imgoff.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "1-5.png",
                        mostCurrent._imgoff.getWidth(), mostCurrent._imgoff.getHeight()).getObject());
                _timer2.setEnabled(true);
                _timer1.setEnabled(false);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("37733269", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * Mirrors timer1: tags 5 down to 2 show frames 1-5 to 1-2 while stepping down, and tag 1 shows
     * 1-1 and hands back. With both timers at 140 ms, one forward-and-back cycle is ten ticks,
     * about 1.4 s.
     */
    public static String _timer2_tick() throws Exception {
        if (mostCurrent._imgoff.getTag().equals(5)) {
            mostCurrent._imgoff.setTag(4);
            mostCurrent._imgoff.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "1-5.png",
                    mostCurrent._imgoff.getWidth(), mostCurrent._imgoff.getHeight()).getObject());
        } else if (mostCurrent._imgoff.getTag().equals(4)) {
            mostCurrent._imgoff.setTag(3);
            mostCurrent._imgoff.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "1-4.png",
                    mostCurrent._imgoff.getWidth(), mostCurrent._imgoff.getHeight()).getObject());
        } else if (mostCurrent._imgoff.getTag().equals(3)) {
            mostCurrent._imgoff.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "1-3.png",
                    mostCurrent._imgoff.getWidth(), mostCurrent._imgoff.getHeight()).getObject());
            mostCurrent._imgoff.setTag(2);
        } else if (mostCurrent._imgoff.getTag().equals(2)) {
            mostCurrent._imgoff.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "1-2.png",
                    mostCurrent._imgoff.getWidth(), mostCurrent._imgoff.getHeight()).getObject());
            mostCurrent._imgoff.setTag(1);
        } else if (mostCurrent._imgoff.getTag().equals(1)) {
            mostCurrent._imgoff.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "1-1.png",
                    mostCurrent._imgoff.getWidth(), mostCurrent._imgoff.getHeight()).getObject());
            _timer1.setEnabled(true);
            _timer2.setEnabled(false);
        }
        return "";
    }

    /**
     * Every 8 s it slides _abr out to the left over 5000 ms and _abrs out to the right over 4000
     * ms.
     */
    public static String _timer3_tick() throws Exception {
        try {
            mostCurrent._anim2.initialize(mostCurrent._anim2.getAnimations().SlideOutLeft());
            mostCurrent._anim2.duration(5000L);
            mostCurrent._anim2.play(mostCurrent._abr.getObject());
            mostCurrent._anim3.initialize(mostCurrent._anim2.getAnimations().SlideOutRight());
            mostCurrent._anim3.duration(4000L);
            mostCurrent._anim3.play(mostCurrent._abrs.getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("37536651", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    /**
     * These event subs take no action and return at once.
     */
    public static String _appopen_admob_onadimpression() throws Exception {
        return "";
    }

    public static String _appopen_admob_onadshowedfullscreencontent() throws Exception {
        return "";
    }

    public static String _recycle_box_click(PanelWrapper _holder, int _index) throws Exception {
        return "";
    }

    public static String _recycle_box_getfastscrollsectiontitle(int _index) throws Exception {
        return "";
    }

    public static String _recycle_box_itemclick(PanelWrapper _holder, int _index) throws Exception {
        return "";
    }

    public static String _tamamsafhe_onaddismissedfullscreencontent() throws Exception {
        return "";
    }

    public static String _tamamsafhe_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception {
        return "";
    }

    // Activity_Resume as a resumable state machine (it contains a Sleep)
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        AnimationWrapper _anim = null;
        SQL.CursorWrapper _maxid = null;
        marahel parent;

        public ResumableSub_Activity_Resume(marahel parent) {
            this.parent = parent;
        }

        /**
         * Each call runs states until one returns: -1 ends the machine, and the Sleep in state 22
         * returns with state set to 60, so the next call continues there. An exception jumps to
         * catchState when that is non-zero and records the exception.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            _timer1.setEnabled(true);
                            break;
                        case 1:
                            state = 8;
                            // When module._getmptrue returns "1", starter._mp starts playing
                            // unless it already is.
                            if (module._getmptrue(mostCurrent.activityBA).equals("1")) {
                                state = 3;
                            }
                            break;
                        case 3:
                            state = 4;
                            break;
                        case 4:
                            state = 7;
                            if (!starter._mp.IsPlaying()) {
                                state = 6;
                            }
                            break;
                        case 6:
                            state = 7;
                            starter._mp.Play();
                            break;
                        case 7:
                            state = 8;
                            break;
                        case 8:
                            state = 9;
                            _sql.Initialize(File.getDirInternal(), module._get_dbname(mostCurrent.activityBA), false);
                            break;
                        case 9:
                            state = 12;
                            if (_levelmods == 2) {
                                state = 11;
                            }
                            break;
                        case 11:
                            state = 12;
                            mostCurrent._culevel = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new SQL.CursorWrapper(), _sql.ExecQuery("Select * From gameword where MapsID = "
                                            + module._getmapsid(mostCurrent.activityBA)));
                            break;
                        case 12:
                            state = 41;
                            // Three cases by module._getbackactgameshow. A value above the level
                            // count resets it to 0, sets backactsky to 1 and finishes; a value
                            // above 0 enters the try block; otherwise the machine skips to the
                            // coin refresh.
                            if (module._getbackactgameshow(mostCurrent.activityBA)
                                    > mostCurrent._culevel.getRowCount()) {
                                state = 14;
                            } else if (module._getbackactgameshow(mostCurrent.activityBA) > 0) {
                                state = 16;
                            }
                            break;
                        case 14:
                            state = 41;
                            module._setbackactgameshow(mostCurrent.activityBA, 0);
                            module._setbackactsky(mostCurrent.activityBA, 1);
                            mostCurrent._activity.Finish();
                            break;
                        case 16:
                            state = 17;
                            break;
                        case 17:
                            state = 40;
                            // Opens the outer try: an exception in states 19 to 37 goes to state
                            // 39, which logs it.
                            catchState = 39;
                            state = 19;
                            break;
                        case 19:
                            state = 20;
                            catchState = 39;
                            break;
                        case 20:
                            state = 37;
                            if (_iswin) {
                                state = 22;
                            }
                            break;
                        case 22:
                            state = 23;
                            _iswin = false;
                            // _sgame comes from module._getlevelsub, stored by the tap; a
                            // non-numeric value throws and state 39 logs it.
                            _sgame = (int) Double.parseDouble(module._getlevelsub(mostCurrent.activityBA));
                            Common.LogImpl("38912920", BA.NumberToString(_sgame), Common.Colors.Red);
                            module._setbackactgameshow(mostCurrent.activityBA, 0);
                            // Waits 1 s before the unlock animation; the machine returns here and
                            // resumes at state 60.
                            Common.Sleep(mostCurrent.activityBA, this, 1000);
                            state = 60;
                            return;
                        case 60:
                            state = 23;
                            _anim = new AnimationWrapper();
                            // A 500 ms scale pulse on the box at _sgame. The tag becomes 1 at
                            // once, and _animfree_animationend swaps in the unlocked image later.
                            _anim.InitializeScaleCenter(mostCurrent.activityBA, "AnimFree", 0.8F, 0.8F, 1.2F, 1.2F,
                                    mostCurrent._leveltmp[_sgame].getObject());
                            _anim.setRepeatCount(0);
                            _anim.setDuration(500L);
                            _anim.Start(mostCurrent._leveltmp[_sgame].getObject());
                            mostCurrent._leveltmp[_sgame].setTag(1);
                            _sql.Initialize(File.getDirInternal(), module._get_dbname(mostCurrent.activityBA), false);
                            break;
                        case 23:
                            state = 26;
                            if (_levelmods == 2) {
                                state = 25;
                            }
                            break;
                        case 25:
                            state = 26;
                            mostCurrent._culevel = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new SQL.CursorWrapper(), _sql.ExecQuery("Select * From gameword where MapsID = "
                                            + module._getmapsid(mostCurrent.activityBA)));
                            break;
                        case 26:
                            state = 27;
                            mostCurrent._culevel.setPosition(0);
                            break;
                        case 27:
                            state = 36;
                            // A page holds five levels, so page p ends at level (p + 1) × 5: on
                            // page 0, _sgame 6 > 5 moves to page 1, while _sgame 5 stays.
                            if (_sgame > (mostCurrent._recycle_box.getCurrentPosition() + 1) * 5) {
                                state = 29;
                            }
                            break;
                        case 29:
                            state = 30;
                            break;
                        case 30:
                            state = 35;
                            // Inner try around the page move: a failure is logged in state 34, and
                            // the outer handler is restored afterwards.
                            catchState = 34;
                            state = 32;
                            break;
                        case 32:
                            state = 35;
                            catchState = 34;
                            mostCurrent._recycle_box.GotoPage(mostCurrent._recycle_box.getCurrentPosition() + 1, true);
                            Common.LogImpl("38912941",
                                    BA.NumberToString(mostCurrent._recycle_box.getCurrentPosition() + 1),
                                    Common.Colors.Red);
                            break;
                        case 34:
                            state = 35;
                            catchState = 39;
                            Common.LogImpl("38912943",
                                    BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            break;
                        case 35:
                            state = 36;
                            catchState = 39;
                            break;
                        case 36:
                            state = 37;
                            break;
                        case 37:
                            state = 40;
                            break;
                        case 39:
                            state = 40;
                            catchState = 0;
                            Common.LogImpl("38912950", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
                            break;
                        case 40:
                            state = 41;
                            catchState = 0;
                            break;
                        case 41:
                            state = 42;
                            // Reached from every branch above: reopens the database and re-reads
                            // TbDate row 0, then refreshes the coin text if the button exists.
                            _sql.Initialize(File.getDirInternal(), module._get_dbname(mostCurrent.activityBA), false);
                            mostCurrent._curdate = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new SQL.CursorWrapper(), _sql.ExecQuery("SELECT * FROM TbDate"));
                            mostCurrent._curdate.setPosition(0);
                            break;
                        case 42:
                            state = 45;
                            if (mostCurrent._coinboxbtn.IsInitialized()) {
                                state = 44;
                            }
                            break;
                        case 44:
                            state = 45;
                            mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(module._getpersiandigit(
                                    mostCurrent.activityBA, BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
                            break;
                        case 45:
                            state = 46;
                            // Counts gameword rows whose com column is '1' and jumps without
                            // animation to page floor(count / 5): 12 such rows give page 2, levels
                            // 11 to 15.
                            _maxid = new SQL.CursorWrapper();
                            _maxid = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                    _sql.ExecQuery("SELECT * FROM gameword WHERE com ='1'"));
                            mostCurrent._recycle_box.GotoPage((int) Common.Floor(_maxid.getRowCount() / 5.0), false);
                            break;
                        case 46:
                            state = 59;
                            // A pending app-open ad is shown only with ads on, _appopen_available
                            // set and a working connection. Once that check passes,
                            // _appopen_available is cleared whether or not IsAdAvailable allowed
                            // the show.
                            if (mostCurrent._jkk.GetInt("off_on_admob", 1) == 1
                                    && !mostCurrent._jkk.GetBoolean("ads_Max_view", false)) {
                                state = 48;
                            }
                            break;
                        case 48:
                            state = 49;
                            break;
                        case 49:
                            state = 58;
                            if (_appopen_available && main._arialib.TestInterntConnection()) {
                                state = 51;
                            }
                            break;
                        case 51:
                            state = 52;
                            break;
                        case 52:
                            state = 57;
                            if (mostCurrent._appopenad.IsAdAvailable()) {
                                state = 54;
                            }
                            break;
                        case 54:
                            state = 57;
                            mostCurrent._appopenad.Show();
                            break;
                        case 57:
                            state = 58;
                            _appopen_available = false;
                            break;
                        case 58:
                            state = 59;
                            break;
                        case 59:
                            state = -1;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // catchState 0 means no try block is active, so the exception propagates.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    // Activity_Create as a resumable state machine (it contains a Sleep)
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        int _top = 0;
        int _wid = 0;
        int _hig = 0;
        marahel parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(marahel parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        /**
         * States run in the order 0, 5, 1, then 3 when ads are on, then 4. State 0 builds views
         * and loads data; its 1 s Sleep returns from the loop, and the next call resumes at state
         * 5, which starts the cloud animations.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),
                                "menuback.jpg", mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight())
                                .getObject());
                        mostCurrent._miladadivery.Initialize();
                        mostCurrent._panelactivity.Initialize(mostCurrent.activityBA, "");
                        mostCurrent._jkk.Initialize();
                        mostCurrent._appopenad.Initialize(mostCurrent.activityBA, "AppOpen_Admob");
                        mostCurrent._imgoff.Initialize(mostCurrent.activityBA, "");
                        _top = 0;
                        _wid = 0;
                        _hig = 0;
                        // Box image size at 1000 px width: (840 × 1.3304 - 160 - 100 - 120) / 4 =
                        // (1117.5 - 380) / 4 ≈ 184 high, and 184 / 1.1111 ≈ 165 wide.
                        _top = Common.PerXToCurrent(16.0F, mostCurrent.activityBA);
                        _hig = (int) ((Common.PerXToCurrent(84.0F, mostCurrent.activityBA) * 1.3304 - _top
                                - Common.PerXToCurrent(10.0F, mostCurrent.activityBA)
                                - Common.PerXToCurrent(12.0F, mostCurrent.activityBA)
                                - Common.PerXToCurrent(0.0F, mostCurrent.activityBA)) / 4.0);
                        _wid = (int) (_hig / 1.1111);
                        mostCurrent._bitmapbox[0].Initialize3(Common.LoadBitmapSample(File.getDirAssets(),
                                "boxleveloff.png", _wid, _hig).getObject());
                        mostCurrent._bitmapbox[1].Initialize3(Common.LoadBitmapSample(File.getDirAssets(),
                                "boxlevel.png", _wid, _hig).getObject());
                        _siz = (int) module._getsize(mostCurrent.activityBA);
                        mostCurrent._types = module._tfontbold(mostCurrent.activityBA);
                        // The timers are initialized but not enabled: resume and
                        // _selectlevelbox_animationend enable timer1, and only the latter enables
                        // timer3.
                        _timer1.Initialize(processBA, "timer1", 140L);
                        _timer3.Initialize(processBA, "timer3", 8000L);
                        _timer2.Initialize(processBA, "timer2", 140L);
                        mostCurrent._abr.Initialize(mostCurrent.activityBA, "abr");
                        mostCurrent._abrs.Initialize(mostCurrent.activityBA, "abrs");
                        // The stored mode has to parse as a number, and it is read before
                        // _loadmarahel, which queries levels only for mode 2.
                        _levelmods = (int) Double.parseDouble(module._getlevelmods(mostCurrent.activityBA));
                        // The order matters: _loadmarahel fills the cursors, _namayeshlist builds
                        // the recycler and sizes the arrays from them, and _namayeshseke reads the
                        // coin count.
                        _loadmarahel();
                        _namayeshlist();
                        _namayeshseke();
                        mostCurrent._padad.Initialize(mostCurrent.activityBA, "PAdad");
                        // A band along the bottom, PerX 100 / 6.4 high (156 px at 1000 px width),
                        // with its top at the screen height minus that height.
                        mostCurrent._activity.AddView(mostCurrent._padad.getObject(), 0,
                                (int) (Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 6.4),
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) / 6.4));
                        mostCurrent._pn.Initialize(processBA, "pn");
                        // A SoundPool with up to four simultaneous streams.
                        mostCurrent._sounds.Initialize(4);
                        _shotsoundid = mostCurrent._sounds.Load(File.getDirAssets(), "comword.mp3");
                        mostCurrent._cld1.Initialize(mostCurrent.activityBA, "cld1");
                        mostCurrent._cld2.Initialize(mostCurrent.activityBA, "cld2");
                        mostCurrent._cld3.Initialize(mostCurrent.activityBA, "cld3");
                        mostCurrent._cld4.Initialize(mostCurrent.activityBA, "cld4");
                        mostCurrent._cld5.Initialize(mostCurrent.activityBA, "cld5");
                        mostCurrent._cld6.Initialize(mostCurrent.activityBA, "cld6");
                        mostCurrent._cld1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "cloud.png").getObject());
                        mostCurrent._cld2.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "cloud1.png").getObject());
                        mostCurrent._cld3.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "cloud1.png").getObject());
                        mostCurrent._cld4.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "cloud.png").getObject());
                        mostCurrent._cld5.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "cloud.png").getObject());
                        mostCurrent._cld6.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "cloud1.png").getObject());
                        mostCurrent._cld1.setGravity(Common.Gravity.FILL);
                        mostCurrent._cld2.setGravity(Common.Gravity.FILL);
                        mostCurrent._cld3.setGravity(Common.Gravity.FILL);
                        mostCurrent._cld4.setGravity(Common.Gravity.FILL);
                        mostCurrent._cld5.setGravity(Common.Gravity.FILL);
                        mostCurrent._cld6.setGravity(Common.Gravity.FILL);
                        // The clouds cover the screen in 25% bands and then slide away after the
                        // Sleep.
                        mostCurrent._activity.AddView(mostCurrent._cld1.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
                        mostCurrent._activity.AddView(mostCurrent._cld3.getObject(), 0,
                                Common.PerYToCurrent(25.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
                        mostCurrent._activity.AddView(mostCurrent._cld5.getObject(), 0,
                                Common.PerYToCurrent(75.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
                        mostCurrent._activity.AddView(mostCurrent._cld6.getObject(), 50,
                                Common.PerYToCurrent(35.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
                        Common.Sleep(mostCurrent.activityBA, this, 1000);
                        state = 5;
                        return;
                    case 5:
                        state = 1;
                        // Each cloud slides out over 1000 ms, alternating right and left.
                        mostCurrent._anim1.initialize(mostCurrent._anim1.getAnimations().SlideOutRight());
                        mostCurrent._anim1.duration(1000L);
                        mostCurrent._anim1.play(mostCurrent._cld1.getObject());
                        mostCurrent._anim2.initialize(mostCurrent._anim2.getAnimations().SlideOutLeft());
                        mostCurrent._anim2.duration(1000L);
                        mostCurrent._anim2.play(mostCurrent._cld2.getObject());
                        mostCurrent._anim3.initialize(mostCurrent._anim3.getAnimations().SlideOutRight());
                        mostCurrent._anim3.duration(1000L);
                        mostCurrent._anim3.play(mostCurrent._cld3.getObject());
                        mostCurrent._anim4.initialize(mostCurrent._anim4.getAnimations().SlideOutLeft());
                        mostCurrent._anim4.duration(1000L);
                        mostCurrent._anim4.play(mostCurrent._cld4.getObject());
                        mostCurrent._anim5.initialize(mostCurrent._anim4.getAnimations().SlideOutRight());
                        mostCurrent._anim5.duration(1000L);
                        mostCurrent._anim5.play(mostCurrent._cld5.getObject());
                        mostCurrent._anim6.initialize(mostCurrent._anim6.getAnimations().SlideOutLeft());
                        mostCurrent._anim6.duration(1000L);
                        mostCurrent._anim6.play(mostCurrent._cld6.getObject());
                        // The ad panel sits at 90% of the screen height, is 14% tall and is
                        // transparent.
                        mostCurrent._activity.AddView(mostCurrent._panelactivity.getObject(), 0,
                                Common.PerYToCurrent(90.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(14.0F, mostCurrent.activityBA));
                        mostCurrent._panelactivity.setColor(Common.Colors.Transparent);
                        break;
                    case 1:
                        state = 4;
                        // Ads load only when off_on_admob is 1, its default, and ads_Max_view is
                        // false.
                        if (mostCurrent._jkk.GetInt("off_on_admob", 1) == 1
                                && !mostCurrent._jkk.GetBoolean("ads_Max_view", false)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        // A full-width adaptive banner that stays hidden until its loaded event.
                        // The interstitial request starts with it, and Adivery is initialized so
                        // the fallbacks can use it.
                        mostCurrent._banner_panelactivity.Initialize(mostCurrent.activityBA,
                                "Milad_Banner_panelactivity", mostCurrent._jkk.GetString("Banner", ""),
                                mostCurrent._banner_panelactivity.SIZE_ADAPTIVE(mostCurrent.activityBA,
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA)));
                        mostCurrent._banner_panelactivity.setVisible(false);
                        mostCurrent._panelactivity.AddView(mostCurrent._banner_panelactivity.getObject(), 0, 0,
                                mostCurrent._banner_panelactivity.getAdWidth(mostCurrent.activityBA),
                                mostCurrent._banner_panelactivity.getAdHeight(mostCurrent.activityBA));
                        mostCurrent._banner_panelactivity.LoadAd();
                        mostCurrent._interstitialadmob.Initialize(mostCurrent.activityBA, "tamamsafhe");
                        mostCurrent._interstitialadmob.LoadAd(mostCurrent._jkk.GetString("Interstitial", ""));
                        Adivery.Initialize(mostCurrent.activityBA, "YOUR_ADIVERY_APP_ID");
                        Adivery.SetLoggingEnabled(mostCurrent.activityBA, true);
                        break;
                    case 4:
                        state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Posted by onResume. It raises activity_resume only if the instance it captured is still
     * mostCurrent when it runs, so a newer instance is never resumed on behalf of an older one.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            marahel current = marahel.mostCurrent;
            if (current != null && current == activity.get()) {
                marahel.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (marahel) Resume **");
                if (current != marahel.mostCurrent) {
                    return;
                }
                marahel.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress with the key code. If the sub returns false for Back, the activity
     * finishes; false for another key passes it on; true or no result consumes the key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) marahel.processBA.raiseEvent2(marahel.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    marahel.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Raises the item's event name plus _click with the item title as sender, and always consumes
     * the click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            marahel.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the current layout has a non-zero width, then runs afterFirstLayout
     * once. It stops early if that has already run or there is no current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (marahel.afterFirstLayout) {
                return;
            }
            if (marahel.mostCurrent == null) {
                return;
            }
            if (marahel.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured height and width are written into the layout params as fixed values
            // before the first-layout setup runs.
            marahel.mostCurrent.layout.getLayoutParams().height = marahel.mostCurrent.layout.getHeight();
            marahel.mostCurrent.layout.getLayoutParams().width = marahel.mostCurrent.layout.getWidth();
            marahel.afterFirstLayout = true;
            marahel.mostCurrent.afterFirstLayout();
        }
    }
}
