/*
 * Two-way binding between the registration form and a RegistrationModel, with clicks routed to a
 * RegistrationActivity. setModel registers the model as observable slot 0, and its property
 * notifications arrive in onFieldChange, which sets one dirty bit per field. The scheduled
 * executeBindings then reads the model and writes only the EditTexts whose bits are set. Typing
 * goes the other way: the InverseBindingListener fields copy each EditText's text into the
 * matching model setter. Clicks reach _internalCallbackOnClick through four OnClickListener
 * wrappers and go to the activity current at click time; every read and write of mDirtyFlags
 * inside the methods is made under synchronized(this).
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.BR;
import com.norbemex.rajourirechargescom.activity.RegistrationActivity;
import com.norbemex.rajourirechargescom.generated.callback.OnClickListener;
import com.norbemex.rajourirechargescom.model.request.RegistrationModel;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding implements OnClickListener.Listener {

    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * EditTexts fill slots 1 to 7, 9 and 10. Slot 8 is the public textViewSelect, so there is no
     * mboundView8.
     */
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
    private final EditText mboundView9;
    @NonNull
    private final EditText mboundView10;
    /**
     * The Button in slot 11 and the TextViews in slots 12 and 13 carry click callbacks 2, 3 and 4.
     */
    @NonNull
    private final Button mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits mboundView1. The text is read back as a String and stored
            // only if a model is bound, so edits made while no model is set are dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            RegistrationModel model = mModel;
            // mModel is read once into a local, so the null check and the setter call use the same
            // object.
            if (model != null) {
                model.setUsername(callbackArg_0);
            }
        }
    };
    /**
     * Each remaining watcher follows the same pattern: mboundView2 feeds setName, 3 setMobile, 4
     * setEmail, 5 setPassword, 6 setRepeatPassword, 7 setAreaPinCode, 9 setReferredBy and 10
     * setPin.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            RegistrationModel model = mModel;
            if (model != null) {
                model.setName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            RegistrationModel model = mModel;
            if (model != null) {
                model.setMobile(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            RegistrationModel model = mModel;
            if (model != null) {
                model.setEmail(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            RegistrationModel model = mModel;
            if (model != null) {
                model.setPassword(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            RegistrationModel model = mModel;
            if (model != null) {
                model.setRepeatPassword(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            RegistrationModel model = mModel;
            if (model != null) {
                model.setAreaPinCode(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            RegistrationModel model = mModel;
            if (model != null) {
                model.setReferredBy(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            RegistrationModel model = mModel;
            if (model != null) {
                model.setPin(callbackArg_0);
            }
        }
    };

    public ActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, indices 0 to 13. No include or id table is passed, so every
        // view is located through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }
    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, which setModel uses for the model. Slot
        // 8 is handed to the superclass as textViewSelect.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Each setTag(null) clears the binding marker that mapBindings matched on that view.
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
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.textViewSelect.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Sets 0x800 so that the first executeBindings writes every field and attaches the text
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the listener bit, and every view mask in executeBindings includes it,
                // so this one value redraws all fields and reinstalls the watchers and click
                // listeners. The assignment replaces rather than ORs, dropping any pending field
                // bits, which 0x800 already covers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setter call or model notification.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id selects the setter. An unknown id changes nothing and returns false.
        if (BR.activity == variableId) {
            setActivity((RegistrationActivity) variable);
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
    public void setActivity(@Nullable RegistrationActivity Activity) {
        // Only bit 0x2 is set, and no view mask in executeBindings includes 0x2, so changing the
        // activity redraws nothing. Clicks read mActivity at the moment they happen.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable, so this tells its own listeners that the activity
        // property changed.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable RegistrationModel Model) {
        // updateRegistration moves observable slot 0 to the new model, so notifications from the
        // previous model stop reaching onFieldChange. It runs before the field is assigned.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so a new model rewrites all nine EditTexts.
            // With a null model the getters are skipped and each EditText is passed null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model, is the only registered observable; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RegistrationModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit. _all maps to 0x1, which is treated like a new
     * model and refreshes every field; username through pin map to 0x4 through 0x400 in form
     * order. An unknown id returns false without touching the flags.
     */
    private boolean onChangeModel(RegistrationModel Model, int fieldId) {
        long flag;
        if (fieldId == BR._all) {
            flag = 0x1L;
        }
        else if (fieldId == BR.username) {
            flag = 0x4L;
        }
        else if (fieldId == BR.name) {
            flag = 0x8L;
        }
        else if (fieldId == BR.mobile) {
            flag = 0x10L;
        }
        else if (fieldId == BR.email) {
            flag = 0x20L;
        }
        else if (fieldId == BR.password) {
            flag = 0x40L;
        }
        else if (fieldId == BR.repeatPassword) {
            flag = 0x80L;
        }
        else if (fieldId == BR.areaPinCode) {
            flag = 0x100L;
        }
        else if (fieldId == BR.referredBy) {
            flag = 0x200L;
        }
        else if (fieldId == BR.pin) {
            flag = 0x400L;
        }
        else {
            return false;
        }
        // Bits are ORed, so notifications that arrive before the next rebind accumulate.
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive while the views are
        // being updated therefore set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so the whole pass uses the same model.
        RegistrationModel model = mModel;
        String modelUsername = null;
        String modelName = null;
        String modelMobile = null;
        String modelEmail = null;
        String modelPassword = null;
        String modelRepeatPassword = null;
        String modelAreaPinCode = null;
        String modelReferredBy = null;
        String modelPin = null;

        // 0xffd covers every bit from 0x1 to 0x800 except the activity bit 0x2. All nine getters
        // therefore run whenever any field changed, not only the one that did; with a null model
        // the values stay null.
        if ((dirtyFlags & 0xffdL) != 0 && model != null) {
            modelUsername = model.getUsername();
            modelName = model.getName();
            modelMobile = model.getMobile();
            modelEmail = model.getEmail();
            modelPassword = model.getPassword();
            modelRepeatPassword = model.getRepeatPassword();
            modelAreaPinCode = model.getAreaPinCode();
            modelReferredBy = model.getReferredBy();
            modelPin = model.getPin();
        }
        // Each mask ORs the listener bit 0x800, the model bit 0x1 and the field's own bit. For
        // example, a name notification sets 0x8: 0x8 & 0x805 is 0, so username is skipped, while
        // 0x8 & 0x809 is nonzero, so only the name EditText below is rewritten.
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelUsername);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelMobile);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelEmail);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelPassword);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, modelRepeatPassword);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modelAreaPinCode);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, modelReferredBy);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, modelPin);
        }
        // Watchers and click listeners are attached only on a pass that carries 0x800, which only
        // invalidateAll sets. The watchers push typed text back through the InverseBindingListener
        // fields.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback2);
            this.mboundView12.setOnClickListener(mCallback3);
            this.mboundView13.setOnClickListener(mCallback4);
            this.textViewSelect.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The activity is read at click time, so setActivity takes effect without a rebind. With
        // no activity set, the click is ignored.
        RegistrationActivity activity = mActivity;
        if (activity == null) {
            return;
        }
        // sourceId is the number given to the OnClickListener wrapper in the constructor; ids
        // outside 1 to 4 do nothing.
        switch(sourceId) {
            case 1: {
                activity.onClickSelectType();
                break;
            }
            case 2: {
                activity.onClickSignUp();
                break;
            }
            case 3: {
                activity.onClickLogin();
                break;
            }
            case 4: {
                activity.onClickDeactivateDevice();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
