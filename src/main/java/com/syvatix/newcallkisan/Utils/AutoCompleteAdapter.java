/*
 * PlaceJSONParser's maps are shown in list order, one row per map, with the "description" text,
 * and the "place_id" of the tapped row goes to the SearchResultListener. The list is kept by
 * reference, so a caller that changes it must notify the adapter itself.
 */
package com.syvatix.newcallkisan.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.R;

import java.util.HashMap;
import java.util.List;

/**
 * Lists the Places autocomplete suggestions (maps from PlaceJSONParser); a tap hands the place id
 * to the listener.
 */
public class AutoCompleteAdapter extends RecyclerView.Adapter<AutoCompleteAdapter.ViewHolder> {

    public interface SearchResultListener {
        void onSearchResultSelected(String placeId);
    }

    private final Context context;
    private final List<HashMap<String, String>> places;
    private final SearchResultListener listener;

    public AutoCompleteAdapter(Context context, List<HashMap<String, String>> places, SearchResultListener listener) {
        this.context = context;
        this.places = places;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_location_adpater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap<String, String> place = places.get(position);
        holder.txtLocation.setText(place.get("description"));
        // The listener is set anew on every bind, so a recycled row always reports the place that
        // is now bound to it.
        holder.layoutClick.setOnClickListener(v -> listener.onSearchResultSelected(place.get("place_id")));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return places == null ? 0 : places.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtLocation;
        final View layoutClick;

        ViewHolder(View itemView) {
            super(itemView);
            txtLocation = itemView.findViewById(R.id.txtLocation);
            layoutClick = itemView.findViewById(R.id.layoutClick);
        }
    }
}
