/*
 * Base binding for the contact-us layout: it exposes no views or variables and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentContactUsBinding extends ViewDataBinding {

    protected FragmentContactUsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
