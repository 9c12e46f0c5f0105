// Stand-in for the B4A runtime's ListView object: a real ListView whose rows hold a text and a value.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ListViewWrapper extends AbsObjectWrapper<ListView> {
    /** One row: its text is what the list shows. */
    public static class Row {
        public final CharSequence text;
        public final Object value;

        Row(CharSequence text, Object value) {
            this.text = text;
            this.value = value;
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }

    @SuppressWarnings("unchecked")
    private ArrayAdapter<Row> adapter() {
        if (getObject().getAdapter() == null) {
            // Rows use simple_list_item_1, and clicking a row raises nothing here; B4A's ListView
            // raises ItemClick with the row's position and value.
            getObject().setAdapter(new ArrayAdapter<Row>(getObject().getContext(), android.R.layout.simple_list_item_1));
        }
        return (ArrayAdapter<Row>) getObject().getAdapter();
    }

    public void Clear() {
        adapter().clear();
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        adapter().add(new Row(text, value));
    }
}
