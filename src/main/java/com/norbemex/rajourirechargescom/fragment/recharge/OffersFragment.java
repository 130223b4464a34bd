/*
 * Shows a list of offers in a vertical RecyclerView whose data and click listener come from
 * outside through setAdapter. onCreateView inflates the view by data binding, and onViewCreated
 * then sets the layout manager. setAdapter reaches the RecyclerView through the binding, so it can
 * only work once the view exists.
 */
package com.norbemex.rajourirechargescom.fragment.recharge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.adapter.OffersAdapter;
import com.norbemex.rajourirechargescom.databinding.FragmentOffersBinding;
import com.norbemex.rajourirechargescom.listener.OfferListener;
import com.norbemex.rajourirechargescom.model.request.OfferModel;

import java.util.ArrayList;

public class OffersFragment extends Fragment {

    private FragmentOffersBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_offers,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Needs mBinding, so it must not be called before onCreateView. Each call builds a new
     * OffersAdapter and replaces any previous one, so passing the list again shows the whole set
     * afresh.
     */
    public void setAdapter(ArrayList<OfferModel> mOfferList, OfferListener listener){
        OffersAdapter mAdapter = new OffersAdapter(getActivity(),
                mOfferList, listener);
        mBinding.recyclerView.setAdapter(mAdapter);
    }
}
