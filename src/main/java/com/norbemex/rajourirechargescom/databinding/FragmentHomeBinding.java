/*
 * Declares the typed view handles and the HomeFragment variable for the fragment_home layout,
 * along with the static entry points that create a binding or attach one to an existing view. The
 * inflate overloads hand R.layout.fragment_home to DataBindingUtil, which builds the concrete
 * subclass, and bind wraps a view already inflated from that layout. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component. The subclass supplies setFragment
 * and fills the view fields through the protected constructor.
 */
package com.norbemex.rajourirechargescom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.fragment.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor from the views the subclass mapped
     * out of the layout, so callers can use it without a null check.
     */
    @NonNull
    public final CardView cardViewMyDistributor;

    @NonNull
    public final CardView cardViewMyMasterDistributor;

    @NonNull
    public final CardView cardViewMyRetailer;

    @NonNull
    public final ImageView imageViewRefresh;

    @NonNull
    public final TextView textViewBalance;

    @NonNull
    public final TextView textViewCommissionBalance;

    @Bindable
    protected HomeFragment mFragment;

    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CardView cardViewMyDistributor, CardView cardViewMyMasterDistributor, CardView cardViewMyRetailer, ImageView imageViewRefresh, TextView textViewBalance, TextView textViewCommissionBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewMyDistributor = cardViewMyDistributor;
        this.cardViewMyMasterDistributor = cardViewMyMasterDistributor;
        this.cardViewMyRetailer = cardViewMyRetailer;
        this.imageViewRefresh = imageViewRefresh;
        this.textViewBalance = textViewBalance;
        this.textViewCommissionBalance = textViewCommissionBalance;
    }

    /**
     * The subclass stores the value in mFragment and requests a rebind; null is accepted.
     */
    public abstract void setFragment(@Nullable HomeFragment fragment);

    @Nullable
    public HomeFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is added
        // to it, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses a null parent and false, so the returned binding's root is detached.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must come from fragment_home, because the lookup is keyed by that layout id.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
