// Stand-in for the runtime's ListView: rows of one or two lines, styled after the two row layouts'
// labels; a tap raises <name>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    static class Item {
        CharSequence first, second;
        Object value;
    }

    /**
     * Only a label is held here; the runtime's row layouts also carry ItemHeight and Background,
     * and rows copy just the labels' colour, size, gravity and typeface.
     */
    public static class SingleLineLayout {
        public LabelWrapper Label;
    }

    public static class TwoLinesLayout extends SingleLineLayout {
        public LabelWrapper SecondLabel;
    }

    final ArrayList<Item> items = new ArrayList<>();
    SingleLineLayout single;
    TwoLinesLayout two;

    LabelWrapper template() {
        LabelWrapper l = new LabelWrapper();
        l.setObject(new TextView(getObject().getContext()));
        return l;
    }

    public SingleLineLayout getSingleLineLayout() {
        if (single == null) {
            single = new SingleLineLayout();
            single.Label = template();
        }
        return single;
    }

    public TwoLinesLayout getTwoLinesLayout() {
        if (two == null) {
            two = new TwoLinesLayout();
            two.Label = template();
            two.SecondLabel = template();
        }
        return two;
    }

    @Override
    public void setObject(Object o) {
        super.setObject(o);
        ListView lv = getObject();
        lv.setAdapter(adapter);
        // Only ItemClick is raised in this stub; the runtime's ListView also raises ItemLongClick.
        lv.setOnItemClickListener((parent, view, position, id) -> {
            if (ba != null) ba.raiseEvent(this, eventName + "_itemclick", position, items.get(position).value);
        });
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public int getSize() { return items.size(); }

    public void AddSingleLine(CharSequence text) { add(text, null, text); }

    public void AddTwoLines2(CharSequence first, CharSequence second, Object value) { add(first, second, value); }

    void add(CharSequence first, CharSequence second, Object value) {
        Item i = new Item();
        i.first = first;
        i.second = second;
        i.value = value;
        items.add(i);
        adapter.notifyDataSetChanged();
    }

    static TextView styled(TextView t, LabelWrapper template, CharSequence text) {
        TextView s = template.getObject();
        t.setText(text);
        t.setTextColor(s.getTextColors());
        t.setTextSize(0, s.getTextSize());
        t.setGravity(s.getGravity());
        t.setTypeface(s.getTypeface());
        return t;
    }

    final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() { return items.size(); }

        public Object getItem(int position) { return items.get(position).value; }

        public long getItemId(int position) { return position; }

        public View getView(int position, View convert, ViewGroup parent) {
            Item it = items.get(position);
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            if (it.second == null) {
                row.addView(styled(new TextView(parent.getContext()), getSingleLineLayout().Label, it.first));
            } else {
                row.addView(styled(new TextView(parent.getContext()), getTwoLinesLayout().Label, it.first));
                row.addView(styled(new TextView(parent.getContext()), getTwoLinesLayout().SecondLabel, it.second));
            }
            return row;
        }
    };
}
