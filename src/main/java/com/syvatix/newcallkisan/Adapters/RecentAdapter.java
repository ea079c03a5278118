/*
 * Shows at most five home-screen categories, each with its name and a logo loaded by Picasso. A
 * tapped category is passed to the caller's OnClickListener. Because getItemCount caps the count,
 * only the first five entries of the list are ever bound, whatever its length.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.ViewHolder> {
    Context context;
    List<Fetch_all_Home_Screen_Categories.Datum> albumList;
    OnClickListener onClickListener;

    public RecentAdapter(Context context, List<Fetch_all_Home_Screen_Categories.Datum> albumList, OnClickListener onClickListener) {
        this.context = context;
        this.albumList = albumList;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentAdapter.ViewHolder holder, int position) {
        final Fetch_all_Home_Screen_Categories.Datum album = albumList.get(position);

        // A non-empty 550 image starts a load here, and the block below targets the same view
        // again. Picasso replaces an earlier request for the same ImageView, so when an image is
        // flagged available the original-size load is the one that is kept.
        if (!album.getImageInformation().getImage550().isEmpty()) {
            Picasso.get().load(album.getImageInformation().getImage550()).into(holder.imageViewLogo);
        }

        if (album.getWhetherImageAvailable()) {
            Picasso.get().load(album.getImageInformation().getImageOriginal()).into(holder.imageViewLogo);
        } else {
            // Without a flagged image, the bundled callkisanlogo drawable is set directly.
            holder.imageViewLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.callkisanlogo));
        }

        holder.txtCategoryName.setText(album.getCategoryName());

        // Rebound on every bind so the listener captures this row's category.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickRecent(album);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at five. A list of 8 gives 5, a list of 3 gives 3, and an empty list
        // gives 0.
        if (albumList.size() > 5)
            return 5;
        else
            return albumList.size();
    }

    /**
     * Receives the category of a tapped row.
     */
    public interface OnClickListener {
        void onClickRecent(Fetch_all_Home_Screen_Categories.Datum album);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCategoryName;
        ImageView imageViewLogo;
        public ViewHolder(View itemview) {
            super(itemview);
            txtCategoryName = itemview.findViewById(R.id.txtCategoryName);
            imageViewLogo = itemview.findViewById(R.id.imageViewLogo);
        }
    }
}
