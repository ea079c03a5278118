/*
 * Lists recently searched products or services using the business search row layout. Each row
 * shows the item's title and formatted address, and a tap reports the ProductsPojo to the
 * listener. The layout holds two sections. On every bind this adapter hides bussinessname and
 * shows relativebusinesscategory, so only the category section is visible and tappable. Data is
 * read directly from the list passed to the constructor.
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
import com.syvatix.newcallkisan.Utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RecentSearchProductsServicesAdapter extends RecyclerView.Adapter<RecentSearchProductsServicesAdapter.ViewHolder> {
    List<ProductsPojo> albumList;
    Context context;
    /**
     * Called with the ProductsPojo captured when the row was bound.
     */
    onClickListener clickListener;

    public RecentSearchProductsServicesAdapter(Context context, List<ProductsPojo> albumList, onClickListener clickListener) {
        this.context = context;
        this.albumList = albumList;
        this.clickListener = clickListener;
    }

    public interface onClickListener {
        void onClickRecentSearchProductsServices(ProductsPojo productsPojo);
    }

    @Override
    public RecentSearchProductsServicesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.busineessearch_adapter, parent, false);
        return new RecentSearchProductsServicesAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecentSearchProductsServicesAdapter.ViewHolder holder, int position) {
        final ProductsPojo album = albumList.get(position);
        // An exception in any step below, such as a missing address, is printed. The remaining
        // steps are skipped for this bind, and the address and the click are cleared.
        try {
            // Visibility is set on each bind rather than once in the holder, so every recycled row
            // is forced back into the category-section state.
            holder.bussinessname.setVisibility(View.GONE);
            holder.relativebusinesscategory.setVisibility(View.VISIBLE);
            // The title goes into txtName, which the holder finds through the txtNameNav id.
            holder.txtName.setText(album.getProductServiceTitle());
            // The nested address object is read, and its formatted address passes through
            // Utility.getDisplayString. A null address throws here and drops into the catch.
            holder.txtCount.setText(Utility.getDisplayString(album.getAddressInformation().getFormattedAddress()));
            // The click sits on the visible category section, not on the whole item view.
            holder.relativebusinesscategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClickRecentSearchProductsServices(album);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            holder.txtCount.setText("");
            holder.relativebusinesscategory.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Equals the list size, so an empty list shows no rows.
        return albumList.size();
    }

    /**
     * Declared static, so holders keep no reference to the adapter. They only cache view lookups
     * from busineessearch_adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView prfimg1;
        TextView txtName, textCategoryName, txtCount, txtAddress;
        RelativeLayout bussinessname, relativebusinesscategory;

        public ViewHolder(View itemView) {
            super(itemView);
            // The field name differs from the layout id it is looked up by.
            txtName = itemView.findViewById(R.id.txtNameNav);
            textCategoryName = itemView.findViewById(R.id.textCategoryName);
            txtCount = itemView.findViewById(R.id.txtCount);
            txtAddress = itemView.findViewById(R.id.txtAddress);
            relativebusinesscategory = itemView.findViewById(R.id.relativebusinesscategory);
            bussinessname = itemView.findViewById(R.id.bussinessname);
            prfimg1 = itemView.findViewById(R.id.prfimg1);
        }
    }

}
