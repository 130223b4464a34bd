/*
 * Assigns a package to a retailer. init loads the package list from DatabaseHelper, reads the
 * username and current package id from the arguments, and shows the matching package name.
 * onClickSelectPackage opens a single-choice dialog built from the same list, preselects the entry
 * whose id equals mPackageId, and replaces mPackageId with the entry tapped. onClickSetPackage
 * validates, packs device details, token, username, mPackageId and pin with Utility.dataWrapper
 * and posts them to setPackage.php. parseResponse then reports the reply.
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
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.databinding.FragmentSetPackageBinding;
import com.norbemex.rajourirechargescom.model.response.GetLoginResponse;
import com.norbemex.rajourirechargescom.model.response.GetSetPackageResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

public class SetPackageFragment extends Fragment {

    private FragmentSetPackageBinding mBinding;
    private ProgressHelper progressHelper;
    private DatabaseHelper databaseHelper;
    /**
     * Id of the currently chosen package. It is set first from the "package_id" argument, then by
     * the dialog, and is sent unchanged in the request.
     */
    private String mPackageId = "";
    /**
     * Index in packageList of the first entry whose id matches mPackageId, used as the dialog's
     * preselected item. A value of -1 means no item is preselected.
     */
    private int selectedPackagePosition = -1;
    /**
     * The same list supplies both the dialog labels and the lookup by dialog index, so positions
     * line up one to one.
     */
    private ArrayList<GetLoginResponse.Packages> packageList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_set_package,container,false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public void onClickSelectPackage(){
        selectPackage();
    }

    public void onClickSetPackage(){
        if (validation()) {

            ArrayList<String> dataList = new ArrayList<>();
            dataList.add(Utility.getDeviceActiveKey(getActivity()));
            dataList.add(Utility.getDeviceIMEI(getActivity()));
            dataList.add(Utility.getVersionCode(getActivity()));
            dataList.add(Utility.getToken(getActivity()));
            dataList.add(mBinding.textViewUsername.getText().toString().trim());
            dataList.add(mPackageId);
            dataList.add(mBinding.editTextPin.getText().toString().trim());

            String data = Utility.dataWrapper(dataList);
            setPackage(data);
        }
    }

    private void init(){
        progressHelper = new ProgressHelper(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());
        // Loaded before getBundle because the name lookup there walks this list.
        packageList = databaseHelper.getPackageList();
        getBundle();
    }

    private void getBundle(){
        Bundle bundle = getArguments();
        if (bundle != null){
            String username = bundle.getString("username");
            mPackageId = bundle.getString("package_id");
            if (packageList != null && packageList.size() >= 0){
                // Ids are matched without regard to case, and the first hit sets the label and
                // stops the loop. If no id matches, the label keeps its layout text, and
                // validation then decides whether that text counts as a selection.
                for (GetLoginResponse.Packages packages : packageList){
                    String packageName = packages.getPackageName();
                    String packageId = packages.getPackageId();
                    if(mPackageId.equalsIgnoreCase(packageId)) {
                        mBinding.textViewPackage.setText(packageName);
                        break;
                    }
                }
            }
            mBinding.textViewUsername.setText(username);
        }
    }

    private boolean validation(){
        // Validation reads the label rather than mPackageId. An empty label or the text "Select
        // package", in any case, fails.
        String selectedPackage = mBinding.textViewPackage.getText().toString().trim();
        String pin = mBinding.editTextPin.getText().toString().trim();
        if (TextUtils.isEmpty(selectedPackage) || selectedPackage.equalsIgnoreCase("Select package")){
            Utility.showToast(getActivity(),"Please select package");
            return false;
        }else if(TextUtils.isEmpty(pin)){
            Utility.showToast(getActivity(),"Please enter pin");
            return false;
        }else{
            return true;
        }
    }

    private void selectPackage(){
        if (packageList != null && packageList.size() > 0) {
            ArrayList<String> packageNameList = new ArrayList<>();
            // position counts every entry, while isDone freezes the index at the first match. For
            // example, ids "3", "5", "5" with mPackageId "5" give selectedPackagePosition 1.
            int position = 0;
            boolean isDone = false;
            for (GetLoginResponse.Packages packages : packageList){
                String packageName = packages.getPackageName();
                String packageId = packages.getPackageId();
                packageNameList.add(packageName);
                if (!isDone) {
                    if (mPackageId.equalsIgnoreCase(packageId)) {
                        selectedPackagePosition = position;
                        isDone = true;
                    }
                }
                position++;
            }

            String[] items = packageNameList.toArray(new String[packageNameList.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Choose an package");
            // When no id matches, selectedPackagePosition keeps whatever value it already had,
            // which is -1 until some match has been found.
            builder.setSingleChoiceItems(items, selectedPackagePosition, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // item indexes packageList directly because items was built from that list in
                    // the same order. The next opening recomputes the preselected index from the
                    // new mPackageId.
                    String packageName = packageList.get(item).getPackageName();
                    mPackageId = packageList.get(item).getPackageId();
                    mBinding.textViewPackage.setText(packageName);
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }else{
            Utility.showToast(getActivity(),"Something wrong try after sometime");
        }
    }
    /**
     * Only the pin is cleared. The username and package selection stay, so a repeat submit sends
     * the same package.
     */
    private void refreshUI(){
        mBinding.editTextPin.setText("");
    }

    private void setPackage(String data) {
        if (Utility.isNetworkConnected(getActivity())) {
            // Shown before the request, and dismissed only in parseResponse while the fragment is
            // visible.
            progressHelper.show();
            QueryManager.getInstance().postRequest(getActivity(),
                    "setPackage.php", data, new CallbackListener() {
                        @Override
                        public void onResult(Exception e, String response, ResponseManager responseManager) {
                            parseResponse(response);
                        }
                    });
        } else {
            Utility.showToast(getActivity(),getString(R.string.internet_connect));
        }
    }

    private void parseResponse(String response){
        // A reply that arrives while the fragment is not visible is ignored entirely.
        if (isVisible()) {
            progressHelper.dismiss();
            if(Utility.isServerRespond(response)){
                Gson gson = new Gson();
                GetSetPackageResponse getSetPackageResponse = gson.fromJson(response, GetSetPackageResponse.class);
                // Only "200" counts as success and clears the pin. Both branches toast the server
                // text together with its code.
                if(getSetPackageResponse.getData().getResCode().equals("200")){
                    Utility.showToast(getActivity(),getSetPackageResponse.getData().getResText(),getSetPackageResponse.getData().getResCode());
                    refreshUI();
                }else{
                    Utility.showToast(getActivity(),getSetPackageResponse.getData().getResText(),getSetPackageResponse.getData().getResCode());
                }
            }else {
                Utility.showToast(getActivity(), getString(R.string.server_not_responding));
            }
        }
    }
}
