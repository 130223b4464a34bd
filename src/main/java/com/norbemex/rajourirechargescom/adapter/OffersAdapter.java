/*
 * Shows a list of offers as cards, each with a rupee-prefixed amount, a detail line and a validity
 * line, and passes the amount of a tapped card to the OfferListener given at construction.
 * onBindViewHolder reads the model at the bound position. The click handler is set once per
 * ViewHolder and reads the model at the holder's current adapter position when tapped, so a
 * recycled card reports the offer it shows at that moment.
 */
package com.norbemex.rajourirechargescom.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.listener.OfferListener;
import com.norbemex.rajourirechargescom.model.request.OfferModel;

import java.util.ArrayList;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.ViewHolder> {

    private Activity mActivity;
    private ArrayList<OfferModel> mList = new ArrayList<>();
    private OfferListener mListener ;

    /**
     * The caller's list reference is stored, not copied, so the item count and bound values follow
     * whatever the caller later puts in that list.
     */
    public OffersAdapter(Activity mActivity, ArrayList<OfferModel> mList, OfferListener listener) {
        this.mActivity = mActivity ;
        this.mList = mList ;
        this.mListener = listener ;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offers_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // For an amount of 199 the card shows the rupee string resource followed by 199.
        String amount = mActivity.getString(R.string.rupee) + mList.get(position).getAmount() ;
        holder.textViewAmount.setText(amount);

        String detail = mList.get(position).getDetail() ;
        holder.textViewDetail.setText(detail);

        String validity = mList.get(position).getValidity() ;
        // The validity value is shown after the fixed prefix "Validity ", so a value of 28 days
        // reads "Validity 28 days".
        holder.textViewValidity.setText("Validity " + validity);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Non-static inner class because its click handler reads mList and mListener of the enclosing
     * adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView ;
        private TextView textViewAmount ;
        private TextView textViewDetail ;
        private TextView textViewValidity ;

        ViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView);
            textViewAmount = itemView.findViewById(R.id.textViewAmount);
            textViewDetail = itemView.findViewById(R.id.textViewDetail);
            textViewValidity = itemView.findViewById(R.id.textViewValidity);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onSelect(mList.get(getAdapterPosition()).getAmount());
                }
            });

        }

    }

}
