// Stand-in for the BClipboard add-on library: text to Android's clipboard.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import anywheresoftware.b4a.BA;

public class BClipboard {
    public static void setText(BA ba, String text) {
        ClipboardManager cm = (ClipboardManager) BA.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
