/*
 * Shows business types as rows with a title, an optional image and a selection mark, and lets the
 * user toggle several of them. A tap flips the item's own selected flag, calls the mClick listener
 * and rebinds all rows. The callback carries no data, so the current selection has to be read from
 * the BusinessTypesPojo items. updateList swaps in a new list and refreshes the whole view.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class FiltersBusinessAdapter extends RecyclerView.Adapter<FiltersBusinessAdapter.ViewHolder> {

    List<BusinessTypesPojo> albumList;
    Context context;
    OnClickListener mClick;

    public interface OnClickListener {
        void onClick();
    }

    public FiltersBusinessAdapter(OnClickListener mClick, Context context, List<BusinessTypesPojo> albumList) {
        this.mClick = mClick;
        this.context = context;
        this.albumList = albumList;
    }


    @NonNull
    @Override
    public FiltersBusinessAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_business_filter_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FiltersBusinessAdapter.ViewHolder holder, int position) {
        BusinessTypesPojo album = albumList.get(position);

        holder.txtBusinessCategory.setText(album.getBusinessTypeTitle());
        // Clearing the image when none is available stops a recycled row from keeping the previous
        // item's picture or a load still in progress for it.
        if(album.getWhetherImageAvailable()){
            Glide.with(context)
                    .load(album.getImage_information().getImageOriginal())
                    .into(holder.profileimgae);
        } else {
            Glide.with(context).clear(holder.profileimgae);
        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is flipped before mClick runs, so the listener already sees the new
                // selection.
                album.setSelected(!album.isSelected);
                mClick.onClick();
                notifyDataSetChanged();
            }
        });
        // Visibility is set in both branches because holders are reused across rows.
        if (album.isSelected) {
            holder.imageViewSelect.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewSelect.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Replaces the list reference rather than its contents, so later taps change flags in the new
     * list only.
     */
    public void updateList(List<BusinessTypesPojo> albumList) {
        this.albumList = albumList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView imageViewSelect, profileimgae;
        TextView txtBusinessCategory;
        RelativeLayout layoutClick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageViewSelect = itemView.findViewById(R.id.imageViewSelect);
            profileimgae = itemView.findViewById(R.id.profileimgae);
            txtBusinessCategory = itemView.findViewById(R.id.txtBusinessCategory);
            layoutClick = itemView.findViewById(R.id.layoutClick);

        }
    }


}
