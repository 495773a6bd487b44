package dream.sonaty.fekri;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The HTTP service module of the B4A HttpUtils2 library. Nothing in the game calls it, so it is
 * only a service with its process globals.
 */
public class httputils2service extends Service {
    public static Class<?> getObject() {
		return httputils2service.class;
	}
    @Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
