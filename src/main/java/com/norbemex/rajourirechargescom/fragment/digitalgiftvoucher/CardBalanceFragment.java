/*
 * Checks a gift card's balance: onClickCheckBalance validates the card number and posts it with
 * the four device and session values, and parseResponse writes the result into textViewBalance.
 * progressHelper is created in onActivityCreated, so a check cannot start before that. Nothing is
 * stored; each check replaces the label.
 */
package com.norbemex.rajourirechargescom.fragment.digitalgiftvoucher;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.FragmentCardBalanceBinding;
import com.norbemex.rajourirechargescom.model.response.GetCardBalanceResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

/**
 * Asks cardBalance.php for the remaining value of a gift card.
 */
public class CardBalanceFragment extends Fragment {

    private FragmentCardBalanceBinding mBinding;
    private ProgressHelper progressHelper;

    public CardBalanceFragment() {
    }

    public static CardBalanceFragment newInstance() {
        return new CardBalanceFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_balance, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        progressHelper = new ProgressHelper(getActivity());
    }

    public void onClickCheckBalance() {

        String cardNumber = mBinding.editTextCardNumber.getText().toString().trim();

        // An empty or all-space number stops here, with no request and no progress dialog.
        if (TextUtils.isEmpty(cardNumber)) {
            Utility.showToast(getActivity(), "Please enter card number", "");
            return;
        }

        // Positional fields: four device and session values, then the card number.
        ArrayList<String> list = new ArrayList<>();
        list.add(Utility.getDeviceActiveKey(getActivity()));
        list.add(Utility.getDeviceIMEI(getActivity()));
        list.add(Utility.getVersionCode(getActivity()));
        list.add(Utility.getToken(getActivity()));
        list.add(cardNumber);

        // When offline only the toast appears and the progress dialog is never shown.
        if (Utility.isNetworkConnected(getActivity())) {

            progressHelper.show();

            QueryManager.getInstance().postRequest(getActivity(), "cardBalance.php", Utility.dataWrapper(list), new CallbackListener() {
                @Override
                public void onResult(Exception e, String response, ResponseManager responseManager) {

                    parseResponse(response);
                }
            });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect), "");
        }
    }

    private void parseResponse(String response) {

        // A reply that arrives after the fragment is hidden is ignored.
        if (!isVisible())
            return;

        progressHelper.dismiss();

        if (Utility.isServerRespond(response)) {

            GetCardBalanceResponse.Data data = new Gson().fromJson(response, GetCardBalanceResponse.class).getData();

            // On 200 only the label changes and no toast is shown; any other code clears an
            // earlier balance, so it is not left beside this card's number, and shows the server's
            // text.
            if (data.getResCode().equals("200")) {
                mBinding.textViewBalance.setText("Balance: " + getString(R.string.rupee) + data.getBalance());
            } else {
                mBinding.textViewBalance.setText("");
                Utility.showToast(getActivity(), data.getResText(), data.getResCode());
            }
        } else {
            // Any reply that Utility.isServerRespond rejects gets the generic toast and leaves the
            // label unchanged.
            Utility.showToast(getActivity(), getString(R.string.server_not_responding), "");
        }
    }
}
