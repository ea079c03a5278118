/*
 * Fills a list with a fixed number of placeholder rows and has no data source. The indicator
 * chosen at construction sets both how many rows there are and which part of each row's layout
 * shows.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;

public class FollowingAdapter extends RecyclerView.Adapter<FollowingAdapter.ViewHolder> {

    Context context;
    /**
     * 1 shows the friends layout in 4 rows, 2 shows the tags layout in 6 rows, and any other value
     * shows the friends layout with the follow button in 4 rows.
     */
    int indicator;

    public FollowingAdapter(Context context, int indicator) {
        this.context = context;
        this.indicator = indicator;
    }


    @NonNull
    @Override
    public FollowingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.following_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowingAdapter.ViewHolder holder, int position) {

        if (indicator == 1) {
            holder.realtivefrdslayout.setVisibility(View.VISIBLE);
            holder.tagslayout.setVisibility(View.GONE);
        } else if (indicator == 2) {
            holder.realtivefrdslayout.setVisibility(View.GONE);
            holder.tagslayout.setVisibility(View.VISIBLE);
        }else {
            // Rewrites any other value to 3 on the first such bind, so every later bind takes this
            // same branch and getItemCount keeps returning 4.
            indicator=3;
            holder.realtivefrdslayout.setVisibility(View.VISIBLE);
            holder.tagslayout.setVisibility(View.GONE);
            // Follow is shown and following hidden only in this mode; the first two modes leave
            // both as the layout sets them.
            holder.follow.setVisibility(View.VISIBLE);
            holder.following.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        if (indicator == 1) {
            return 4;
        } else if (indicator == 2) {
            return 6;
        } else {
            return 4;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        RelativeLayout realtivefrdslayout,tagslayout;

        LightFont follow,following;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tagslayout=itemView.findViewById(R.id.tagslayout);

            follow=itemView.findViewById(R.id.follow);
            following=itemView.findViewById(R.id.following);

            realtivefrdslayout=itemView.findViewById(R.id.realtivefrdslayout);

        }
    }


}
