/*
 * Shows product and service search results as rows of titles. updateList swaps in a new result
 * list and redraws everything, and a tap on a row's layout hands that ProductsPojo to the
 * listener. Binding always reads the current list, so positions refer to whichever list was set
 * last.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.ProductsPojo;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class SearchProductsAdapter extends RecyclerView.Adapter<SearchProductsAdapter.ViewHolder> {
    Context context;
    onClickListener clickListener;
    /**
     * Replaced by updateList and read on every bind and count, so it must not be null.
     */
    List<ProductsPojo> albumList;

    public SearchProductsAdapter(Context context, List<ProductsPojo> albumList, onClickListener clickListener) {
        this.context = context;
        this.albumList = albumList;
        this.clickListener = clickListener;
    }

    /**
     * Keeps the given reference rather than copying it, and refreshes every row because no
     * item-level changes are computed. Passing an empty list clears the results.
     */
    public void updateList(List<ProductsPojo> mList) {
        albumList = mList;
        notifyDataSetChanged();
    }

    public interface onClickListener {
        void onClickSearch(ProductsPojo productsPojo);
    }

    @Override
    public SearchProductsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_product_services_adapter, parent, false);
        return new SearchProductsAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SearchProductsAdapter.ViewHolder holder, int position) {
        // Read from the current list, so after updateList a rebound row shows the new list's item
        // at that position.
        final ProductsPojo album = albumList.get(position);
        holder.txtBusinessCategory.setText(album.getProductServiceTitle());
        // Only layoutClick reports taps. The captured album ties each tap to the item bound here.
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClickSearch(album);
            }
        });
    }


    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Declared static, so holders keep no adapter reference and only cache the title and click
     * layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtBusinessCategory;
        RelativeLayout layoutClick;

        public ViewHolder(View itemView) {
            super(itemView);
            txtBusinessCategory = itemView.findViewById(R.id.txtBusinessCategory);
            layoutClick = itemView.findViewById(R.id.layoutClick);
        }
    }
}
