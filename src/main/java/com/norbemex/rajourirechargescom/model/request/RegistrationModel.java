/*
 * Holds the sign-up values in an observable model. Every field starts as an empty string, and each
 * setter stores its value and then calls notifyPropertyChanged with that property's generated BR
 * id. Views bound to the property then reread it through its @Bindable getter.
 */
package com.norbemex.rajourirechargescom.model.request;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.norbemex.rajourirechargescom.BR;

/**
 * The sign-up form; each property is two-way bound to its field and notifies under its BR id.
 */
public class RegistrationModel extends BaseObservable {

    /**
     * Empty-string defaults let a fresh form be trimmed or compared without null checks; only a
     * setter given null can make a field null.
     */
    private String username = "";
    private String type = "";
    private String mobile = "";
    private String name = "";
    private String password = "";
    /**
     * repeatPassword is only stored; nothing in this class compares it with password.
     */
    private String repeatPassword = "";
    private String email = "";
    private String areaPinCode = "";
    private String referredBy = "";
    private String pin = "";

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        // The notification comes after the assignment because observers reread the value through
        // the getter and must see the new one.
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public String getRepeatPassword() {
        return repeatPassword;
    }

    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
        notifyPropertyChanged(BR.repeatPassword);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getAreaPinCode() {
        return areaPinCode;
    }

    public void setAreaPinCode(String areaPinCode) {
        this.areaPinCode = areaPinCode;
        notifyPropertyChanged(BR.areaPinCode);
    }

    @Bindable
    public String getReferredBy() {
        return referredBy;
    }

    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
        notifyPropertyChanged(BR.referredBy);
    }

    @Bindable
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
        // BR.pin is the id generated from getPin, separate from BR.areaPinCode, so the two
        // properties notify independently.
        notifyPropertyChanged(BR.pin);
    }
}
