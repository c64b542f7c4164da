// Stand-in for the runtime's IOnActivityResult: told the result of startActivityForResult.
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent intent);
}
