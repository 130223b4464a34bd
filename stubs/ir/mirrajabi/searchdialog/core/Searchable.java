// Stand-in for the SearchDialog library (ir.mirrajabi.searchdialog), written from the app's calls.
package ir.mirrajabi.searchdialog.core;

public interface Searchable {
    String getTitle();
}
