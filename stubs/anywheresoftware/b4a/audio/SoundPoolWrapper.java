// Stand-in for the B4A library's SoundPoolWrapper: an Android SoundPool that loads from assets or files.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}

	/** Returns the sound id. */
	public int Load(String dir, String file) throws IOException {
		if (File.getDirAssets().equals(dir))
			return getObject().load(BA.applicationContext.getAssets().openFd(file), 1);
		return getObject().load(new java.io.File(dir, file).getPath(), 1);
	}

	/** Returns the stream id, which Stop takes. */
	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Stop(int streamId) {
		getObject().stop(streamId);
	}
}
