/*
 * Abstract binding for the offers layout: it holds the layout's single RecyclerView, which the
 * subclass constructor passes in, and forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FragmentOffersBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentOffersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
