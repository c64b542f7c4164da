// Stand-in for the runtime's Phone library: the SDK level and stream volumes via AudioManager.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import anywheresoftware.b4a.BA;

public class Phone {
    public static int getSdkVersion() { return Build.VERSION.SDK_INT; }

    static AudioManager audio() {
        return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public static int GetMaxVolume(int stream) { return audio().getStreamMaxVolume(stream); }

    public static void SetVolume(int stream, int volume, boolean showUI) {
        audio().setStreamVolume(stream, volume, showUI ? AudioManager.FLAG_SHOW_UI : 0);
    }
}
