// Stand-in for the SearchDialog library (ir.mirrajabi.searchdialog), written from the app's calls.
package ir.mirrajabi.searchdialog.core;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public abstract class BaseSearchDialogCompat extends AlertDialog {

    protected BaseSearchDialogCompat(Context context) {
        super(context);
    }
}
