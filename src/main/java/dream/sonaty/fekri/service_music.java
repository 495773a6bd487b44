/*
 * A service that, on each start, pauses the two players held by starter when main2, marahel and
 * gameshowpage are all paused, and then asks for a stop. Its first creation in a process builds
 * processBA and runs every module's process globals by reflecting into main. onStartCommand runs
 * the start either now or once layouts are ready, through the start helper. The nested receiver
 * only forwards broadcasts to this service.
 */
package dream.sonaty.fekri;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Scheduled by the menu, the map and the game page 2 s after they pause: when no screen of the game
 * is in front, it pauses the music, then stops itself.
 */
public class service_music extends Service {
	/**
	 * Forwards the broadcast to the service_music service. The original intent travels as the
	 * "b4a_internal_intent" extra and is omitted when null.
	 */
	public static class service_music_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (service_music) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, service_music.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			// The wrapped intent is handed to the start helper instead of a plain startService
			// call.
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}

	}
    /**
     * Set in every onCreate; _service_start reads the module fields through it.
     */
    static service_music mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return service_music.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA and loads the subs.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "dream.sonaty.fekri", "dream.sonaty.fekri.service_music");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // A reflective call into main, so the module globals are ready even when this
                // service starts before any screen; a failure is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        // A new helper is made on every creation, and processBA.service points at the newest
        // instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "dream.sonaty.fekri.service_music", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (service_music) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older onStart entry is routed to onStartCommand with zero flags and startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper returns false, a wait-for-layout runnable takes over. It unpauses, raises
    	// service_create, runs the start and then removes itself.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        })) {
            // otherwise run the create and start events once the layouts are ready
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (service_music) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: Android does not recreate the service after killing it unless new
		// starts are pending.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    /**
     * The start sub is looked up by name. When it takes parameters, it gets the wrapped starting
     * intent; _service_start takes one, so that branch is used.
     */
    private void handleStart(Intent intent) {
    	
    	BA.LogInfo("** Service (service_music) Start **");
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
        // Only logs; no service_destroy event is raised here.
        BA.LogInfo("** Service (service_music) Destroy (ignored)**");
    }
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public dream.sonaty.fekri.main _main = null;
public dream.sonaty.fekri.starter _starter = null;
public dream.sonaty.fekri.main2 _main2 = null;
public dream.sonaty.fekri.marahel _marahel = null;
public dream.sonaty.fekri.buycoin _buycoin = null;
public dream.sonaty.fekri.gameshowpage _gameshowpage = null;
public dream.sonaty.fekri.module _module = null;
public dream.sonaty.fekri.webpolice _webpolice = null;
public dream.sonaty.fekri.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The players are paused only when all three screens are paused; if any of them is in front, the
// music keeps playing.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._main2.getObject())) && anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._marahel.getObject())) && anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._gameshowpage.getObject()))) { 
// IsInitialized is checked first, so IsPlaying and Pause are called only on an initialized player.
if (mostCurrent._starter._mp.IsInitialized() && mostCurrent._starter._mp.IsPlaying()) { 
mostCurrent._starter._mp.Pause();};
if (mostCurrent._starter._mpgameshow.IsInitialized() && mostCurrent._starter._mpgameshow.IsPlaying()) { 
mostCurrent._starter._mpgameshow.Pause();};
 };
// Runs on every start, whether or not the pause check passed.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(""));
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
