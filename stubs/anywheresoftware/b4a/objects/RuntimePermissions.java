// Stand-in for the runtime's RuntimePermissions: asks for a permission that is not granted yet, or
// raises activity_permissionresult at once when it is.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void CheckAndRequest(BA ba, String permission) {
        BA a = ba.shownActivityBA();
        if (Check(permission) || a == null || a.activity == null) {
            ba.raiseEventFromUI(null, "activity_permissionresult", permission, Check(permission));
            return;
        }
        ((Activity) a.activity).requestPermissions(new String[] {permission}, 1);
    }
}
