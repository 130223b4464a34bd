/*
 * Gathers device and session values plus the operator and circle passed in the intent. It posts
 * them to offers.php and fills a fragment declared in the layout with the offers that come back.
 * Progress is shown before the request and dismissed when the reply is parsed. The fragment calls
 * back onSelect, which hands the chosen amount to the caller as an activity result and closes the
 * screen.
 */
package com.norbemex.rajourirechargescom.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.fragment.recharge.OffersFragment;
import com.norbemex.rajourirechargescom.listener.OfferListener;
import com.norbemex.rajourirechargescom.model.response.GetOffersResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

/**
 * Lists the offers of the operator and circle in the intent; a tapped offer's amount is the result.
 */
public class OffersActivity extends AppCompatActivity implements OfferListener {

    /**
     * Created in onCreate before any request. It is shown in getOffers and dismissed in
     * parseResponse.
     */
    private ProgressHelper progressHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_offers);
        progressHelper = new ProgressHelper(this);

        // Values are added in a fixed order: active key, IMEI, version code, token, operator id,
        // then circle. Changing the order changes the list dataWrapper receives, and a missing
        // intent extra adds a null entry.
        ArrayList<String> list = new ArrayList<>();
        list.add(Utility.getDeviceActiveKey(this));
        list.add(Utility.getDeviceIMEI(this));
        list.add(Utility.getVersionCode(this));
        list.add(Utility.getToken(this));
        list.add(getIntent().getStringExtra("operatorId"));
        list.add(getIntent().getStringExtra("circle"));
        getOffers(Utility.dataWrapper(list));
    }

    @Override
    public void onSelect(String amount) {
        // The caller reads the tapped value from the amount extra under RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("amount", amount));
        finish();
    }

    private void getOffers(String postData) {

        // When offline, only a toast appears. No progress is shown and no request is sent, so the
        // list stays empty.
        if (Utility.isNetworkConnected(this)) {

            progressHelper.show();

            // Only the response string reaches parseResponse; the exception and manager arguments
            // are not read here.
            QueryManager.getInstance().postRequest(this, "offers.php", postData, new CallbackListener() {
                @Override
                public void onResult(Exception e, String response, ResponseManager responseManager) {

                    parseResponse(response);
                }
            });
        } else {
            Utility.showToast(this, getString(R.string.internet_connect), "");
        }
    }

    private void parseResponse(String response) {

        // A finishing activity gets no dismiss, toast or list update.
        if (isFinishing())
            return;

        progressHelper.dismiss();

        // Any response that isServerRespond rejects gets the generic server-not-responding toast.
        if (Utility.isServerRespond(response)) {

            GetOffersResponse.Data data = new Gson().fromJson(response, GetOffersResponse.class).getData();

            // The result code is compared as the string 200. Any other code shows the server's
            // text and code as a toast.
            if (data.getResCode().equals("200")) {
                // An empty offer list shows the server's text as a toast and is still passed to
                // the fragment below.
                if (data.getOffers().isEmpty())
                    Utility.showToast(this, data.getResText(), data.getResCode());
                // The fragment is found by id in the inflated layout, so it exists once
                // setContentView has run. This activity is passed as the selection listener.
                OffersFragment offersFragment = (OffersFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentOffers);
                offersFragment.setAdapter(data.getOffers(), this);
            } else {
                Utility.showToast(this, data.getResText(), data.getResCode());
            }
        } else {
            Utility.showToast(this, getString(R.string.server_not_responding), "");
        }
    }
}
