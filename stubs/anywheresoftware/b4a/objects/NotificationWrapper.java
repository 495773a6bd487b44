// Stand-in for the B4A runtime's NotificationWrapper: builds an android Notification on a channel of
// the given importance.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
	private NotificationCompat.Builder builder;
	private boolean sound = true, vibrate = true, light = true, insistent;

	public void Initialize2(int importance) {
		String channel = "channel_" + importance;
		NotificationManagerCompat.from(BA.applicationContext).createNotificationChannel(
				new NotificationChannelCompat.Builder(channel, importance).setName(BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager())).build());
		builder = new NotificationCompat.Builder(BA.applicationContext, channel);
	}

	/** The drawable resource of that name. */
	public void setIcon(String name) {
		builder.setSmallIcon(BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName));
	}

	public void setSound(boolean value) {
		sound = value;
	}

	public void setVibrate(boolean value) {
		vibrate = value;
	}

	public void setLight(boolean value) {
		light = value;
	}

	public void setInsistent(boolean value) {
		insistent = value;
	}

	public void setAutoCancel(boolean value) {
		builder.setAutoCancel(value);
	}

	/** Title and body; a tap opens the given activity class, or the app's launcher screen. */
	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
		Intent i = activity instanceof Class ? new Intent(BA.applicationContext, (Class<?>) activity)
				: BA.applicationContext.getPackageManager().getLaunchIntentForPackage(BA.packageName);
		builder.setContentTitle(title).setContentText(body)
				.setContentIntent(PendingIntent.getActivity(BA.applicationContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	public Notification getObject() {
		builder.setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0) | (light ? Notification.DEFAULT_LIGHTS : 0));
		Notification n = builder.build();
		if (insistent)
			n.flags |= Notification.FLAG_INSISTENT;
		return n;
	}
}
