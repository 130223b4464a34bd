/*
 * Holds typed references to the login layout's EditTexts, logo ImageView and OTP line view, plus a
 * LoginActivity variable. The static inflate and bind factories produce the binding from
 * R.layout.activity_login through DataBindingUtil. Callers obtain a binding from a factory and
 * then pass the activity to setActivity. getActivity returns whatever mActivity holds, which is
 * null until an activity is set.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  // variables
  @Bindable protected LoginActivity mActivity;
  // views
  @NonNull public final EditText editTextMobile;
  @NonNull public final EditText editTextOTP;
  @NonNull public final EditText editTextPassword;
  @NonNull public final ImageView imageViewLogo;
  @NonNull public final View viewLineOtp;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editTextMobile, EditText editTextOTP, EditText editTextPassword,
      ImageView imageViewLogo, View viewLineOtp) {
    // The local field count goes straight to the superclass. The views arrive already resolved
    // from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextMobile = editTextMobile;
    this.editTextOTP = editTextOTP;
    this.editTextPassword = editTextPassword;
    this.imageViewLogo = imageViewLogo;
    this.viewLineOtp = viewLineOtp;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component argument, DataBindingUtil's default component is used. The short bind
    // overload does the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_login layout, and the result is cast to this type.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
