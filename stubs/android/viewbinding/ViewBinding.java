// Stand-in for the androidx/android viewbinding runtime, written from the app's calls.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
