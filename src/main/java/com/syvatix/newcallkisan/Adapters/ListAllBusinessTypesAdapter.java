/*
 * Lists business types, each as an image and a title, and reports the tapped BusinessTypesPojo to
 * the caller's onClickListener. The list can be replaced later through updateList, which redraws
 * every row.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class ListAllBusinessTypesAdapter extends RecyclerView.Adapter<ListAllBusinessTypesAdapter.ViewHolder> {

    Context context;
    List<BusinessTypesPojo> albumList;
    onClickListener clickListener;

    public ListAllBusinessTypesAdapter(Context context, List<BusinessTypesPojo> albumList, onClickListener clickListener) {
        this.context = context;
        this.albumList = albumList;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_business_categories_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BusinessTypesPojo album = albumList.get(position);

        // When no image is available, any pending Glide load is cancelled and the drawable
        // cleared, so a recycled row never shows another type's image.
        if (album.getWhetherImageAvailable()) {
            Glide.with(context).load(album.getImage_information().getImageOriginal()).into(holder.imageView);
        } else {
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }

        holder.txtBusinessCategory.setText(album.getBusinessTypeTitle());

        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the object captured at this bind, not a fresh lookup by
                // position.
                clickListener.onClick(album);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the current list each time, so after updateList the count follows the new list.
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView txtBusinessCategory;
        RelativeLayout layoutClick;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            txtBusinessCategory = itemView.findViewById(R.id.txtBusinessCategory);
            layoutClick = itemView.findViewById(R.id.layoutClick);
        }
    }

    public interface onClickListener {
        void onClick(final BusinessTypesPojo data);
    }

    /**
     * Swaps in the caller's list by reference and calls notifyDataSetChanged, so all rows rebind
     * without item animations.
     */
    public void updateList(List<BusinessTypesPojo> albumList) {
        this.albumList = albumList;
        notifyDataSetChanged();
    }
}
