/*
 * Typed surface of the change-password binding. It exposes six EditTexts for the old, new and
 * repeated password and PIN as final fields, and holds the fragment that receives the change and
 * reset-PIN clicks. The subclass fills the fields from its view array and implements setFragment.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.norbemex.rajourirechargescom.fragment.ChangePasswordFragment;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    @Bindable
    protected ChangePasswordFragment mFragment;

    @NonNull
    public final EditText editTextNewPassword;
    @NonNull
    public final EditText editTextNewPin;
    @NonNull
    public final EditText editTextOldPassword;
    @NonNull
    public final EditText editTextOldPin;
    @NonNull
    public final EditText editTextReEnterPassword;
    @NonNull
    public final EditText editTextReEnterPin;

    /**
     * Parameters follow field-name order rather than array order, so the subclass passes indexes
     * 5, 8, 4, 7, 6, 9 to line them up.
     */
    protected FragmentChangePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText editTextNewPassword, EditText editTextNewPin, EditText editTextOldPassword, EditText editTextOldPin
        , EditText editTextReEnterPassword, EditText editTextReEnterPin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextNewPassword = editTextNewPassword;
        this.editTextNewPin = editTextNewPin;
        this.editTextOldPassword = editTextOldPassword;
        this.editTextOldPin = editTextOldPin;
        this.editTextReEnterPassword = editTextReEnterPassword;
        this.editTextReEnterPin = editTextReEnterPin;
    }

    /**
     * A newly set fragment takes effect on the next click, since the subclass reads the fragment
     * at click time.
     */
    public abstract void setFragment(@Nullable ChangePasswordFragment fragment);

    @Nullable
    public ChangePasswordFragment getFragment() {
        return mFragment;
    }
}
