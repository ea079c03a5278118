/*
 * Shows a row of rating filter cards. The first card is plain text and the others carry a star
 * icon. One card is selected at a time, starting with the first, and it is painted white on
 * brownish grey while the others are black on white_two. A tap only records the position and
 * rebinds; the listener is called from onBindViewHolder when the selected card binds.
 * reportedPosition makes sure each new selection is reported once, which also reports the first
 * filter on the first bind with no tap.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class ReviewFilterAdapter extends RecyclerView.Adapter<ReviewFilterAdapter.ViewHolder> {
    Allsharedpreference mAllSharedPreference;
    List<String> albumList;
    Context context;
    OnClickListener onClickListener;
    /**
     * Starts at 0, so the first filter is selected before any tap.
     */
    int selectedPosition = 0;
    /**
     * Starts at -1 so that it differs from the initial selection, which lets the first bind of
     * position 0 report it.
     */
    int reportedPosition = -1;

    public ReviewFilterAdapter(Context mContext, List<String> albumList, OnClickListener onClickListener) {
        this.context = mContext;
        this.albumList = albumList;
        this.onClickListener = onClickListener;
        mAllSharedPreference = new Allsharedpreference(context);

    }

    public interface OnClickListener {
        void onClickFilter(String filterName);
    }

    @NonNull
    @Override
    public ReviewFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_filter_ratings_adapter, parent, false);
        return new ReviewFilterAdapter.ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull ReviewFilterAdapter.ViewHolder holder, int position) {
        final String filterName = albumList.get(position);
        // Position 0 gets no icon. The others get a star on the end side (the third argument is
        // the right drawable, and 0 means none). Both branches set the icon so a recycled holder
        // never keeps the wrong one.
        if (position == 0) {
            holder.txtFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.txtFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.favourites_filled_star_symbol, 0);
        }
        holder.txtFilter.setText(filterName);

        holder.cardViewFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this card was bound. The refresh then rebinds
                // every card so colours and reporting follow the new selection.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
        // The listener fires during binding, but only the first time a newly selected card is
        // bound, not when the same selection is rebound or scrolls back into view.
        if (selectedPosition == position) {
            if (reportedPosition != position) {
                reportedPosition = position;
                onClickListener.onClickFilter(filterName);
            }
            // White text on brownish grey marks the selected card. Both branches set both colours
            // so recycled cards lose the old styling.
            holder.txtFilter.setTextColor(context.getResources().getColor(R.color.white));
            holder.cardViewFilter.setCardBackgroundColor(context.getResources().getColor(R.color.brownish_grey));
        } else {
            holder.txtFilter.setTextColor(context.getResources().getColor(R.color.black));
            holder.cardViewFilter.setCardBackgroundColor(context.getResources().getColor(R.color.white_two));
        }
    }


    @Override
    public int getItemCount() {

        // Equals the list size, so an empty list shows no cards and nothing is reported.
        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtFilter;
        MaterialCardView cardViewFilter;

        public ViewHolder(View itemView) {
            super(itemView);

            txtFilter = itemView.findViewById(R.id.txtFilter);
            cardViewFilter = itemView.findViewById(R.id.cardViewFilter);

        }
    }
}
