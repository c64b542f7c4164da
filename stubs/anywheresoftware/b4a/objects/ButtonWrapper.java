// Stand-in for the runtime's Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
