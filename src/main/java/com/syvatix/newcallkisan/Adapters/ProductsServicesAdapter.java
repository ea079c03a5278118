/*
 * Shows a list of strings, one title per row, and hands the tapped string to the caller's
 * onClickListener. The adapter keeps a reference to the caller's list, so later changes show once
 * the caller notifies the adapter.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.R;

import java.util.List;

public class ProductsServicesAdapter extends RecyclerView.Adapter<ProductsServicesAdapter.ViewHolder> {
    Context context;
    List<String> albumList;
    onClickListener clickListener;

    /**
     * Receives the string of the tapped row.
     */
    public interface onClickListener {
        void onClick(String data);
    }

    public ProductsServicesAdapter(Context context, List<String> albumList, onClickListener clickListener) {
        this.context = context;
        this.albumList = albumList;
        this.clickListener = clickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_products_list_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductsServicesAdapter.ViewHolder holder, int position) {
        String album = albumList.get(position);
        holder.txtTitle.setText(album);
        // Rebound on each bind because holders are reused across positions, and each listener
        // captures this row's string.
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(album);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every string in the list gets a row, with no limit.
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        LinearLayout layoutClick;

        public ViewHolder(View itemview) {
            super(itemview);
            txtTitle = itemview.findViewById(R.id.txtTitle);
            layoutClick = itemview.findViewById(R.id.layoutClick);
        }
    }
}
