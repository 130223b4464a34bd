/*
 * Shows a caller-owned list of bank accounts, one row per entry. Each row displays bank name,
 * account name, account number, IFSC and branch as plain text, and the list is held by reference
 * so edits need a notify call.
 */
package com.norbemex.rajourirechargescom.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.model.response.GetBankDetailsResponse;

import java.util.ArrayList;

public class BankDetailsAdapter extends RecyclerView.Adapter<BankDetailsAdapter.ViewHolder> {

    /**
     * Used only as the inflation context for rows.
     */
    private Activity mActivity;
    /**
     * This is the caller's list itself. Its size is the item count, and positions index it
     * directly.
     */
    private ArrayList<GetBankDetailsResponse.Data> mList;

    public BankDetailsAdapter(Activity mActivity, ArrayList<GetBankDetailsResponse.Data> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity's context rather than the parent's, and does not attach;
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.bank_details_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every field is set on each bind because holders are recycled between positions.
        GetBankDetailsResponse.Data data = mList.get(position);
        holder.textViewBankName.setText(data.getBankName());
        holder.textViewAccountName.setText(data.getAccountName());
        holder.textViewAccountNumber.setText(data.getAccountNumber());
        holder.textViewIfsc.setText(data.getIfsc());
        holder.textViewBranch.setText(data.getBranch());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the five text views, looked up once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewBankName;
        private TextView textViewAccountName;
        private TextView textViewAccountNumber;
        private TextView textViewIfsc;
        private TextView textViewBranch;

        ViewHolder(View itemView) {
            super(itemView);
            textViewBankName = itemView.findViewById(R.id.textViewBankName);
            textViewAccountName = itemView.findViewById(R.id.textViewAccountName);
            textViewAccountNumber = itemView.findViewById(R.id.textViewAccountNumber);
            textViewIfsc = itemView.findViewById(R.id.textViewIfsc);
            textViewBranch = itemView.findViewById(R.id.textViewBranch);
        }
    }
}
