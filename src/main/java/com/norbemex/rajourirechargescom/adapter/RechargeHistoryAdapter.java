/*
 * Shows recharge history rows and lets the user ask the server to dispute a transaction.
 * onBindViewHolder colours each row from its status string and fills in the date, order, mobile,
 * amounts, service and transaction fields. Tapping the refund label builds a six-item payload and
 * posts it to dispute.php through QueryManager while a progress dialog is shown.
 * parseRefundResponse then dismisses that dialog and, on resCode "200", marks the row DISPUTED in
 * memory and in the local database before re-binding it. The list and the progress helper are
 * shared between binding, the click handlers and these network callbacks.
 */
package com.norbemex.rajourirechargescom.adapter;

import android.app.Activity;
import android.content.res.AssetManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.database.DatabaseHelper;
import com.norbemex.rajourirechargescom.model.request.RechargeHistory;
import com.norbemex.rajourirechargescom.model.response.GetRefundReprocessResponse;
import com.norbemex.rajourirechargescom.network.CallbackListener;
import com.norbemex.rajourirechargescom.network.QueryManager;
import com.norbemex.rajourirechargescom.network.ResponseManager;
import com.norbemex.rajourirechargescom.util.ProgressHelper;
import com.norbemex.rajourirechargescom.util.Utility;

import java.io.InputStream;
import java.util.ArrayList;

public class RechargeHistoryAdapter extends RecyclerView.Adapter<RechargeHistoryAdapter.ViewHolder> {

    private Activity mActivity;
    private ArrayList<RechargeHistory> mList = new ArrayList<>();
    /**
     * Null between uses: parseRefundResponse creates it, writes one update, closes it and sets it
     * back to null.
     */
    private DatabaseHelper databaseHelper ;
    private ProgressHelper progressHelper ;

