/*
 * Shows transaction types as selectable rows. Each tap toggles that item's own selected flag,
 * redraws all rows and then signals the caller with no arguments. Selection lives in the shared
 * list items, so the caller reads which types are chosen from the list itself. Several types can
 * be selected at once, since a tap never clears the others.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories;
import com.syvatix.newcallkisan.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TransactionFilterAdapter extends RecyclerView.Adapter<TransactionFilterAdapter.ViewHolder> {

    Context context;
    List<Fetch_all_Categories.AllAvailableTransactionType> albumList;
    OnClickListener mClick;
    int lastSelectPosition=0;

    public TransactionFilterAdapter(OnClickListener mClick, Context context, List<Fetch_all_Categories.AllAvailableTransactionType> albumList) {
        this.context = context;
        this.albumList = albumList;
        this.mClick = mClick;
    }

    public interface OnClickListener {
        void onClick();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater
                .inflate(R.layout.layout_transaction_type_filter, parent,
                        false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Fetch_all_Categories.AllAvailableTransactionType album = albumList.get(position);
        holder.txtTitle.setText(album.getTransactionTypeName());
        // When no image is available, the pending Picasso request is cancelled and the image is
        // emptied, so a recycled row cannot show, or later receive, the previous item's picture.
        if (album.getWhetherImageAvailable()) {
            Picasso.get().load(album.getImageInformation().getImage550()).into(holder.imageView);
        } else {
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles this item only, e.g. a selected item becomes unselected;
                // notifyDataSetChanged then rebinds every row so the check marks match before the
                // caller is told.
                album.setSelected(!album.isSelected());
                notifyDataSetChanged();
                mClick.onClick();
            }
        });
        // Both branches set the check mark so recycled rows never keep the previous item's state.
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
        LinearLayout mainLayout;
        TextView txtTitle;
        ImageView imageViewSelect, imageView;

        public ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.textCategoryName);
            imageViewSelect = view.findViewById(R.id.imageViewSelect);
            imageView = view.findViewById(R.id.imageView);
        }
    }

}
