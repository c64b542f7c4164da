// Stand-in for the runtime's Spinner: a Spinner over a list of strings.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Raises no ItemClick here, unlike the runtime's Spinner when the user picks an item.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    @SuppressWarnings("unchecked")
    ArrayAdapter<String> adapter() {
        if (getObject().getAdapter() == null)
            getObject().setAdapter(new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item));
        return (ArrayAdapter<String>) getObject().getAdapter();
    }

    public void Add(String item) { adapter().add(item); }

    public void Clear() { adapter().clear(); }

    public String GetItem(int index) { return adapter().getItem(index); }

    public int getSize() { return adapter().getCount(); }

    public int getSelectedIndex() { return getSize() == 0 ? -1 : getObject().getSelectedItemPosition(); }

    public String getSelectedItem() { int i = getSelectedIndex(); return i < 0 ? "" : GetItem(i); }
}
