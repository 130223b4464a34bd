/*
 * Fragment that only inflates the contact layout through data binding and returns its root,
 * keeping no reference to the binding and setting no variables.
 */
package com.norbemex.rajourirechargescom.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbemex.rajourirechargescom.R;

/**
 * The contact details come from string resources through the layout.
 */
public class ContactUsFragment extends Fragment {

    public ContactUsFragment() {
    }

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false).getRoot();
    }
}
