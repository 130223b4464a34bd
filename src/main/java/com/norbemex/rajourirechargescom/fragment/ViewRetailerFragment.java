/*
 * Shows the retailers stored in the local database as a list of cards, filtered by a user type
 * read from the fragment arguments and by an optional username typed into the search field. Each
 * call to init rebuilds the list from the database. Refresh posts device and session values to the
 * server; on a "200" reply it replaces the retailer table with the returned data and reloads the
 * list. Search only queries the database again, with no network call. Tapping a card opens
 * RetailerItemActivity with that retailer's username, type and package id.
 */
package com.norbemex.rajourirechargescom.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.activity.RetailerItemActivity;
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.databinding.FragmentViewRetailerBinding;
import com.norbemex.rajourirechargescom.model.response.GetLoginResponse;
import com.norbemex.rajourirechargescom.model.response.GetViewRetailerResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.util.ArrayList;

import org.json.JSONObject;

public class ViewRetailerFragment extends Fragment {

    private FragmentViewRetailerBinding mBinding;
    private DatabaseHelper databaseHelper;
    private ProgressHelper progressHelper;
    /**
     * Stays the empty string when the fragment has no arguments; if arguments exist without a
     * "userType" key, Bundle.getString returns null and that null is stored here.
     */
    String userType="";
    /**
     * Creates the fragment without arguments, so getBundle keeps the empty userType unless a
     * caller sets arguments on the returned instance.
     */
    public static ViewRetailerFragment newInstance() {

        return new ViewRetailerFragment();
    }

