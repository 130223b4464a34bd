/*
 * Abstract binding for the add-fund form. It exposes the amount, paid-amount and pin EditTexts and
 * the type and username TextViews for direct use, and holds the AddFundFragment that receives
 * clicks. The subclass implements setFragment; getFragment just returns the stored field.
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

import com.norbemex.rajourirechargescom.fragment.retailer.AddFundFragment;

public abstract class FragmentAddFundBinding extends ViewDataBinding {

    @Bindable
    protected AddFundFragment mFragment;
    @NonNull
    public final EditText editTextAmount;
    @NonNull
    public final EditText editTextPaidAmount;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final TextView textViewType;
    @NonNull
    public final TextView textViewUsername;

    protected FragmentAddFundBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editTextAmount, EditText editTextPaidAmount, EditText editTextPin, TextView textViewType, TextView textViewUsername) {
        super(bindingComponent, root, localFieldCount);
        this.editTextAmount = editTextAmount;
        this.editTextPaidAmount = editTextPaidAmount;
        this.editTextPin = editTextPin;
        this.textViewType = textViewType;
        this.textViewUsername = textViewUsername;
    }

    public abstract void setFragment(@Nullable AddFundFragment fragment);

    @Nullable
    public AddFundFragment getFragment() {
        return mFragment;
    }
}