    public RechargeHistoryAdapter(Activity mActivity, ArrayList<RechargeHistory> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
        // A single progress dialog helper serves the whole adapter; it is shown before each
        // request and dismissed when that request's response arrives.
        this.progressHelper = new ProgressHelper(mActivity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_history_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The status must not be null, because the switch below on a null String throws
        // NullPointerException.
        String status = mList.get(position).getStatus();
        holder.textViewStatus.setText(status);

        // Builds an asset path from the operator id, so id 12 gives "logo/12.png", then checks
        // whether that asset can be opened.
        String operatorIcon = "logo/"+mList.get(position).getOperatorId()+".png" ;
        isAssetExists(operatorIcon);

       // Each known status sets the refund label's visibility, the line colour and the status text
       // colour. Any other value hides both action labels. Every branch, the default included,
       // hides the reprocess label.
       switch (status){

           case "SUCCESS":

               holder.textViewRefund.setVisibility(View.VISIBLE);
               holder.textViewReprocess.setVisibility(View.GONE);

               holder.viewLine.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.green_light));
               holder.textViewStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.green_light));

               break ;

           case "FAILED":

               holder.textViewRefund.setVisibility(View.GONE);
               holder.textViewReprocess.setVisibility(View.GONE);

               holder.viewLine.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.red_light));
               holder.textViewStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.red_light));

               break ;

           // A PENDING row shows the refund label with a yellow line and blue status text, so the
           // line and text colours differ only in this case.
           case "PENDING":

               holder.textViewRefund.setText("Refund");
               holder.textViewRefund.setVisibility(View.VISIBLE);
               holder.textViewReprocess.setVisibility(View.GONE);

               holder.viewLine.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.yellow_light));
               holder.textViewStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.blue));

               break ;

           case "DISPUTED":

               holder.textViewRefund.setVisibility(View.VISIBLE);
               holder.textViewRefund.setText("Refund");
               holder.textViewReprocess.setVisibility(View.GONE);

               holder.viewLine.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.blue_light));
               holder.textViewStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.blue_light));

               break ;

           default:

               holder.textViewRefund.setVisibility(View.GONE);
               holder.textViewReprocess.setVisibility(View.GONE);

               break ;

       }

        String datetime = mList.get(position).getReqTime() ;
        holder.textViewDatetime.setText(datetime);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the whole bank account
        // block.
        String bankAccount = mList.get(position).getBeneficiaryAccountNumber();
        if(!TextUtils.isEmpty(bankAccount)){
            holder.labelBankAccount.setVisibility(View.VISIBLE);
            holder.textViewBankAccount.setText(bankAccount);
        } else {
            holder.labelBankAccount.setVisibility(View.GONE);
        }

        String orderId = mList.get(position).getOrderId() ;
        holder.textViewOrderId.setText(orderId);

        String mobile = mList.get(position).getMobile() ;
        holder.textViewMobile.setText(mobile);

        String amount = mActivity.getString(R.string.rupee)+ mList.get(position).getAmount();
        holder.textViewAmount.setText(amount);

        String service = mList.get(position).getService();
        holder.textViewOperator.setText(service);

        // Uses the same rupee prefix as the amount, so a margin of 2.5 shows as the rupee string
        // followed by 2.5.
        String marginAmount = mActivity.getString(R.string.rupee)+ mList.get(position).getMarginAmount();
        holder.textViewMarginAmount.setText(marginAmount);
        String transId = mList.get(position).getTransId();
        // An empty transaction id clears the text of a recycled row.
        if(!TextUtils.isEmpty(transId)){
            holder.textViewTransId.setText(transId);
        } else {
            holder.textViewTransId.setText("");
        }
        String creditUsed = mActivity.getString(R.string.rupee) + mList.get(position).getCreditUsed() ;
        holder.textViewCreditUsed.setText(creditUsed);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Non-static inner class because its click handlers read mList and mActivity and call
     * refundReprocess of the enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView ;
        private TextView textViewStatus ;
        private View viewLine ;
        private TextView textViewDatetime ;
        private LinearLayout labelBankAccount ;
        private TextView textViewBankAccount ;
        private TextView textViewOrderId ;
        private TextView textViewMobile ;
        private TextView textViewAmount ;
        private TextView textViewOperator ;
        private TextView textViewMarginAmount ;
        private TextView textViewTransId ;
        private TextView textViewCreditUsed ;
        private TextView textViewRefund ;
        private TextView textViewReprocess ;
        private ImageView imageViewOperatorIcon ;

        ViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView);
            textViewStatus = itemView.findViewById(R.id.textViewStatus);
            viewLine = itemView.findViewById(R.id.viewLine);
            textViewDatetime = itemView.findViewById(R.id.textViewDatetime);
            textViewBankAccount = itemView.findViewById(R.id.textViewBankAccount);
            textViewOrderId = itemView.findViewById(R.id.textViewOrderId);
            textViewMobile = itemView.findViewById(R.id.textViewMobile);
            textViewAmount = itemView.findViewById(R.id.textViewAmount);
            textViewOperator = itemView.findViewById(R.id.textViewOperator);
            textViewMarginAmount = itemView.findViewById(R.id.textViewMarginAmount);
            textViewTransId = itemView.findViewById(R.id.textViewTransId);
            textViewCreditUsed = itemView.findViewById(R.id.textViewCreditUsed);
            textViewRefund = itemView.findViewById(R.id.textViewRefund);
            textViewReprocess = itemView.findViewById(R.id.textViewReprocess);
            imageViewOperatorIcon = itemView.findViewById(R.id.operatorIcon);
            labelBankAccount = itemView.findViewById(R.id.labelBankAccount) ;

            // The refund payload holds six fields in this order: active key, IMEI, version code,
            // token, the order id of the row at tap time, and "2". Utility.dataWrapper packs them
            // into the post body.
            textViewRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ArrayList<String> rawData = new ArrayList<>() ;
                    rawData.add(Utility.getDeviceActiveKey(mActivity));
                    rawData.add(Utility.getDeviceIMEI(mActivity));
                    rawData.add(Utility.getVersionCode(mActivity));
                    rawData.add(Utility.getToken(mActivity));
                    rawData.add(mList.get(getAdapterPosition()).getOrderId());
                    rawData.add("2");

                    String postData = Utility.dataWrapper(rawData);
                    // The position goes along with the request so the response handler can update
                    // that same row.
                    refundReprocess(postData, getAdapterPosition());

                }
            });

            // Sends the same fields as the refund handler, except that the last item is "1"
            // instead of "2".
            textViewReprocess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ArrayList<String> rawData = new ArrayList<>() ;
                    rawData.add(Utility.getDeviceActiveKey(mActivity));
                    rawData.add(Utility.getDeviceIMEI(mActivity));
                    rawData.add(Utility.getVersionCode(mActivity));
                    rawData.add(Utility.getToken(mActivity));
                    rawData.add(mList.get(getAdapterPosition()).getOrderId());
                    rawData.add("1");

                    String postData = Utility.dataWrapper(rawData);
                    refundReprocess(postData, getAdapterPosition());

                }
            });

        }

    }

    private void refundReprocess(String data, final int position){

        // Without a network connection no request is sent and no dialog is shown; only the
        // internet_connect toast appears.
        if(Utility.isNetworkConnected(mActivity)){

            progressHelper.show();

            // The callback ignores the exception and response objects and passes on only the
            // output string, so parseRefundResponse judges success from that text alone.
            QueryManager.getInstance().postRequest(mActivity, "dispute.php", data, new CallbackListener() {
                @Override
                public void onResult(Exception exception, String output, ResponseManager response) {
                    parseRefundResponse(output, position);
                }
            });

        } else {
            Utility.showToast(mActivity, mActivity.getString(R.string.internet_connect), "");
        }

    }

    /**
     * Runs from the network callback and dismisses the dialog first, so the dialog closes on every
     * outcome, including a missing response.
     */
    private void parseRefundResponse(String response, int position){

        progressHelper.dismiss();

        // When the server is judged not to have responded, the server_not_responding toast appears
        // and the row is left unchanged.
        if(Utility.isServerRespond(response)){

            Gson gson = new Gson();
            GetRefundReprocessResponse getRefundReprocessResponse = gson.fromJson(
                    response, GetRefundReprocessResponse.class);

            // Only a resCode of exactly "200" counts as success; any other code shows the server's
            // resText and leaves the row as it was.
            if(getRefundReprocessResponse.getData().getResCode().equals("200")){

                Utility.showToast(mActivity, getRefundReprocessResponse.getData().getResText(), "");

                // The status is set before notifyItemChanged so the re-bind takes the DISPUTED
                // branch: a light blue line, light blue status text and a visible refund label.
                mList.get(position).setStatus("DISPUTED");
                notifyItemChanged(position);

                // Because the field is null between calls, this block runs on every success. It
                // updates the stored history row for this order id to DISPUTED with "no", "no",
                // then closes and releases the helper.
                if(databaseHelper == null){
                    databaseHelper = new DatabaseHelper(mActivity);
                    databaseHelper.updateRechargeHistory(mList.get(position).getOrderId(), "DISPUTED", "no", "no");
                    databaseHelper.close();
                    databaseHelper = null;
                }

            } else {
                Utility.showToast(mActivity, getRefundReprocessResponse.getData().getResText(), "");
            }

        } else {
            Utility.showToast(mActivity, mActivity.getString(R.string.server_not_responding), "");
        }

    }

    /**
     * Returns true when the asset manager can open the path. Any exception, such as a missing
     * file, falls to the catch block and ends in false.
     */
    private boolean isAssetExists(String url){

        AssetManager assetManager = mActivity.getAssets();

        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(url);
            // asset exists
            if(inputStream != null){
                try {
                    inputStream.close();
                } catch (Exception ignored){

                }
                return true ;
            } else {
                inputStream.close();
                return false ;
            }

        } catch (Exception e) {
            // file doesn't exist
            try {
                // If open threw, inputStream is still null, so this close throws and the exception
                // is swallowed before the method returns false.
                inputStream.close();
            } catch (Exception ignored){

            }
        }

        return false ;

    }

}
