/*
 * Shows a list of places as RecyclerView rows, each with a display name, a post count and a status
 * count. A tap on a row hands that row's SearchPlaceData to the caller's listener. The list given
 * to the constructor is kept as is and read on every bind and count, so changes to it appear once
 * the adapter is notified. Each holder is inflated once from places_adapter and rebound as rows
 * scroll.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.SearchPlaceData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.List;

public class RecentPlacesAdapter extends RecyclerView.Adapter<RecentPlacesAdapter.ViewHolder> {

    /**
     * Stored as given, not copied. getItemCount and onBindViewHolder read it directly, so it must
     * not be null.
     */
    List<SearchPlaceData> albumList;
    Context context;
    OnClickListener onClickListener;

    public RecentPlacesAdapter(Context mContext, List<SearchPlaceData> albumList, OnClickListener onClickListener) {
        this.context = mContext;
        this.albumList = albumList;
        this.onClickListener = onClickListener;

    }

    /**
     * Receives the same SearchPlaceData object that sits at the tapped position.
     */
    public interface OnClickListener {
        void onClickRecentPlace(SearchPlaceData searchPlaceData);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.places_adapter, parent, false);
        return new ViewHolder(itemView);


    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An exception in any step is printed and ends the bind early. Views set before the
        // failing step keep their new values, and the rest keep whatever the recycled holder
        // showed last.
        try {
            // Get the data model based on position
            final SearchPlaceData album = albumList.get(position);
            // The raw display string passes through Utility.getDisplayString before it is shown.
            holder.txtPlaceName.setText(Utility.getDisplayString(album.getDisplayString()));
            // Each count gets a fixed suffix, so a count of 3 shows as "3 Posts" and the status
            // line below as "3 Status".
            holder.txtPosts.setText(album.getNoOfPosts() + " Posts");
            holder.txtStatus.setText(album.getNoOfStories() + " Status");
            // A new listener replaces the holder's previous one on each bind, so a tap always
            // reports the place bound last.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClickRecentPlace(album);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {

        return albumList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtStatus, txtPosts, txtPlaceName;

        public ViewHolder(View itemView) {
            super(itemView);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtPosts = itemView.findViewById(R.id.txtPosts);
            txtPlaceName = itemView.findViewById(R.id.txtPlaceName);
        }
    }

}
