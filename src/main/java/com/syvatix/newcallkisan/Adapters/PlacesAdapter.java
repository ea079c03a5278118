/*
 * Lists searched places as rows showing a display name and counts of posts and statuses, handing
 * the tapped place to the caller's listener. The list is fixed at construction. Exceptions during
 * binding are caught and printed, so a failing item leaves its row partly filled rather than
 * stopping the list.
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

public class PlacesAdapter extends RecyclerView.Adapter<PlacesAdapter.ViewHolder> {

    Context context;

    /**
     * Held by reference, so the adapter reflects whatever the caller's list holds at bind time.
     */
    List<SearchPlaceData> albumList;
    OnClickListener onClickListener;

    public PlacesAdapter(Context context, List<SearchPlaceData> albumList, OnClickListener onClickListener) {
        this.context = context;
        this.albumList = albumList;
        this.onClickListener = onClickListener;

    }

    /**
     * Receives the SearchPlaceData of the tapped row.
     */
    public interface OnClickListener {
        void onClickPlace(SearchPlaceData searchPlaceData);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.places_adapter, viewGroup, false);
        return new ViewHolder(v);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtStatus, txtPosts, txtPlaceName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtPosts = itemView.findViewById(R.id.txtPosts);
            txtPlaceName = itemView.findViewById(R.id.txtPlaceName);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchPlaceData album = albumList.get(position);
        try {
            // The raw display string goes through Utility.getDisplayString before it is shown.
            holder.txtPlaceName.setText(Utility.getDisplayString(album.getDisplayString()));
            // The counts are joined with fixed labels, for example 12 posts and 3 stories show as
            // "12 Posts" and "3 Status".
            holder.txtPosts.setText(album.getNoOfPosts() + " Posts");
            holder.txtStatus.setText(album.getNoOfStories() + " Status");

            // Set after the texts inside the same try, so an exception above skips registering the
            // handler for this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the object captured at bind time rather than looking it up by
                    // position when the row is tapped.
                    onClickListener.onClickPlace(album);
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }
}
