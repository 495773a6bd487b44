/*
 * Runs the app's process-level startup service. On the first creation in a process it builds the
 * shared BA runtime, calls main's process-globals initializer and registers the subs. It then
 * raises service_create, which opens the preference wrapper, copies the database from assets when
 * it is absent, sets the automatic foreground notification, posts the package name to a remote
 * config endpoint and writes default preferences once. Start requests go through StarterHelper,
 * which either handles the intent at once or queues the create and start work until layouts are
 * ready. The Post call's event name "appconfig" matches the _appconfig_onnext and
 * _appconfig_onerror handlers. Through them a reply is parsed, its first object's fields are
 * stored in preferences, and after a short sleep App_id is copied into the application's
 * meta-data.
 */
package dream.sonaty.fekri;

import aghajari.retrofit.Amir_ResponseBody;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Android service that owns the process-wide BA runtime. Its static fields (processBA, mostCurrent
 * and the globals) outlive any one instance, so every path below reads the same state.
 */
public class starter extends Service {
	/**
	 * Forwards any broadcast to the starter service and wraps the received intent as the
	 * b4a_internal_intent extra. A null intent still starts the service, just without that extra.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}

	}
    /**
     * Set in onCreate to the newest instance. _service_create and _service_start reach the
     * ServiceHelper through it, so both rely on onCreate having assigned _service first.
     */
    static starter mostCurrent;
	/**
	 * Built once per process. The null check in onCreate keeps it across service re-creations, so
	 * a later instance reuses the same runtime and its registered subs.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Hands out the class object itself; _setmetadata wraps it in a JavaObject so that the static
     * setMetaData can be invoked reflectively.
     */
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, loads the process globals and scans
        // the subs. A re-created service only gets a new ServiceHelper and the calls after this
        // block.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "dream.sonaty.fekri", "dream.sonaty.fekri.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Builds the class name from the package, for example a package "a.b" gives
                // "a.b.main". Any failure, whether a missing class or method or an exception
                // inside the call, is rethrown unchecked and aborts onCreate.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Registers this class's event subs. handleStart looks up service_start in htSubs, so
			// this step must come before any start is handled.
			processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Unlike the block above, this points processBA at the current instance on every creation.
        processBA.service = this;
        
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "dream.sonaty.fekri.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Dispatches to _service_create below, which does the app-specific setup.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy entry point; it delegates with flags and startId set to 0, so both paths share
		// the same start logic.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper returns false, the runnable below is queued instead, and it raises
    	// the create event and handles this intent once layouts are ready.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        })) {
            // otherwise run the create and start events once the layouts are ready
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    // Clears the wait only after the create event and the start handling have both
                    // run.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // The hook runs on both branches, even when the start itself was deferred.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Tells Android not to recreate the service with a null intent after the process is
		// killed.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Raises the event handled by _service_taskremoved, which returns without doing anything.
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(Intent intent) {
    	
    	BA.LogInfo("** Service (starter) Start **");
    	// If no sub is registered the start is ignored without a message. The parameter count
    	// picks the call shape, and _service_start here takes one IntentWrapper, so the first
    	// branch is used.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs. processBA and the static globals survive, so the next onCreate skips the
        // first-time setup.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not offered; clients can only start this service.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static RuntimePermissions  _rp = null;
/**
 * Replaced in _service_create by the path of the app's "shared" external folder.
 */
public static String  _shared = "";
public static anywheresoftware.b4a.objects.MediaPlayerWrapper  _mp = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper  _mpgameshow = null;
public static boolean  _mptrue = false;
public static boolean  _mpgameshowtrue = false;
/**
 * Preference wrapper shared by _service_create and the config sub. Each of them calls Initialize
 * before reading or writing through it.
 */
public static ir.jokar.sharedpreference.wrapper  _jk = null;
public static com.khaan.googleadssdk.MobileAdsWrapper  _mobileads = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper  _analytics = null;
/**
 * These instance references stay null in the shown code. This file reaches other modules only
 * through static calls such as module._get_dbname.
 */
public dream.sonaty.fekri.main _main = null;
public dream.sonaty.fekri.main2 _main2 = null;
public dream.sonaty.fekri.marahel _marahel = null;
public dream.sonaty.fekri.buycoin _buycoin = null;
public dream.sonaty.fekri.gameshowpage _gameshowpage = null;
public dream.sonaty.fekri.module _module = null;
public dream.sonaty.fekri.service_music _service_music = null;
public dream.sonaty.fekri.webpolice _webpolice = null;
public dream.sonaty.fekri.httputils2service _httputils2service = null;
/**
 * Reached when the config request fails. It logs the first stack frame with a fixed message and
 * leaves the stored preferences untouched.
 */
public static String  _appconfig_onerror(String _firstframe,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("3458753","  فک کنم بخاطر بدهی مشکل درگرفتن تبلیغات از هاست است.به سایت میهن وب هاست مراجعه کن: " + _firstframe,0);
return "";
}
/**
 * Starts the resumable sub with a null parent. The sub reads only static members through that
 * reference, which Java resolves by type, so the null is never dereferenced. Later resumes come
 * from the Sleep inside it.
 */
public static void  _appconfig_onnext(Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_appconfig_onNext rsub = new ResumableSub_appconfig_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * State machine for the config reply. Each resume call runs states until one returns, and
 * catchState names the state that handles an exception.
 */
public static class ResumableSub_appconfig_onNext extends BA.ResumableSub {
public ResumableSub_appconfig_onNext(dream.sonaty.fekri.starter parent,Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
dream.sonaty.fekri.starter parent;
Amir_ResponseBody _responsebody;
/**
 * The sub's locals are fields so that they keep their values between resume calls.
 */
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root2 = null;
anywheresoftware.b4a.objects.collections.Map _colcontent = null;

// state 3 stores the received config, state 7 runs after the sleep, state 5 logs a failure
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each break goes round again with the newly set state; only a return (state -1, or the Sleep)
    // leaves the method.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
// The path runs 0, then 1, then 3. State 1 arms catchState 5 so that anything thrown while parsing
// or saving lands in the error state.
this.state = 1;
break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
_parser = new JSONParser();
// A body that is not a JSON array makes NextArray throw, so the sub goes to state 5 with nothing
// saved.
_parser.Initialize(_responsebody.getString());
_root2 = new anywheresoftware.b4a.objects.collections.List();
_root2 = _parser.NextArray();
_colcontent = new anywheresoftware.b4a.objects.collections.Map();
// Only element 0 is read and wrapped as a Map, so further elements are ignored. For example,
// [{"Banner":"x"}] gives Banner → "x". An empty array makes Get(0) throw, which ends in state 5
// with nothing saved.
_colcontent = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_root2.Get((int) (0))));
parent._jk.Initialize();
// Every key is saved without a check, so the reply replaces whatever the key held, including the
// first-run defaults.
parent._jk.SaveString("AppOpenAd",BA.ObjectToString(_colcontent.Get((Object)("AppOpenAd"))));
parent._jk.SaveString("AppOpen_Back",BA.ObjectToString(_colcontent.Get((Object)("AppOpen_Back"))));
parent._jk.SaveString("Banner",BA.ObjectToString(_colcontent.Get((Object)("Banner"))));
parent._jk.SaveString("Banner_back",BA.ObjectToString(_colcontent.Get((Object)("Banner_back"))));
parent._jk.SaveString("Interstitial",BA.ObjectToString(_colcontent.Get((Object)("Interstitial"))));
parent._jk.SaveString("NativeAd",BA.ObjectToString(_colcontent.Get((Object)("NativeAd"))));
parent._jk.SaveString("RewardedAd",BA.ObjectToString(_colcontent.Get((Object)("RewardedAd"))));
parent._jk.SaveString("RewardedInterstitialAd",BA.ObjectToString(_colcontent.Get((Object)("RewardedInterstitialAd"))));
// The value goes through a number and is then truncated to int, so 1.7 is stored as 1. A value
// that cannot be converted throws, leaving only the keys above saved.
parent._jk.SaveInt("off_on_admob",(int) (BA.ObjectToNumber(_colcontent.Get((Object)("off_on_admob")))));
parent._jk.SaveString("App_id",BA.ObjectToString(_colcontent.Get((Object)("App_id"))));
parent._jk.SaveString("tabligh",BA.ObjectToString(_colcontent.Get((Object)("tabligh"))));
parent._jk.SaveString("Time_zoon",BA.ObjectToString(_colcontent.Get((Object)("Time_zoon"))));
// These logs read back from preferences, so they show what was stored rather than the raw reply.
Common.LogImpl("3851993","AppOpenAd : "+parent._jk.GetString("AppOpenAd",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3851994","AppOpen_Back : "+parent._jk.GetString("AppOpen_Back",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3851995","Banner : "+parent._jk.GetString("Banner",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3851996","Banner_back : "+parent._jk.GetString("Banner_back",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3851997","Interstitial : "+parent._jk.GetString("Interstitial",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3851998","NativeAd : "+parent._jk.GetString("NativeAd",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3851999","RewardedAd : "+parent._jk.GetString("RewardedAd",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852000","App_id : "+parent._jk.GetString("App_id",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852001","RewardedInterstitialAd : "+parent._jk.GetString("RewardedInterstitialAd",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Its default of 1 matches the first-run value written in _service_create.
Common.LogImpl("3852002","off_on_admob : "+BA.NumberToString(parent._jk.GetInt("off_on_admob",1)),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// Unlike the lines around it, this logs the raw reply value, for comparison with the stored one.
Common.LogImpl("3852003","AppOpenAd : "+BA.ObjectToString(_colcontent.Get((Object)("AppOpenAd"))),anywheresoftware.b4a.keywords.Common.Colors.Red);
// The language key is not written in this file; "fa" is shown when it is absent.
Common.LogImpl("3852004","Language Device : "+parent._jk.GetString("language","fa"),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// The dialog texts, version strings and dialog switch are saved only after the ad keys and logs
// above. A failure here therefore leaves the ad keys already updated.
parent._jk.SaveString("onvandiyalog_farsi",BA.ObjectToString(_colcontent.Get((Object)("onvandiyalog_farsi"))));
parent._jk.SaveString("diyalog_farsi",BA.ObjectToString(_colcontent.Get((Object)("diyalog_farsi"))));
parent._jk.SaveString("diyalogposotiv_farsi",BA.ObjectToString(_colcontent.Get((Object)("diyalogposotiv_farsi"))));
parent._jk.SaveString("onvandiyalog_en",BA.ObjectToString(_colcontent.Get((Object)("onvandiyalog_en"))));
parent._jk.SaveString("diyalog_en",BA.ObjectToString(_colcontent.Get((Object)("diyalog_en"))));
parent._jk.SaveString("diyalogposotiv_en",BA.ObjectToString(_colcontent.Get((Object)("diyalogposotiv_en"))));
parent._jk.SaveString("onvandiyalog_ar",BA.ObjectToString(_colcontent.Get((Object)("onvandiyalog_ar"))));
parent._jk.SaveString("diyalog_ar",BA.ObjectToString(_colcontent.Get((Object)("diyalog_ar"))));
parent._jk.SaveString("diyalogposotiv_ar",BA.ObjectToString(_colcontent.Get((Object)("diyalogposotiv_ar"))));
parent._jk.SaveString("linkdiyalog",BA.ObjectToString(_colcontent.Get((Object)("linkdiyalog"))));
parent._jk.SaveString("ver_Bazzar",BA.ObjectToString(_colcontent.Get((Object)("ver_Bazzar"))));
parent._jk.SaveString("ver_play_store",BA.ObjectToString(_colcontent.Get((Object)("ver_play_store"))));
parent._jk.SaveString("ver_sum",BA.ObjectToString(_colcontent.Get((Object)("ver_sum"))));
parent._jk.SaveString("ver_myket",BA.ObjectToString(_colcontent.Get((Object)("ver_myket"))));
parent._jk.SaveString("off_on_diyalog",BA.ObjectToString(_colcontent.Get((Object)("off_on_diyalog"))));
Common.LogImpl("3852024","onvandiyalog_farsi : "+parent._jk.GetString("onvandiyalog_farsi",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852025","diyalog_farsi : "+parent._jk.GetString("diyalog_farsi",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852026","diyalogposotiv_farsi : "+parent._jk.GetString("diyalogposotiv_farsi",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852027","onvandiyalog_en : "+parent._jk.GetString("onvandiyalog_en",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852028","diyalog_en : "+parent._jk.GetString("diyalog_en",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852029","diyalogposotiv_en : "+parent._jk.GetString("diyalogposotiv_en",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852030","onvandiyalog_ar : "+parent._jk.GetString("onvandiyalog_ar",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852031","diyalog_ar : "+parent._jk.GetString("diyalog_ar",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852032","diyalogposotiv_ar : "+parent._jk.GetString("diyalogposotiv_ar",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852033","linkdiyalog : "+parent._jk.GetString("linkdiyalog",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852034","ver_Bazzar : "+parent._jk.GetString("ver_Bazzar",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852035","ver_play_store : "+parent._jk.GetString("ver_play_store",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852036","ver_sum : "+parent._jk.GetString("ver_sum",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852037","ver_myket : "+parent._jk.GetString("ver_myket",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852038","off_on_diyalog : "+parent._jk.GetString("off_on_diyalog",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
Common.LogImpl("3852039","Time_zoon : "+parent._jk.GetString("Time_zoon",""),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
// The sub yields here and resumes after about 10 ms in state 7. catchState is still 5, so a failure
// there is also logged in state 5.
Common.Sleep(processBA,this,10);
// The next state is set before returning, so the resume scheduled by Sleep continues in state 7
// and does not repeat the saves.
this.state = 7;
return;

case 5:
this.state = 6;
this.catchState = 0;
// Logs the exception that the catch below recorded. catchState 0 means a failure while logging is
// rethrown to the caller.
Common.LogImpl("3852047",BA.ObjectToString(Common.LastException(processBA)),0);
break;

case 6:
// Final state; the next pass through the loop hits case -1 and returns.
this.state = -1;
this.catchState = 0;
break;

case 7:
this.state = 6;
// Uses the App_id that state 3 has just stored.
_setmetadata("com.google.android.gms.ads.APPLICATION_ID",parent._jk.GetString("App_id",""));
break;
}
        } catch (Exception e) {
            // With no handler armed, the exception goes to whoever called resume. Otherwise the
            // handler state takes over and the exception is stored so that LastException can read
            // it.
            if (catchState == 0)
                throw e;
            this.state = catchState;
            processBA.setLastException(e);
        }
}
}
}
/**
 * Puts fresh objects into all the static globals. None of them is initialized here; _jk,
 * _mobileads and _analytics are initialized in _service_create.
 */
public static String  _process_globals() throws Exception{
_rp = new RuntimePermissions();
_shared = "";
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mpgameshow = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mptrue = anywheresoftware.b4a.keywords.Common.True;
_mpgameshowtrue = anywheresoftware.b4a.keywords.Common.True;
_jk = new ir.jokar.sharedpreference.wrapper();
_mobileads = new com.khaan.googleadssdk.MobileAdsWrapper();
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
return "";
}
public static String  _service_create() throws Exception{
try {
// The wrapper must be initialized before the first-run check and before the config sub uses it.
_jk.Initialize();
_mobileads.Initialize(processBA);
// The database is copied only when no file of that name exists, so an existing database is never
// overwritten on later launches.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),module._get_dbname(processBA))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),module._get_dbname(processBA),anywheresoftware.b4a.keywords.Common.File.getDirInternal(),module._get_dbname(processBA));
 };
// Folder under the app's own external storage, named "shared".
_shared = _rp.GetSafeDirDefaultExternal("shared");
final anywheresoftware.b4a.objects.NotificationWrapper MyNotification = new anywheresoftware.b4a.objects.NotificationWrapper();
MyNotification.Initialize2(2);
MyNotification.setIcon("icon1");
MyNotification.setSound(anywheresoftware.b4a.keywords.Common.False);
MyNotification.setVibrate(anywheresoftware.b4a.keywords.Common.False);
MyNotification.setLight(anywheresoftware.b4a.keywords.Common.False);
MyNotification.setInsistent(anywheresoftware.b4a.keywords.Common.False);
MyNotification.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
// Title and body are empty; the notification only has to exist.
MyNotification.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
// ServiceHelper uses this notification when it puts the service into automatic foreground.
// _service_start stops that mode again.
mostCurrent._service.AutomaticForegroundNotification = (android.app.Notification)(MyNotification.getObject());
final aghajari.retrofit.Retrofit AppConfig = new aghajari.retrofit.Retrofit();
// The base address and the relative path in Post together form the request. The reply comes back
// later through the appconfig handlers, so create finishes before any config is stored.
AppConfig.Initialize2(processBA,"https://config-host.example");
final anywheresoftware.b4a.objects.collections.Map Appconf2 = new anywheresoftware.b4a.objects.collections.Map();
Appconf2.Initialize();
// The package name is the only field sent.
Appconf2.Put((Object)("packagename"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
AppConfig.Post("appconfig","/tamiratapp/appconfig.php",(java.util.Map)(Appconf2.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("3393247","تابع گت اپ کانفیگ در استارتر اجرا شد",0);
// A separate wrapper instance from _jk, used only for the first-run check and the defaults.
final ir.jokar.sharedpreference.wrapper DefaultsApp = new ir.jokar.sharedpreference.wrapper();
DefaultsApp.Initialize();
// defaults are written only on the first run
if (DefaultsApp.GetBoolean("Default",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3393259","شرطی که فقط یکبار در برنامه اجرا میشه",anywheresoftware.b4a.keywords.Common.Colors.Red);
// Values for the ad keys that the config sub overwrites each time it parses a reply.
DefaultsApp.SaveString("AppOpenAd","ca-app-pub-0000000000000000/0000000000");
DefaultsApp.SaveString("Banner","ca-app-pub-0000000000000000/0000000000");
DefaultsApp.SaveString("Interstitial","ca-app-pub-0000000000000000/0000000000");
DefaultsApp.SaveString("RewardedAd","ca-app-pub-0000000000000000/0000000000");
DefaultsApp.SaveString("RewardedInterstitialAd","ca-app-pub-0000000000000000/0000000000");
DefaultsApp.SaveString("Banner_back","ca-app-pub-0000000000000000/0000000000");
DefaultsApp.SaveString("App_id","ca-app-pub-0000000000000000~0000000000");
DefaultsApp.SaveString("AppOpen_Back","ca-app-pub-0000000000000000/0000000000");
// statuseoffon and the view counters below are not among the keys the config sub writes, so these
// values remain after any reply.
DefaultsApp.SaveString("statuseoffon","0");
DefaultsApp.SaveString("onvandiyalog_farsi","نسخه جدید برنامه");
DefaultsApp.SaveString("diyalog_farsi","سلام.لطفا نسخه جدید بازی گردو را جهت عملکرد بهتر از لینک زیر دریافت کنید.");
DefaultsApp.SaveString("diyalogposotiv_farsi","دریافت نسخه جدید");
DefaultsApp.SaveString("onvandiyalog_en","New version of the program");
DefaultsApp.SaveString("diyalog_en","Hello. Please download the new version of the program for better performance from the link below.");
DefaultsApp.SaveString("diyalogposotiv_en","Get the new version");
DefaultsApp.SaveInt("ads_Number_views500",(int) (0));
DefaultsApp.SaveInt("ads_Number_views1000",(int) (0));
DefaultsApp.SaveInt("ads_Number_views2000",(int) (0));
DefaultsApp.SaveInt("ads_Number_views4000",(int) (0));
DefaultsApp.SaveInt("ads_Number_views8000",(int) (0));
DefaultsApp.SaveInt("ads_Number_views20000",(int) (0));
DefaultsApp.SaveBoolean("ads_Max_view",anywheresoftware.b4a.keywords.Common.False);
DefaultsApp.SaveString("onvandiyalog_ar","نسخة جديدة من البرنامج");
DefaultsApp.SaveString("diyalog_ar","مرحبا. يرجى تنزيل الإصدار الجديد من البرنامج للحصول على أداء أفضل من الرابط أدناه.");
DefaultsApp.SaveString("diyalogposotiv_ar","احصل على الإصدار الجديد");
DefaultsApp.SaveString("linkdiyalog","");
DefaultsApp.SaveString("ver_Bazzar","");
DefaultsApp.SaveString("ver_play_store","");
DefaultsApp.SaveString("ver_sum","");
DefaultsApp.SaveString("ver_myket","");
DefaultsApp.SaveString("off_on_diyalog","");
// The same value that the config sub's log falls back to when off_on_admob is absent.
DefaultsApp.SaveInt("off_on_admob",(int) (1));
DefaultsApp.SaveString("Time_zoon","on");
DefaultsApp.SaveBoolean("Default",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("3393301","Language Device Default in Starter : "+DefaultsApp.GetString("language","fa"),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
 };
// Analytics is initialized last, so any exception above skips it.
_analytics.Initialize();
 } 
       catch (Exception e48) {
			// Every failure in create is swallowed here. It is recorded, its message is logged,
			// and "" is still returned.
			processBA.setLastException(e48);
anywheresoftware.b4a.keywords.Common.LogImpl("3393306",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Start handling only leaves automatic foreground mode; the passed intent is not read.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _setmetadata(String _name,String _value) throws Exception{
JavaObject _jo = new JavaObject();
// Because the JavaObject wraps a Class, RunMethod calls the static setMetaData defined below.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getObject());
// The name and value travel as the two String arguments of that method.
_jo.RunMethod("setMetaData",(Object[]) new String[]{_name,_value});
return "";
}
public static String getMetaData(String key){
	try {
		PackageManager packageManager = BA.applicationContext.getPackageManager();
		// Returns "" only when the package is not found. A key missing from the meta-data bundle
		// yields null from Bundle.getString. The application's own bundle holds what setMetaData
		// wrote; the package manager's copy is read while the process has none.
		android.os.Bundle metaData = BA.applicationContext.getApplicationInfo().metaData;
		return (metaData != null ? metaData : packageManager.getApplicationInfo(BA.packageName, PackageManager.GET_META_DATA).metaData).getString(key);
	} catch (PackageManager.NameNotFoundException e) {
		BA.Log(e.toString());
	}
	return "";
}
public static void  setMetaData(String key, String value){
	try {
		PackageManager packageManager = BA.applicationContext.getPackageManager();
		// The value goes into the application's own ApplicationInfo, which lasts as long as the
		// process (the package manager hands out a new copy on each call). Its bundle starts as
		// the package manager's when the process has none. No result is returned to the caller.
		android.content.pm.ApplicationInfo info = BA.applicationContext.getApplicationInfo();
		if (info.metaData == null) info.metaData = packageManager.getApplicationInfo(BA.packageName, PackageManager.GET_META_DATA).metaData;
		info.metaData.putString(key, value);
	} catch (PackageManager.NameNotFoundException e) {
		BA.Log(e.toString());
	}
}
/**
 * Returns true for every error without inspecting it.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * onDestroy above only logs and does not raise this event.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Raised from onTaskRemoved; returns without doing anything.
 */
public static String  _service_taskremoved() throws Exception{
return "";
}
}
