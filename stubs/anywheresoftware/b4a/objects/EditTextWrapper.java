// Stand-in for the runtime's EditText.
package anywheresoftware.b4a.objects;

import android.text.InputType;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public void setHint(String hint) { getObject().setHint(hint); }

    public void setPasswordMode(boolean password) {
        getObject().setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }
}
