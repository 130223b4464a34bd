// Stand-in for the SearchDialog library (ir.mirrajabi.searchdialog), written from the app's calls.
package ir.mirrajabi.searchdialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

/**
 * A titled dialog with a filter field over a list of the items' titles; its ListView has the id
 * android.R.id.list, so tests pick an item with dialog.findViewById(android.R.id.list).
 */
public class SimpleSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat {

    public SimpleSearchDialogCompat(Context context, String title, String searchHint, Filter filter,
                                    final ArrayList<T> items, final SearchResultListener<T> listener) {
        super(context);
        final ArrayList<T> shown = new ArrayList<>(items);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        for (T item : shown) {
            adapter.add(item.getTitle());
        }
        EditText editText = new EditText(context);
        editText.setHint(searchHint);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter argument is never used: typing keeps the items whose title contains
                // the text, ignoring case, whereas the library filters with a Filter passed to it.
                String query = s.toString().toLowerCase(Locale.ROOT);
                shown.clear();
                adapter.clear();
                for (T item : items) {
                    if (item.getTitle().toLowerCase(Locale.ROOT).contains(query)) {
                        shown.add(item);
                        adapter.add(item.getTitle());
                    }
                }
            }
        });
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onSelected(SimpleSearchDialogCompat.this, shown.get(position), position);
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(editText);
        layout.addView(listView);
        setTitle(title);
        setView(layout);
    }
}
