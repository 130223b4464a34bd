/*
 * Lets the user credit or debit funds for a retailer whose username arrives in the fragment
 * arguments. The layout's click bindings call onClickSelectType, which fills mType from a dialog.
 * They also call onClickAddFund, which validates the form, packs device details, token and form
 * values into one string with Utility.dataWrapper and posts it to addFundRetailer.php. The
 * asynchronous reply reaches parseResponse, which hides the progress indicator, shows the server's
 * message and clears the form when the code is "200".
 */
package com.norbemex.rajourirechargescom.fragment.retailer;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.FragmentAddFundBinding;
import com.norbemex.rajourirechargescom.model.response.GetAddFundResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

public class AddFundFragment extends Fragment {

    private FragmentAddFundBinding mBinding;
    private ProgressHelper progressHelper;
    /**
     * Holds the lowercased type chosen in the dialog, "credit" or "debit". Empty means nothing has
     * been chosen yet, and validation rejects that.
     */
    private String mType = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_add_fund,container,false);
        // Exposes this fragment to the layout so its click bindings can call the public onClick
        // methods.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here rather than in onCreateView, so mBinding already exists when getBundle
        // writes the username.
        init();
    }

    public void onClickSelectType(){
        selectType();
    }

    public void onClickAddFund(){
        if (validation()) {

            // The entries are positional: their order here is the order handed to
            // Utility.dataWrapper. Reordering or inserting entries changes which value lands in
            // each slot of the posted payload.
            ArrayList<String> dataList = new ArrayList<>();
            dataList.add(Utility.getDeviceActiveKey(getActivity()));
            dataList.add(Utility.getDeviceIMEI(getActivity()));
            dataList.add(Utility.getVersionCode(getActivity()));
            dataList.add(Utility.getToken(getActivity()));
            dataList.add(mBinding.textViewUsername.getText().toString().trim());
            dataList.add(mBinding.editTextAmount.getText().toString().trim());
            dataList.add(mBinding.editTextPin.getText().toString().trim());
            dataList.add(mType);
            dataList.add(mBinding.editTextPaidAmount.getText().toString().trim());

            String data = Utility.dataWrapper(dataList);
            addFund(data);
        }
    }

    private void init(){
        progressHelper = new ProgressHelper(getActivity());
        getBundle();
    }

    private void getBundle(){
        Bundle bundle = getArguments();
        if (bundle != null){
            String username = bundle.getString("username");
            mBinding.textViewUsername.setText(username);
        }
    }

    /**
     * Checks the fields in a fixed order and toasts only the first problem it finds. Values are
     * trimmed, so input made only of whitespace counts as empty. The amounts are not checked as
     * numbers here.
     */
    private boolean validation(){
        String amount = mBinding.editTextAmount.getText().toString().trim();
        String paidAmount = mBinding.editTextPaidAmount.getText().toString().trim();
        String pin = mBinding.editTextPin.getText().toString().trim();
        if (TextUtils.isEmpty(mType)){
            Utility.showToast(getActivity(),"Please select type");
            return false;
        }else if(TextUtils.isEmpty(amount)){
            Utility.showToast(getActivity(),"Please enter amount");
            return false;
        }else if(TextUtils.isEmpty(paidAmount)){
            Utility.showToast(getActivity(),"Please enter paid amount");
            return false;
        }else if(TextUtils.isEmpty(pin)){
            Utility.showToast(getActivity(),"Please enter pin");
            return false;
        }else{
            return true;
        }
    }

    private void selectType(){
        final CharSequence[] items = {"Credit", "Debit"};

        // Creating and Building the Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Choose an type");
        // A checked index of -1 opens the list with nothing preselected. The choice takes effect
        // on the tap itself, with no confirm button.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                String type = (String)items[item];
                mBinding.textViewType.setText(type);
                // "Credit" is stored as "credit" for the request, while the label keeps the
                // capitalised text.
                mType = type.toLowerCase();
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Restores the label text and empties mType, so the next submit fails validation until a type
     * is chosen again. The username is kept.
     */
    private void refreshUI(){
        mBinding.textViewType.setText("Select type");
        mType = "";
        mBinding.editTextAmount.setText("");
        mBinding.editTextPaidAmount.setText("");
        mBinding.editTextPin.setText("");
    }

    private void addFund(String data) {
        if (Utility.isNetworkConnected(getActivity())) {
            // Shown before the request is sent, and only parseResponse dismisses it.
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(),
                    "addFundRetailer.php", data, new CallbackListener() {
                        @Override
                        public void onResult(Exception e, String response, ResponseManager responseManager) {
                            // The exception argument is not read. Whatever response string arrives
                            // is handed to parseResponse, and Utility.isServerRespond decides
                            // whether it is used.
                            parseResponse(response);
                        }
                    });
        } else {
            Utility.showToast(getActivity(),getString(R.string.internet_connect));
        }
    }

    private void parseResponse(String response){
        // If the fragment is no longer visible when the reply arrives, the reply is ignored
        // entirely, including the dismissal of the progress indicator.
        if (isVisible()) {
            progressHelper.dismiss();
            if(Utility.isServerRespond(response)){
                Gson gson = new Gson();
                GetAddFundResponse getAddFundResponse = gson.fromJson(response, GetAddFundResponse.class);
                // Only the exact string "200" counts as success. Both branches toast the server's
                // text together with its code, but only success clears the form.
                if(getAddFundResponse.getData().getResCode().equals("200")){
                    Utility.showToast(getActivity(),getAddFundResponse.getData().getResText(),getAddFundResponse.getData().getResCode());
                    refreshUI();
                }else{
                    Utility.showToast(getActivity(),getAddFundResponse.getData().getResText(),getAddFundResponse.getData().getResCode());
                }
            }else {
                Utility.showToast(getActivity(), getString(R.string.server_not_responding));
            }
        }
    }
}
