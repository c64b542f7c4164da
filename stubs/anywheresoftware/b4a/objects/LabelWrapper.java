// Stand-in for the runtime's Label: a TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
