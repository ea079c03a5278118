/*
 * Shows place autocomplete predictions in a RecyclerView and refreshes them through a Filter.
 * performFiltering runs on the Filter's worker thread, where getAutocomplete sends a Places
 * request and blocks for up to three seconds. publishResults then refills the list passed to the
 * constructor and redraws, so the caller's list changes too. Each row shows the prediction's
 * primary and secondary text. A tap passes that prediction to the caller's OnClickListener.
 */
package com.syvatix.newcallkisan.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.syvatix.newcallkisan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlacesClientSearchAdapter extends RecyclerView.Adapter<PlacesClientSearchAdapter.ViewHolder> implements Filterable {
    /**
     * The rows on screen. This is the caller's list object, and the Filter clears and refills it
     * in place rather than swapping in a new list.
     */
    List<AutocompletePrediction> mResultList;
    PlacesClient placesClient;
    OnClickListener onClickListener;

    /**
     * Callback that receives the prediction of a tapped row.
     */
    public interface OnClickListener {
        void onClickPlace(AutocompletePrediction autocompletePrediction);
    }

    public PlacesClientSearchAdapter(List<AutocompletePrediction> albumList, PlacesClient placesClient, OnClickListener onClickListener) {
        this.mResultList = albumList;
        this.placesClient = placesClient;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_search_location_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PlacesClientSearchAdapter.ViewHolder holder, int position) {
        // getItem reads mResultList directly, so position must be below getItemCount.
        AutocompletePrediction album = getItem(position);
        try {
            // Passing null as the style means the primary and secondary text come back without
            // highlighting of the matched part.
            holder.txtLocation.setText(album.getPrimaryText(null));
            holder.txtSubLocation.setText(album.getSecondaryText(null));
            // The listener is set again on every bind because holders are reused, and each new
            // listener captures this row's prediction. A failure above is only logged.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClickPlace(album);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside mResultList.
     */
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. performFiltering runs on a background thread, which
        // is why the blocking wait in getAutocomplete is allowed there. publishResults runs on the
        // UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<AutocompletePrediction> listData = new ArrayList<>();
                // A null constraint sends no request and yields an empty list with count 0.
                if (constraint != null) {
                    // Retrieve the autocomplete results.
                    listData = getAutocomplete(constraint);
                }
                // Assign the data to the FilterResults
                filterResults.values = listData;
                // getAutocomplete returns null when the request fails or has not finished, so
                // count falls back to 0.
                if (listData != null) {
                    filterResults.count = listData.size();
                } else {
                    filterResults.count = 0;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    // Only results with at least one prediction replace the rows. A count of 0
                    // leaves the previous rows shown.
                    if (results != null && results.count > 0) {
                        mResultList.clear();
                        // values holds the list built in performFiltering, and count > 0 rules out
                        // null here.
                        mResultList.addAll((List<AutocompletePrediction>) results.values);
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A prediction converts to its full text. Any other value uses the base Filter
            // conversion.
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
    }

    private List<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        // The first LatLng is the southwest corner and the second is the northeast corner. The
        // bounds only bias ranking, while setCountry limits results to the country code IN.
        RectangularBounds bounds = RectangularBounds.newInstance(
                new LatLng(23.63936, 68.14712),
                new LatLng(28.20453, 97.34466));
        FindAutocompletePredictionsRequest.Builder requestBuilder = FindAutocompletePredictionsRequest.builder()
                .setQuery(constraint.toString())
                .setCountry("IN")
                .setLocationBias(bounds)
                .setSessionToken(AutocompleteSessionToken.newInstance());
        // Each call gets a new AutocompleteSessionToken, so every filter pass runs in its own
        // session.
        FindAutocompletePredictionsRequest rectangularBounds = requestBuilder.build();
        final Task<FindAutocompletePredictionsResponse> autocompletePredictions = placesClient.findAutocompletePredictions(rectangularBounds);

        try {
            // Waits at most 3 seconds. A timeout, failure or interrupt is only logged, and the
            // task state checked below decides the result.
            Tasks.await(autocompletePredictions, 3, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        // A task that is still running or has failed is not successful, so null is returned. A
        // successful result returns the service's own prediction list.
        if (autocompletePredictions.isSuccessful() && autocompletePredictions.getResult() != null) {
            return autocompletePredictions.getResult().getAutocompletePredictions();
        } else {
            return null;
        }
    }

    /**
     * Caches the row's text views. txtLocation holds the primary text and txtSubLocation holds the
     * secondary text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtLocation, txtSubLocation;
        RelativeLayout layoutClick;;
        public ViewHolder(View itemview) {
            super(itemview);
            txtLocation = itemview.findViewById(com.callkisan.android.R.id.txtLocation);
            txtSubLocation = itemview.findViewById(R.id.txtSubLocation);
            layoutClick = itemview.findViewById(R.id.layoutClick);
        }
    }
}
