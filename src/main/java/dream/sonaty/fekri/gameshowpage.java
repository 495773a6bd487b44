/*
 * Runs one word-puzzle level as an Android activity on the B4A runtime. The activity callbacks
 * forward lifecycle, key and menu events to processBA. Those events (activity_create,
 * activity_resume, clicks and others) arrive by lowercased name at the static underscore methods,
 * which reach the views through the shared static mostCurrent. On create, the level's row is read
 * from SQLite and the page draws a clue, one empty slot per answer letter and the letters as
 * shuffled tiles. Clicking tiles fills slots, and once every slot is full the word is compared
 * with the answer. A correct word adds coins, opens the next level, then returns to the map a
 * second later, and a wrong one returns all letters to their tiles.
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The game page: plays one level of the map.
 */
public class gameshowpage extends AppCompatActivity implements B4AActivity {
    /**
     * The level's answer from the "Answer" column; its length sets how many slots and tiles are
     * drawn.
     */
    public static String _answer = "";
    /**
     * Set when the level is won; from then on tile, slot and back-button clicks and the back key
     * do nothing until _globals resets it on the next create.
     */
    public static boolean _iswin;
    /**
     * The "Level" column of the loaded row; a win stores _level + 1 as the next level.
     */
    public static int _level;
    /**
     * Base font size from module._getsize; the labels use it times 1.0, 1.3, 1.4 or 1.6.
     */
    public static int _siz;
    /**
     * One connection object per process, opened again by _loadlevel on every create.
     */
    public static SQL _sql;
    public static int _wincoins;
    /**
     * The id the SoundPool returned when loading win.mp3; _winlevel plays it.
     */
    public static int _winsoundid;
    /**
     * Reset to false in onCreate and set by WaitForLayout, so afterFirstLayout runs once for each
     * create even though the poll may be posted more than once.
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
     * True only until the first activity_create of the process, which receives it as its
     * first-time flag.
     */
    static boolean isFirst = true;
    /**
     * The instance events are delivered to. It is set in onCreate and onResume and cleared in
     * onPause unless dontPause is set; every static event method reads its views through it.
     */
    public static gameshowpage mostCurrent;
    /**
     * An instance that was paused without finishing; the next onCreate finishes it if it is
     * another object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide event dispatcher, created by the first onCreate and kept for later instances.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Looked up once, on the first key press, and cached for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public LabelWrapper _backbtn = null;
    public LabelWrapper _coinboxbtn = null;
    public LabelWrapper _lblevel = null;
    public LabelWrapper _lbquestion = null;
    /**
     * Cursor over the gameword row of the current map and level; _curdate below is over TbDate,
     * whose first row holds the coin count.
     */
    public SQL.CursorWrapper _curlevel = null;
    public SQL.CursorWrapper _curdate = null;
    /**
     * Slot i shows the i-th letter of the word, with slot 0 drawn rightmost; _slottile[i] is the
     * _tiles index that filled it or -1.
     */
    public LabelWrapper[] _slots = null;
    public LabelWrapper[] _tiles = null;
    public int[] _slottile = null;
    public SoundPoolWrapper _sounds = null;
    public TypefaceWrapper _types = null;
    public main _main = null;
    public starter _starter = null;
    public main2 _main2 = null;
    public marahel _marahel = null;
    public buycoin _buycoin = null;
    public module _module = null;
    public service_music _service_music = null;
    public webpolice _webpolice = null;
    public httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // processBA is created once per process and outlives activity instances. On a later
        // create, an older instance kept in previousOne is finished, so only one gameshowpage stays
        // alive.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "dream.sonaty.fekri", "dream.sonaty.fekri.gameshowpage"))
                    .loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = gameshowpage.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (gameshowpage).");
                    activity.finish();
                }
            }
        }
        // The activity counts as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared until afterFirstLayout builds the new activity BA and stores a weak reference to
        // it here.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so the layout poll does its work for this create.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The poll object is handed to the starter helper; when the call returns true, polling
        // starts here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for its layout; only the
        // current one builds its BA.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, gameshowpage.processBA, "dream.sonaty.fekri", "dream.sonaty.fekri.gameshowpage");
        gameshowpage.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids restart at zero for the views this create adds.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(gameshowpage.processBA)) {
            if (isFirst) {
                gameshowpage.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "dream.sonaty.fekri.gameshowpage", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs main's process globals through reflection before this page's per-instance globals
        // and its create event.
        initializeProcessGlobals();
        // _globals gives fresh views, cursors and arrays and zeroes the level state, so nothing
        // from an earlier instance or level is reused.
        initializeGlobals();
        BA.LogInfo("** Activity (gameshowpage) Create, isFirst = " + isFirst + " **");
        gameshowpage.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler can run code that changes mostCurrent, so the check is repeated
        // before the resume event.
        if (this != mostCurrent) {
            return;
        }
        gameshowpage.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (gameshowpage) Resume **");
        gameshowpage.processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is rebuilt through reflection, so items added during
        // create are shown.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item; with no items onCreateOptionsMenu shows no menu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar's home button is enabled only when an activity_actionbarhomeclick
            // handler exists; any reflection failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over building the menu.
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
            // The listener raises "<lowercased event name>_click" with the item's title as sender.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is handled entirely by the activity_actionbarhomeclick event and does
        // not reach the superclass.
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a handler is present.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return gameshowpage.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and up the back key is reported as consumed and its event is posted to run
            // after onKeyDown returns.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys run at once; runDirectly returns false only when the handler returns
            // false for a non-back key. Example: volume up makes _activity_keypress return false,
            // so the key reaches super.onKeyDown.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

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
            // A missing (null) result counts as handled; only an explicit false passes the key to
            // the superclass.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see the newest intent rather than the one that created
        // the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when afterFirstLayout never ran for this instance; then no pause event
        // is raised.
        if (_activity == null) {
            return;
        }
        // An older instance pausing after a newer one became current raises nothing.
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (gameshowpage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (gameshowpage) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared until
        // onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused but not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared whichever instance is destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on the first resume after create, because afterFirstLayout
        // raises that resume itself; later resumes are posted through ResumeMessage.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result goes to processBA first; the hook gets only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission, in the order given.
            Object[] args = {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each result is true only when the grant code is PERMISSION_GRANTED.
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        // Any failure to find or run main.initializeProcessGlobals is rethrown unchecked.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _process_globals() throws Exception {
        // Created once per process; _loadlevel opens it on each create.
        _sql = new SQL();
        // Coins added to TbDate for each solved level.
        _wincoins = 20;
        return "";
    }

    public static String _globals() throws Exception {
        // Runs on each activity create through the "globals" event, so every view is new.
        mostCurrent._backbtn = new LabelWrapper();
        mostCurrent._coinboxbtn = new LabelWrapper();
        mostCurrent._lblevel = new LabelWrapper();
        mostCurrent._lbquestion = new LabelWrapper();
        mostCurrent._curlevel = new SQL.CursorWrapper();
        mostCurrent._curdate = new SQL.CursorWrapper();
        mostCurrent._slots = new LabelWrapper[0];
        mostCurrent._tiles = new LabelWrapper[0];
        mostCurrent._slottile = new int[0];
        mostCurrent._sounds = new SoundPoolWrapper();
        mostCurrent._types = new TypefaceWrapper();
        _answer = "";
        _level = 0;
        _siz = 0;
        _winsoundid = 0;
        _iswin = false;
        return "";
    }

    /**
     * Reads the stored level of the stored map and shows its number, its clue, one empty slot per
     * letter of the answer and the answer's letters as tiles in a shuffled order.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        // The background image is loaded sampled to the activity's current size.
        mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "menuback.jpg",
                mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight()).getObject());
        _siz = (int) module._getsize(mostCurrent.activityBA);
        mostCurrent._types = module._tfontbold(mostCurrent.activityBA);
        // _loadlevel replaces both cursors, so it must run before the cursor is positioned and
        // before _namayeshseke reads the coin count.
        _loadlevel();
        mostCurrent._curlevel.setPosition(0);
        _level = mostCurrent._curlevel.GetInt("Level");
        _answer = mostCurrent._curlevel.GetString("Answer");
        // The back button is added first because _namayeshsoal places the level title below its
        // bottom.
        _namayeshbtn();
        _namayeshseke();
        _namayeshsoal();
        // The tiles need _answer, _siz and _types, all set above.
        _namayeshharf();
        // A pool of at most 4 streams; only the win sound is loaded into it.
        mostCurrent._sounds.Initialize(4);
        _winsoundid = mostCurrent._sounds.Load(File.getDirAssets(), "win.mp3");
        // The game music is loaded once per process and loops.
        if (!starter._mpgameshow.IsInitialized()) {
            starter._mpgameshow.Initialize2(processBA, "MpGameShow");
            starter._mpgameshow.Load(File.getDirAssets(), "gameshow.mp3");
            starter._mpgameshow.setLooping(true);
        }
        return "";
    }

    /**
     * The back key goes back to the map like the back button, unless a won level is already on its
     * way there. Other keys are left to the system.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == Common.KeyCodes.KEYCODE_BACK) {
            // The key is reported as consumed even after a win, so runDirectly does not finish the
            // page while the win is pending.
            if (!_iswin) {
                _backtomap();
            }
            return true;
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // Paused only if it is actually playing, so a stopped player is left alone.
        if (starter._mpgameshow.IsInitialized() && starter._mpgameshow.IsPlaying()) {
            starter._mpgameshow.Pause();
        }
        // Schedules service_music for 2000 ms from now, as the map does.
        Common.StartServiceAt(processBA, service_music.getObject(), Common.DateTime.getNow() + 2000L, false);
        return "";
    }

    /**
     * The game music plays while the stored "MpGameShowTrue" is "1".
     */
    public static String _activity_resume() throws Exception {
        // The check on IsInitialized keeps Play from running before _activity_create has loaded
        // the file.
        if (module._getmpgameshowtrue(mostCurrent.activityBA).equals("1")
                && starter._mpgameshow.IsInitialized()) {
            if (!starter._mpgameshow.IsPlaying()) {
                starter._mpgameshow.Play();
            }
        }
        return "";
    }

    public static String _animbackbtn_animationend() throws Exception {
        // Raised when the 300 ms scale animation of the back button ends, so leaving waits for the
        // animation.
        _backtomap();
        return "";
    }

    /**
     * Opens the map and closes this page; nothing is stored.
     */
    public static String _backtomap() throws Exception {
        // The map is started before this page finishes, so there is always a page on screen.
        Common.StartActivity(processBA, marahel.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _backbtn_click() throws Exception {
        // No way back while a won level is on its way to the map.
        if (_iswin) {
            return "";
        }
        LabelWrapper sender = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(mostCurrent.activityBA));
        AnimationWrapper anim = new AnimationWrapper();
        // The button scales from 0.8 to 1.2 around its centre; its AnimBackBtn end event leads to
        // _backtomap.
        anim.InitializeScaleCenter(mostCurrent.activityBA, "AnimBackBtn", 0.8F, 0.8F, 1.2F, 1.2F, sender.getObject());
        anim.setRepeatCount(0);
        anim.setDuration(300L);
        anim.Start(sender.getObject());
        return "";
    }

    /**
     * Runs when the last empty slot is filled: the letters in slot order either spell the answer,
     * which wins the level, or they go back to their tiles.
     */
    public static String _checkanswer() throws Exception {
        StringBuilder word = new StringBuilder();
        // Slots are read in index order, slot 0 first, which is the rightmost slot on screen.
        for (int i = 0; i < mostCurrent._slots.length; i++) {
            word.append(mostCurrent._slots[i].getText());
        }
        // An exact, case-sensitive string comparison with the stored answer.
        if (word.toString().equals(_answer)) {
            _winlevel();
        } else {
            module._showtoast(mostCurrent.activityBA, "اشتباه است، دوباره امتحان کن", mostCurrent._activity,
                    Common.PerYToCurrent(40.0F, mostCurrent.activityBA));
            // Every filled slot is emptied and its tile shown again, so the player starts the word
            // over.
            for (int i = 0; i < mostCurrent._slots.length; i++) {
                _givebackslot(i);
            }
        }
        return "";
    }

    /**
     * Empties slot _index and shows again the tile its letter came from.
     */
    public static String _givebackslot(int _index) throws Exception {
        // An empty slot (-1) is ignored, so clicking it does nothing.
        if (mostCurrent._slottile[_index] >= 0) {
            mostCurrent._tiles[mostCurrent._slottile[_index]].setVisible(true);
            mostCurrent._slottile[_index] = -1;
            mostCurrent._slots[_index].setText(BA.ObjectToCharSequence(""));
        }
        return "";
    }

    public static String _loadlevel() throws Exception {
        // The database file is in the internal folder, under the name module._get_dbname gives,
        // and is not created if missing.
        _sql.Initialize(File.getDirInternal(), module._get_dbname(mostCurrent.activityBA), false);
        // Parameters are bound in order: the map id, then the level as a string, both from module.
        mostCurrent._curlevel = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sql.ExecQuery2("SELECT * FROM gameword WHERE MapsID = ? AND Level = ?",
                        new String[]{module._getmapsid(mostCurrent.activityBA),
                                module._getlevelsub(mostCurrent.activityBA)}));
        // The whole TbDate table is read; only its first row is used, for the coin count.
        mostCurrent._curdate = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sql.ExecQuery("SELECT * FROM TbDate"));
        mostCurrent._curdate.setPosition(0);
        return "";
    }

    public static String _namayeshbtn() throws Exception {
        mostCurrent._backbtn.Initialize(mostCurrent.activityBA, "BackBtn");
        // A square of 10% of the screen width, at 4% of the width from the left and 8% of the
        // width from the top.
        mostCurrent._activity.AddView(mostCurrent._backbtn.getObject(),
                Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._backbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "backbtn.png",
                mostCurrent._backbtn.getWidth(), mostCurrent._backbtn.getHeight()).getObject());
        return "";
    }

    /**
     * The answer's letters: one empty slot each, first letter on the right, and below them one tile
     * each in the order module._shufflearray gives. A slot's tag is its index and a tile's tag its
     * index in _tiles; _slottile tells which tile filled a slot, -1 while it is empty.
     */
    public static String _namayeshharf() throws Exception {
        // With an empty answer n is 0; max(n, 1) below keeps the division safe, and the loops add
        // no views.
        int n = _answer.length();
        int gap = Common.PerXToCurrent(2.0F, mostCurrent.activityBA);
        // Letter size is 15% of the width unless n letters and their gaps would not fit in 92% of
        // it. Example at width 1000: gap 20; for n = 5, (920 - 80) / 5 = 168, so s = 150; for n =
        // 8, (920 - 140) / 8 = 97.
        int s = Math.min(Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                (Common.PerXToCurrent(92.0F, mostCurrent.activityBA) - (n - 1) * gap) / Math.max(n, 1));
        // Centres the row. Example at width 1000 with n = 5, s = 150: (1000 - 750 - 80) / 2 = 85,
        // so the row spans x 85 to 915.
        int left = (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - n * s - (n - 1) * gap) / 2;
        int[] order = new int[n];
        for (int i = 0; i < n; i++) {
            order[i] = i;
        }
        // order starts as 0..n-1 and is shuffled by module, so tile i shows answer letter
        // order[i].
        module._shufflearray(mostCurrent.activityBA, order);
        mostCurrent._slots = new LabelWrapper[n];
        mostCurrent._tiles = new LabelWrapper[n];
        mostCurrent._slottile = new int[n];
        for (int i = 0; i < n; i++) {
            LabelWrapper slot = new LabelWrapper();
            slot.Initialize(mostCurrent.activityBA, "Slot");
            // Slot i is placed from the right: for n = 5 and the numbers above, slot 0 is at x 85
            // + 4 * 170 = 765 and slot 4 at 85.
            mostCurrent._activity.AddView(slot.getObject(), left + (n - 1 - i) * (s + gap),
                    Common.PerYToCurrent(48.0F, mostCurrent.activityBA), s, s);
            module._setlabel(mostCurrent.activityBA, slot, Common.Gravity.CENTER, mostCurrent._types,
                    _siz * 1.6F, Common.Colors.RGB(156, 97, 78));
            slot.setBackground(module._colordrwble(mostCurrent.activityBA, Common.Colors.White,
                    Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(0.6F, mostCurrent.activityBA), Common.Colors.RGB(156, 97, 78)).getObject());
            // The tag is the slot index, which _slot_click passes to _givebackslot.
            slot.setTag(i);
            mostCurrent._slots[i] = slot;
            // Every slot starts empty.
            mostCurrent._slottile[i] = -1;
            LabelWrapper tile = new LabelWrapper();
            tile.Initialize(mostCurrent.activityBA, "Tile");
            // Tiles run left to right in index order, on the same x positions as the slots, at 65%
            // of the height.
            mostCurrent._activity.AddView(tile.getObject(), left + i * (s + gap),
                    Common.PerYToCurrent(65.0F, mostCurrent.activityBA), s, s);
            tile.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "boxlevel.png", s, s).getObject());
            module._setlabel(mostCurrent.activityBA, tile, Common.Gravity.CENTER, mostCurrent._types,
                    _siz * 1.6F, Common.Colors.White);
            tile.setText(BA.ObjectToCharSequence(String.valueOf(_answer.charAt(order[i]))));
            // The tag is the tile's own index in _tiles, which _tile_click stores in _slottile.
            tile.setTag(i);
            mostCurrent._tiles[i] = tile;
        }
        return "";
    }

    public static String _namayeshseke() throws Exception {
        mostCurrent._coinboxbtn.Initialize(mostCurrent.activityBA, "CoinBoxBtn");
        // The box is 11.8% of the width times 2.2363 wide. Example at width 1000: 118 * 2.2363
        // gives 263, and x is 1000 - 223.63 - 40, cast to 736.
        mostCurrent._activity.AddView(mostCurrent._coinboxbtn.getObject(),
                (int) (Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                        - Common.PerXToCurrent(10.0F, mostCurrent.activityBA) * 2.2363
                        - Common.PerXToCurrent(4.0F, mostCurrent.activityBA)),
                Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                (int) (Common.PerXToCurrent(11.8F, mostCurrent.activityBA) * 2.2363),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._coinboxbtn.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "coinbox.png",
                mostCurrent._coinboxbtn.getWidth(), mostCurrent._coinboxbtn.getHeight()).getObject());
        module._setlabel(mostCurrent.activityBA, mostCurrent._coinboxbtn, Common.Gravity.CENTER, mostCurrent._types,
                _siz * 1.0F, Common.Colors.White);
        // The first TbDate row's Coin value, shown with module's Persian digits.
        mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(module._getpersiandigit(mostCurrent.activityBA,
                BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
        return "";
    }

    /**
     * The level number on the title image and the clue in a box below it.
     */
    public static String _namayeshsoal() throws Exception {
        mostCurrent._lblevel.Initialize(mostCurrent.activityBA, "LbLevel");
        // Placed 20% of the width from the left, 6% of the width below the back button's bottom,
        // 60% of the width wide and a quarter of that high. Example at width 1000: 600 by 150 at x
        // 200.
        mostCurrent._activity.AddView(mostCurrent._lblevel.getObject(),
                Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                module._getbotoom(mostCurrent.activityBA,
                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) mostCurrent._backbtn.getObject()))
                        + Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(60.0F, mostCurrent.activityBA),
                (int) (Common.PerXToCurrent(60.0F, mostCurrent.activityBA) / 4.0));
        mostCurrent._lblevel.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(), "titr.png",
                mostCurrent._lblevel.getWidth(), mostCurrent._lblevel.getHeight()).getObject());
        module._setlabel(mostCurrent.activityBA, mostCurrent._lblevel, Common.Gravity.CENTER, mostCurrent._types,
                _siz * 1.3F, Common.Colors.White);
        mostCurrent._lblevel.setText(BA.ObjectToCharSequence("مرحله " + module._getpersiandigit(
                mostCurrent.activityBA, BA.NumberToString(_level))));
        // The clue box is 84% of the width by 14% of the height, starting at 8% of the width and
        // 28% of the height.
        mostCurrent._lbquestion.Initialize(mostCurrent.activityBA, "LbQuestion");
        mostCurrent._activity.AddView(mostCurrent._lbquestion.getObject(),
                Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(28.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(84.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(14.0F, mostCurrent.activityBA));
        mostCurrent._lbquestion.setBackground(module._colordrwble(mostCurrent.activityBA,
                Common.Colors.ARGB(170, 0, 0, 0), Common.PerXToCurrent(4.0F, mostCurrent.activityBA), 0, 0)
                .getObject());
        module._setlabel(mostCurrent.activityBA, mostCurrent._lbquestion, Common.Gravity.CENTER, mostCurrent._types,
                _siz * 1.4F, Common.Colors.White);
        // The clue comes from the "Question" column of the row _loadlevel read.
        mostCurrent._lbquestion.setText(BA.ObjectToCharSequence(mostCurrent._curlevel.GetString("Question")));
        return "";
    }

    public static String _slot_click() throws Exception {
        if (_iswin) {
            return "";
        }
        LabelWrapper sender = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(mostCurrent.activityBA));
        // The slot's tag is its index; an empty slot is left as it is.
        _givebackslot((int) BA.ObjectToNumber(sender.getTag()));
        return "";
    }

    /**
     * Puts the tile's letter in the first empty slot and hides the tile; the last one checks the
     * word.
     */
    public static String _tile_click() throws Exception {
        if (_iswin) {
            return "";
        }
        LabelWrapper sender = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(mostCurrent.activityBA));
        int empty = -1;
        // Scanning downward and overwriting leaves the lowest empty index. Example: _slottile {3,
        // -1, -1} gives 2, then 1, so the letter goes to slot 1.
        for (int i = mostCurrent._slots.length - 1; i >= 0; i--) {
            if (mostCurrent._slottile[i] < 0) {
                empty = i;
            }
        }
        // With every slot already full the click is ignored.
        if (empty < 0) {
            return "";
        }
        // The letter is copied from the tile's text and the tile's own tag is recorded, so
        // _givebackslot can show that tile again.
        mostCurrent._slots[empty].setText(BA.ObjectToCharSequence(sender.getText()));
        mostCurrent._slottile[empty] = (int) BA.ObjectToNumber(sender.getTag());
        sender.setVisible(false);
        // The word is checked once no slot is left empty.
        for (int i = 0; i < mostCurrent._slottile.length; i++) {
            if (mostCurrent._slottile[i] < 0) {
                return "";
            }
        }
        _checkanswer();
        return "";
    }

    public static void _winlevel() throws Exception {
        // No parent is passed; the state machine uses the static fields and mostCurrent.
        new ResumableSub_WinLevel(null).resume(processBA, null);
    }

    // WinLevel as a resumable state machine (it contains a Sleep)
    public static class ResumableSub_WinLevel extends BA.ResumableSub {
        /**
         * The level opened by the win, _level + 1.
         */
        int _next = 0;
        gameshowpage parent;

        public ResumableSub_WinLevel(gameshowpage parent) {
            this.parent = parent;
        }

        /**
         * Stores the win at once: the coins in TbDate, the next level opened in gameword, and the
         * next level's number as LevelSub and BackActGameShow, which the map reads on its resume.
         * After the last level no row opens and that number is past the map, which then closes.
         * A second later the map opens and this page finishes.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _iswin = true;
                        // Plays the win sound at full left and right volume, priority 5, no loop
                        // and normal rate.
                        mostCurrent._sounds.Play(_winsoundid, 1.0F, 1.0F, 5, 0, 1.0F);
                        _next = _level + 1;
                        // The update has no WHERE clause, so _wincoins is added to the Coin of
                        // every TbDate row.
                        _sql.ExecNonQuery2("UPDATE TbDate SET Coin = Coin + ?",
                                Common.ArrayToList(new Object[]{_wincoins}));
                        // Marks the next level's row of the same map with Com = 1; when the level
                        // was the last, no row matches and nothing changes.
                        _sql.ExecNonQuery2("UPDATE gameword SET Com = 1 WHERE MapsID = ? AND Level = ?",
                                Common.ArrayToList(new Object[]{module._getmapsid(mostCurrent.activityBA), _next}));
                        module._setlevelsub(mostCurrent.activityBA, BA.NumberToString(_next));
                        module._setbackactgameshow(mostCurrent.activityBA, _next);
                        // TbDate is read again so the coin box shows the new total.
                        mostCurrent._curdate = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new SQL.CursorWrapper(), _sql.ExecQuery("SELECT * FROM TbDate"));
                        mostCurrent._curdate.setPosition(0);
                        mostCurrent._coinboxbtn.setText(BA.ObjectToCharSequence(module._getpersiandigit(
                                mostCurrent.activityBA, BA.NumberToString(mostCurrent._curdate.GetInt("Coin")))));
                        module._showtoast(mostCurrent.activityBA, "آفرین! " + module._getpersiandigit(
                                mostCurrent.activityBA, BA.NumberToString(_wincoins)) + " سکه",
                                mostCurrent._activity, Common.PerYToCurrent(40.0F, mostCurrent.activityBA));
                        // Sleep returns here; the runtime calls resume again after 1000 ms with
                        // state already 1.
                        Common.Sleep(mostCurrent.activityBA, this, 1000);
                        return;
                    case 1:
                        // State -1 makes the loop return on its next pass, so the map is opened
                        // only once.
                        state = -1;
                        _backtomap();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            gameshowpage current = gameshowpage.mostCurrent;
            // Runs only if the instance it was posted for is still current; a paused or replaced
            // instance gets no resume event.
            if (current != null && current == activity.get()) {
                gameshowpage.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (gameshowpage) Resume **");
                if (current != gameshowpage.mostCurrent) {
                    return;
                }
                gameshowpage.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) gameshowpage.processBA.raiseEvent2(gameshowpage.this._activity, false,
                    "activity_keypress", false, keyCode);
            // Only an explicit false leaves the key unhandled; the back key then finishes the
            // page, and other keys go back to the system.
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    gameshowpage.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item's title is passed as the event sender.
            gameshowpage.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (gameshowpage.afterFirstLayout) {
                return;
            }
            if (gameshowpage.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout is not measured yet; the poll is posted again every 5
            // ms until it is.
            if (gameshowpage.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The layout's parameters are fixed to the measured size before views are added to it.
            gameshowpage.mostCurrent.layout.getLayoutParams().height = gameshowpage.mostCurrent.layout.getHeight();
            gameshowpage.mostCurrent.layout.getLayoutParams().width = gameshowpage.mostCurrent.layout.getWidth();
            // Set before afterFirstLayout runs, so polls still pending return at once.
            gameshowpage.afterFirstLayout = true;
            gameshowpage.mostCurrent.afterFirstLayout();
        }
    }
}
