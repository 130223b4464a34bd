/*
 * Keeps seven form fields and a registration model in two-way sync, and routes the submit click to
 * the fragment. Setters and model change notifications raise bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, copies model values
 * into the EditTexts, and attaches the text watchers and click listener once. Each typed change
 * flows back through a TextAttrChanged listener into the matching model setter. A click on
 * mboundView8 reaches _internalCallbackOnClick, which calls whichever fragment is set at that
 * moment.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.BR;
import com.norbemex.rajourirechargescom.fragment.AddRetailerFragment;
import com.norbemex.rajourirechargescom.generated.callback.OnClickListener;
import com.norbemex.rajourirechargescom.model.request.RegistrationModel;

public class FragmentAddRetailerBindingImpl extends FragmentAddRetailerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final TextView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // inverse binding events
    private final InverseBindingListener mboundView1androidTextAttrChanged;
    private final InverseBindingListener mboundView2androidTextAttrChanged;
    private final InverseBindingListener mboundView3androidTextAttrChanged;
    private final InverseBindingListener mboundView4androidTextAttrChanged;
    private final InverseBindingListener mboundView5androidTextAttrChanged;
    private final InverseBindingListener mboundView6androidTextAttrChanged;
    private final InverseBindingListener mboundView7androidTextAttrChanged;

    public FragmentAddRetailerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine bound views, indexes 0 to 8, into an array. With no included layouts
        // and no id-only views, every index comes from a tagged view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddRetailerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. setModel fills it with updateRegistration(0,
        // ...), so model change events arrive in onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the tag leaves the view without a binding tag once it has been mapped; each
        // bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each listener pairs a field with a BR id, which TextAttrChanged.onChange switches on to
        // pick the model setter.
        mboundView1androidTextAttrChanged = new TextAttrChanged(mboundView1, BR.username);
        mboundView2androidTextAttrChanged = new TextAttrChanged(mboundView2, BR.mobile);
        mboundView3androidTextAttrChanged = new TextAttrChanged(mboundView3, BR.name);
        mboundView4androidTextAttrChanged = new TextAttrChanged(mboundView4, BR.password);
        mboundView5androidTextAttrChanged = new TextAttrChanged(mboundView5, BR.repeatPassword);
        mboundView6androidTextAttrChanged = new TextAttrChanged(mboundView6, BR.email);
        mboundView7androidTextAttrChanged = new TextAttrChanged(mboundView7, BR.areaPinCode);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. 0x4 is the
                // one-time setup bit, and since 0x4 & 0x5 is nonzero, the following
                // executeBindings also writes the model texts, giving a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than fragment and model, so callers can tell the variable
        // was not taken. A value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((AddRetailerFragment) variable);
        }
        else if (BR.model == variableId) {
            setModel((RegistrationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AddRetailerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings, so the rebind changes no
            // view. The click handler reads mFragment at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable RegistrationModel Model) {
        // Moves observed slot 0 to the new model before the field is assigned, so later property
        // changes on it reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change on the observed model, whatever its fieldId, marks bit 0x1, so all
        // seven texts are rewritten. Returning true makes the base class request the rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock and views are updated outside it, so bits
        // set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationModel model = mModel;
        // 0x5 covers the model bit and the setup bit. After setModel alone the flags are 0x1: 0x1
        // & 0x5 = 0x1 refreshes the texts, while 0x1 & 0x4 = 0 skips the watcher setup. A null
        // model writes null into every field.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, model == null ? null : model.getUsername());
            TextViewBindingAdapter.setText(this.mboundView2, model == null ? null : model.getMobile());
            TextViewBindingAdapter.setText(this.mboundView3, model == null ? null : model.getName());
            TextViewBindingAdapter.setText(this.mboundView4, model == null ? null : model.getPassword());
            TextViewBindingAdapter.setText(this.mboundView5, model == null ? null : model.getRepeatPassword());
            TextViewBindingAdapter.setText(this.mboundView6, model == null ? null : model.getEmail());
            TextViewBindingAdapter.setText(this.mboundView7, model == null ? null : model.getAreaPinCode());
        }
        // Only the setup bit reaches here, so watchers and the click listener are attached at
        // construction or after invalidateAll, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback1);
        }
    }

    // writes a field's text back into the model
    private class TextAttrChanged implements InverseBindingListener {
        /**
         * view is the field whose text is read on change; fieldId must be one of the BR ids in the
         * switch, or edits from that field are dropped.
         */
        private final TextView view;
        private final int fieldId;

        TextAttrChanged(TextView view, int fieldId) {
            this.view = view;
            this.fieldId = fieldId;
        }

        @Override
        public void onChange() {
            // Reads the model current at edit time. With no model set, the edit is discarded and
            // only the EditText keeps the text.
            RegistrationModel model = mModel;
            if (model == null) {
                return;
            }
            String text = TextViewBindingAdapter.getTextString(view);
            // Case labels rely on BR ids being compile-time constants; an unlisted fieldId falls
            // through with no effect.
            switch (fieldId) {
                case BR.username: model.setUsername(text); break;
                case BR.mobile: model.setMobile(text); break;
                case BR.name: model.setName(text); break;
                case BR.password: model.setPassword(text); break;
                case BR.repeatPassword: model.setRepeatPassword(text); break;
                case BR.email: model.setEmail(text); break;
                case BR.areaPinCode: model.setAreaPinCode(text); break;
            }
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The single click source (id 1) needs no switch on sourceId. mFragment is read at click
        // time, so a fragment set after the listener was attached is still reached. A null
        // fragment makes the click do nothing.
        AddRetailerFragment fragment = mFragment;
        if (fragment != null) {
            fragment.onClickAddRetailer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
