/*
 * Binds each entry of a caller-owned list to a row of five text views, with the rupee string
 * resource placed before the amount and the balance. The list is kept by reference, so changes
 * show only after a notify call on this adapter.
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
import com.norbemex.rajourirechargescom.model.response.GetBalanceHistoryResponse;

import java.util.ArrayList;

/**
 * Lists the ledger rows of bal_his.php as the server orders them.
 */
public class BalanceHistoryAdapter extends RecyclerView.Adapter<BalanceHistoryAdapter.ViewHolder> {

    /**
     * Read only to fetch the rupee string resource.
     */
    private Activity mActivity;
    /**
     * This is the caller's list itself, not a copy. Its size is the item count, and positions
     * index into it directly.
     */
    private ArrayList<GetBalanceHistoryResponse.Data> mList;

    public BalanceHistoryAdapter(Activity mActivity, ArrayList<GetBalanceHistoryResponse.Data> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.balance_history_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are reused, so every text view is set on each bind to avoid leaving a previous
        // row's values behind.
        GetBalanceHistoryResponse.Data data = mList.get(position);
        holder.textViewDate.setText(data.getDate());
        holder.textViewType.setText(data.getType());
        holder.textViewDescription.setText(data.getDescription());
        // The rupee text and the amount are joined with no separator, and a null amount prints as
        // the word null through string concatenation.
        holder.textViewAmount.setText(mActivity.getString(R.string.rupee) + data.getAmount());
        holder.textViewBalance.setText(mActivity.getString(R.string.rupee) + data.getBalance());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the five text views once per inflated row, so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewDate;
        private TextView textViewType;
        private TextView textViewDescription;
        private TextView textViewAmount;
        private TextView textViewBalance;

        ViewHolder(View itemView) {
            super(itemView);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewType = itemView.findViewById(R.id.textViewType);
            textViewDescription = itemView.findViewById(R.id.textViewDescription);
            textViewAmount = itemView.findViewById(R.id.textViewAmount);
            textViewBalance = itemView.findViewById(R.id.textViewBalance);
        }
    }
}
