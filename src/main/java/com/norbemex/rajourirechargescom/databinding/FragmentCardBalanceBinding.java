/*
 * Typed surface of the card-balance binding. It exposes the card-number EditText and the balance
 * TextView as final fields filled by the subclass constructor, and holds the fragment whose
 * onClickCheckBalance the subclass calls on a click.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.fragment.digitalgiftvoucher.CardBalanceFragment;

public abstract class FragmentCardBalanceBinding extends ViewDataBinding {
    @Bindable
    protected CardBalanceFragment mFragment;

    @NonNull
    public final EditText editTextCardNumber;
    @NonNull
    public final TextView textViewBalance;

    protected FragmentCardBalanceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextCardNumber, TextView textViewBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextCardNumber = editTextCardNumber;
        this.textViewBalance = textViewBalance;
    }

    /**
     * The subclass marks bit 0x1 and requests a rebind. Clicks read the stored fragment at the
     * moment they happen.
     */
    public abstract void setFragment(@Nullable CardBalanceFragment fragment);

    @Nullable
    public CardBalanceFragment getFragment() {
        return mFragment;
    }
}
