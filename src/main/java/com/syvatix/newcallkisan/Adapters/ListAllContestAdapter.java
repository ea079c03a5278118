/*
 * Shows contests as cards labelled with each contest's tag. A contest type value picks the card's
 * outline colour and whether a home icon shows, and tapping anywhere on a row passes that
 * ContestData to the caller's OnClickListener.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.Pojo.ContestData;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class ListAllContestAdapter extends RecyclerView.Adapter<ListAllContestAdapter.ViewHolder> {

    Context context;
    List<ContestData> albumList;
    int indicator;
    OnClickListener onClickListener;

    public ListAllContestAdapter(Context context, List<ContestData> albumList, OnClickListener onClickListener) {
        this.context = context;
        this.albumList = albumList;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_contest_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ContestData album = albumList.get(position);
        holder.txtTitle.setText(album.getTag());

        // Only contest type 2 gets the visible home icon and the purple_two outline. Every other
        // type value gets the icon hidden and the darkestgray outline, and both branches set both
        // properties so recycled cards don't keep the other style.
        if (album.getContestType() == 2) {
            holder.imageViewHome.setVisibility(View.VISIBLE);
            holder.cardViewHome.setStrokeColor(context.getResources().getColor(R.color.purple_two));
        } else {
            holder.imageViewHome.setVisibility(View.GONE);
            holder.cardViewHome.setStrokeColor(context.getResources().getColor(R.color.darkestgray));
        }


        // The click is bound to the whole row view, not just the card.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(album);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Holds the card, its title and the home icon for one contest row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        MaterialCardView cardViewHome;
        TextView txtTitle;
        ImageView imageViewHome;


        public ViewHolder(View itemView) {
            super(itemView);
            cardViewHome = itemView.findViewById(R.id.cardViewHome);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            imageViewHome = itemView.findViewById(R.id.imageViewHome);
        }
    }

    public interface OnClickListener {
        void onClick(final ContestData data);
    }
}
