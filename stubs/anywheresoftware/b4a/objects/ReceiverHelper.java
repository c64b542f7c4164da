// Stand-in for the runtime's ReceiverHelper: the receiver module's handle.
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;

public class ReceiverHelper {
    public final BroadcastReceiver receiver;

    public ReceiverHelper(BroadcastReceiver receiver) { this.receiver = receiver; }
}
