// Stand-in for the runtime's MediaPlayer: plays a file of the app's assets or files dir.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    public void Initialize2(BA ba, String eventName) {
        if (getObject() != null) getObject().release();
        MediaPlayer mp = new MediaPlayer();
        mp.setOnCompletionListener(p -> ba.raiseEventFromUI(this, eventName.toLowerCase(BA.cul) + "_complete"));
        setObject(mp);
    }

    public void Load(String dir, String name) throws java.io.IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        if (dir.equals(File.getDirAssets())) {
            AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(name);
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
        } else {
            mp.setDataSource(new java.io.File(dir, name).getPath());
        }
        mp.prepare();
    }

    public void setLooping(boolean on) { getObject().setLooping(on); }

    public void Play() { getObject().start(); }

    public void Stop() {
        if (getObject().isPlaying()) getObject().stop();
    }
}
