/*
 * Abstract binding with no variables that exposes the layout's TabLayout as tabLayout. The
 * subclass supplies the view it finds in the layout.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;

public abstract class ActivityRetailerItemBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    protected ActivityRetailerItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }
}
