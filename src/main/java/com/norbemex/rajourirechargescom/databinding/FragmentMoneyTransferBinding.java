/*
 * Declares the money-transfer binding's six public view handles and its MoneyTransferFragment
 * variable. The concrete binding fills the views and stores the fragment through setFragment.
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

import com.norbemex.rajourirechargescom.fragment.moneytransfer.MoneyTransferFragment;

public abstract class FragmentMoneyTransferBinding extends ViewDataBinding {
    /**
     * May be null; the concrete binding reads it at click time rather than capturing it.
     */
    @Bindable
    protected MoneyTransferFragment mFragment;

    @NonNull
    public final EditText editTextAccountNumber;
    @NonNull
    public final EditText editTextAmount;
    @NonNull
    public final EditText editTextBeneficiaryName;
    @NonNull
    public final EditText editTextMobile;
    @NonNull
    public final EditText editTextPin;
    @NonNull
    public final TextView textViewBank;

    /**
     * All six handles are final and set once, in this parameter order, which differs from the
     * layout's slot numbering.
     */
    protected FragmentMoneyTransferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextAccountNumber, EditText editTextAmount, EditText editTextBeneficiaryName, EditText editTextMobile
        , EditText editTextPin, TextView textViewBank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextAccountNumber = editTextAccountNumber;
        this.editTextAmount = editTextAmount;
        this.editTextBeneficiaryName = editTextBeneficiaryName;
        this.editTextMobile = editTextMobile;
        this.editTextPin = editTextPin;
        this.textViewBank = textViewBank;
    }

    /**
     * Implementations store the fragment and request a rebind, and null is allowed.
     */
    public abstract void setFragment(@Nullable MoneyTransferFragment fragment);

    @Nullable
    public MoneyTransferFragment getFragment() {
        // Returns the last stored fragment, or null.
        return mFragment;
    }
}