    //Inflates the layout for the fragment and binds this fragment to it.
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_retailer, container, false);
        mBinding.setFragment(this);

        return mBinding.getRoot();
    }

    /**
     * Runs on every init, so userType is reread from the arguments before each database query.
     */
    private void getBundle()
    {
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            userType = bundle.getString("userType");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The first load passes an empty username to the database query.
        init("");
    }

    /**
     * A new adapter is created on every call instead of updating the old one, so each search or
     * refresh rebinds every row.
     */
    private void setAdapter(ArrayList<GetLoginResponse.Retailer> mList) {
        mBinding.recyclerView.setAdapter(new ViewRetailerAdapter(getActivity(),mList));
    }

    /**
     * Creates the ProgressHelper that getMyRetailer and parseResponse use, so onClickRefresh
     * depends on onViewCreated having called this method first.
     */
    private void init(String userName)
    {
        progressHelper = new ProgressHelper(getActivity());
        DatabaseHelper databaseHelper = new DatabaseHelper(getActivity());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Must come before the query so that getRetailerList receives the current userType.
        getBundle();
        setAdapter(databaseHelper.getRetailerList(userType,userName));

    }

    private void openDialog(){
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_retailer_item);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();

        TextView textViewCancel =dialog.findViewById(R.id.textViewCancel);

    }

    /**
     * Binds each retailer to a card and keeps the list it is given, which it reads again when a
     * card is clicked.
     */
    class ViewRetailerAdapter extends RecyclerView.Adapter<ViewRetailerAdapter.ViewHolder> {

        private Activity mActivity;
        private ArrayList<GetLoginResponse.Retailer> mList = new ArrayList<>();

        ViewRetailerAdapter(Activity activity,  ArrayList<GetLoginResponse.Retailer> mList) {
            this.mActivity = activity;
            this.mList = mList;
        }


        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_retailer_item, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Rows alternate colours by position: 0, 2, 4 are light gray and 1, 3, 5 are white, so
            // the rows stay striped however many there are.
            if(position%2 == 0)
            {
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.light_gray));

            }
            else
            {
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
            }

            String userName = mList.get(position).getUsername();
            holder.textViewUsername.setText(userName);

            String name = mList.get(position).getName();
            holder.textViewName.setText(name);

            String balance = mList.get(position).getBal();
            holder.textViewBalance.setText(balance);

            String packageName = mList.get(position).getPackageName();
            holder.textViewPackage.setText(packageName);

            String status = mList.get(position).getStatus();
            holder.textViewStatus.setText(status);

            String mobile = mList.get(position).getMobile();
            holder.textViewMobile.setText(mobile);

            String commissionBalance = mList.get(position).getCommissionBal();
            holder.textViewCommissionBalance.setText(commissionBalance);


            // ACTIVE is green and SUSPENDED red; any other status is black, as in the layout.
            switch (status)
            {
                case "ACTIVE":
                    holder.textViewStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.green));

                    break;
                case "SUSPENDED":
                    holder.textViewStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.red_light));
                    break;
                default:
                    holder.textViewStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                    break;

            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private CardView cardView;
            private TextView textViewUsername;
            private TextView textViewName;
            private TextView textViewPackage;
            private TextView textViewBalance;
            private TextView textViewStatus;
            private TextView textViewMobile;
            private TextView textViewCommissionBalance;

            public ViewHolder(View itemView) {
                super(itemView);
                cardView = itemView.findViewById(R.id.cardView);
                textViewUsername = itemView.findViewById(R.id.textViewUsername);
                textViewName = itemView.findViewById(R.id.textViewName);
                textViewBalance = itemView.findViewById(R.id.textViewBalance);
                textViewPackage = itemView.findViewById(R.id.textViewPackage);
                textViewStatus = itemView.findViewById(R.id.textViewStatus);
                textViewMobile = itemView.findViewById(R.id.textViewMobile);
                textViewCommissionBalance = itemView.findViewById(R.id.textViewCommissionBalance);

                // The listener is set once per holder, and getAdapterPosition is read at click
                // time, so a recycled holder opens the retailer it currently shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(mActivity, RetailerItemActivity.class);
                        intent.putExtra("username", mList.get(getAdapterPosition()).getUsername());
                        intent.putExtra("type", mList.get(getAdapterPosition()).getUserType());
                        intent.putExtra("package_id", mList.get(getAdapterPosition()).getPackageId());

                        // Calls the fragment's startActivity; the adapter can reach it because it
                        // is an inner, non-static class.
                        startActivity(intent);
                    }
                });

            }
        }
    }

    /**
     * Builds the request values in a fixed order: active key, IMEI, version code, token, an empty
     * string, then userType, and passes them to Utility.dataWrapper.
     */
    public void onClickRefresh()
    {
        ArrayList<String> mList =new ArrayList<>();
        mList.add(Utility.getDeviceActiveKey(getActivity()));
        mList.add(Utility.getDeviceIMEI(getActivity()));
        mList.add(Utility.getVersionCode(getActivity()));
        mList.add(Utility.getToken(getActivity()));
        mList.add("");
        mList.add(userType);

        getMyRetailer(Utility.dataWrapper(mList));
    }

    public void onClickSearch()
    {
        // Trims surrounding spaces from the typed username and filters only the local table;
        // nothing is fetched from the server.
        init(mBinding.editTextUsername.getText().toString().trim());
    }

    /**
     * Without a connection this only shows a toast; otherwise it shows the progress and posts to
     * searchRetailer.php, and the callback passes only the raw string on, not the exception.
     */
    private void getMyRetailer(String params) {

        if (Utility.isNetworkConnected(getActivity())) {
            progressHelper.show();

            QueryManager.getInstance().postRequest(getActivity(), "searchRetailer.php", params, new CallbackListener() {
                @Override
                public void onResult(Exception e, String jsonString, ResponseManager responseManager) {
                    parseResponse(jsonString);
                }
            });
        } else {
            Utility.showToast(getActivity(), getString(R.string.internet_connect), "");
        }
    }

    /**
     * Skips all work, including dismissing the progress, when the fragment is not visible by the
     * time the reply arrives.
     */
    private void parseResponse(String jsonString) {

        if (this.isVisible()) {
            progressHelper.dismiss();
            if (Utility.isServerRespond(jsonString)) {
                GetViewRetailerResponse getViewRetailerResponse = new Gson().fromJson(jsonString, GetViewRetailerResponse.class);
                // The result code is compared as the string "200"; the server's text is shown as a
                // toast on success as well as on failure.
                if (getViewRetailerResponse.getResCode().equals("200")) {

                    Utility.showToast(getActivity(), getViewRetailerResponse.getResText(), getViewRetailerResponse.getResCode());

                    try {

                        // The reply is parsed again as raw JSON so the "data" array can be stored.
                        // The table is emptied first, so retailers missing from the reply are
                        // removed. Any exception here is caught, and init still runs and shows
                        // whatever the table then holds.
                        JSONObject jsonObject = new JSONObject(jsonString);
                        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
                        databaseHelper.emptyTable(DatabaseHelper.TABLE_RETAILERS);
                        databaseHelper.addMultipleRetailer(jsonObject.optJSONArray("data"));
                    }catch (Exception e)
                    {
                    }
                    // Reloads with an empty username, so a search filter typed earlier is not
                    // applied to the refreshed list.
                    init("");
                } else {
                    Utility.showToast(getActivity(), getViewRetailerResponse.getResText(), getViewRetailerResponse.getResCode());
                }
            } else {
                // Shown when Utility.isServerRespond rejects the reply; the table and the list are
                // left unchanged.
                Utility.showToast(getActivity(), getString(R.string.server_not_responding), "");
            }
        }

    }
}
