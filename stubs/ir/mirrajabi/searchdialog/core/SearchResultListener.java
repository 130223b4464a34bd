// Stand-in for the SearchDialog library (ir.mirrajabi.searchdialog), written from the app's calls.
package ir.mirrajabi.searchdialog.core;

public interface SearchResultListener<T> {
    void onSelected(BaseSearchDialogCompat dialog, T item, int position);
}
