/*
 * Binds each transfer in a caller-owned list to a row showing date, sender, receiver, type and
 * amount, with the rupee string resource before the amount. The list is held by reference, so
 * edits need a notify call to show.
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
import com.norbemex.rajourirechargescom.model.response.GetStockHistoryResponse;

import java.util.ArrayList;

/**
 * Lists the balance transfers of stockHistory.php as the server orders them.
 */
public class StockHistoryAdapter extends RecyclerView.Adapter<StockHistoryAdapter.ViewHolder> {

    /**
     * Read only to fetch the rupee string.
     */
    private Activity mActivity;
    /**
     * This is the caller's list, not a copy. Its size is the item count, and positions index it
     * directly.
     */
    private ArrayList<GetStockHistoryResponse.History> mList;

    public StockHistoryAdapter(Activity mActivity, ArrayList<GetStockHistoryResponse.History> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_history_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All five fields are reset on each bind since holders are recycled.
        GetStockHistoryResponse.History history = mList.get(position);
        holder.textViewDate.setText(history.getDate());
        holder.textViewFromUser.setText(history.getFromUser());
        holder.textViewToUser.setText(history.getToUser());
        holder.textViewType.setText(history.getType());
        // The rupee text and the amount are joined with no separator, and a null amount shows as
        // the word null.
        holder.textViewAmount.setText(mActivity.getString(R.string.rupee) + history.getAmount());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the five text views once per row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewDate;
        private TextView textViewFromUser;
        private TextView textViewToUser;
        private TextView textViewType;
        private TextView textViewAmount;

        ViewHolder(View itemView) {
            super(itemView);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewFromUser = itemView.findViewById(R.id.textViewFromUser);
            textViewToUser = itemView.findViewById(R.id.textViewToUser);
            textViewType = itemView.findViewById(R.id.textViewType);
            textViewAmount = itemView.findViewById(R.id.textViewAmount);
        }
    }
}
