/*
 * Shows home-screen categories as selectable tiles, each with its name, an optional Picasso-loaded
 * image and a check mark when selected. Selection lives on each Datum's own flag, so several
 * categories can be selected at once. A tap flips that flag, calls the host's no-argument
 * OnClickListener and rebinds all rows so the check marks match. Because the callback carries no
 * data, the selection can only be read back from the flags in the list the host passed in.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CategoryFilterAdapter extends RecyclerView.Adapter<CategoryFilterAdapter.ViewHolder> {
    Context context;
    int lastSelectPosition = 0;
    /**
     * Caller-owned list. Its items' selected flags are the only record of which categories are
     * chosen.
     */
    List<Fetch_all_Home_Screen_Categories.Datum> albumList;
    OnClickListener mClick;

    public CategoryFilterAdapter(CategoryFilterAdapter.OnClickListener mClick,
                                 Context context, List<Fetch_all_Home_Screen_Categories.Datum> albumList) {

        this.context = context;
        this.albumList = albumList;
        this.mClick = mClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_category_filter_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Fetch_all_Home_Screen_Categories.Datum album = albumList.get(position);
        holder.txtTitle.setText(album.getCategoryName());
        // With no image, the pending Picasso request for this view is cancelled and the image is
        // cleared. A recycled tile therefore neither keeps nor later receives another category's
        // picture.
        if (album.getWhetherImageAvailable()) {
            Picasso.get().load(album.getImageInformation().getImage550()).into(holder.imageView);
        } else {
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a toggle, not a single choice. Tapping A and then B leaves both
                // selected, and tapping A again clears only A. The host is notified before the
                // rebind, after the flag has already changed.
                album.setSelected(!album.isSelected());
                mClick.onClick();
                notifyDataSetChanged();
            }
        });

        // The check mark's visibility is set on every bind, so a recycled tile follows its own
        // item's flag rather than the previous one's.
        if (album.isSelected()) {
            holder.imageViewSelect.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewSelect;
        TextView txtTitle;
        LinearLayout mainLayout;
        CircleImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.textCategoryName);
            imageViewSelect = itemView.findViewById(R.id.imageViewSelect);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }


    /**
     * Fired after each toggle. It passes nothing, so the host inspects the list itself.
     */
    public interface OnClickListener {
        void onClick();
    }
}
