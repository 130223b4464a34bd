/*
 * Renders a caller-owned list of margins as rows showing service, type and margin percentage. It
 * holds no context because it reads no resources.
 */
package com.norbemex.rajourirechargescom.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.model.response.GetMarginResponse;

import java.util.ArrayList;

public class MyMarginAdapter extends RecyclerView.Adapter<MyMarginAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied. Its size is the item count, so changes need a notify call to
     * appear.
     */
    private ArrayList<GetMarginResponse.Margin> mList;

    public MyMarginAdapter(ArrayList<GetMarginResponse.Margin> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.margin_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetMarginResponse.Margin margin = mList.get(position);
        holder.textViewService.setText(margin.getService());
        holder.textViewType.setText(margin.getType());
        // Appends a percent sign to the server's value as it is, so 2.5 shows as 2.5%. No number
        // formatting is applied.
        holder.textViewMargin.setText(margin.getMargin() + "%");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Finds the three text views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewService;
        private TextView textViewType;
        private TextView textViewMargin;

        ViewHolder(View itemView) {
            super(itemView);
            textViewService = itemView.findViewById(R.id.textViewService);
            textViewType = itemView.findViewById(R.id.textViewType);
            textViewMargin = itemView.findViewById(R.id.textViewMargin);
        }
    }
}
