// Stand-in for the runtime's Application keyword: the app's package and label.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getPackageName() { return BA.applicationContext.getPackageName(); }

    public static String getLabelName() {
        return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()));
    }
}
