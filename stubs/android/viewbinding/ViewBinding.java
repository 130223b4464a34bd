// Stand-in for the ViewBinding interface of com.android.databinding:viewbinding, written from the app's calls.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
