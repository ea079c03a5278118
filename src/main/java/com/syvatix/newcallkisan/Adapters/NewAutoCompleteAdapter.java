/*
 * Feeds place suggestions from the Google Places SDK into a filtering text widget. When the widget
 * filters typed text, performFiltering runs on the Filter's worker thread and calls
 * getAutocomplete, which waits up to three seconds for a prediction request limited to India and
 * geocode results. publishResults then stores the predictions in mResultList, which getCount,
 * getItem and getView read. Each row shows a prediction's primary and secondary text, and a chosen
 * row is converted to its full text.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class NewAutoCompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    private PlacesClient placesClient;
    /**
     * Null until the first non-empty result arrives; it is replaced only when a search returns at
     * least one prediction.
     */
    private List<AutocompletePrediction> mResultList;

    public NewAutoCompleteAdapter(Context context, PlacesClient placesClient) {
        // This layout provides both text1 and text2, so each row can show two lines; the base
        // adapter's own item list is never filled.
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        this.placesClient = placesClient;
    }

    @Override
    public int getCount () {
        // Counts come from mResultList rather than the base adapter's list, so before any results
        // arrive the count is 0.
        return mResultList == null ? 0 : mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem (int position){
        // There is no bounds or null check, so callers may use this only for positions below
        // getCount.
        return mResultList.get(position);
    }

    @Override
    public View getView ( int position, View convertView, ViewGroup parent){

        // The base class inflates or reuses the row and writes the item's toString into text1; the
        // lines below overwrite both lines of text.
        View row = super.getView(position, convertView, parent);

        AutocompletePrediction item = getItem(position);

        TextView textView1 = row.findViewById(android.R.id.text1);
        TextView textView2 = row.findViewById(android.R.id.text2);

        if (item != null) {
            // Passing null as the match style returns the text without highlight spans.
            textView1.setText(item.getPrimaryText(null));
            textView2.setText(item.getSecondaryText(null));

        }
        return row;
    }

    @Override
    public Filter getFilter () {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering (CharSequence constraint){
                FilterResults filterResults = new FilterResults();
                List<AutocompletePrediction> filterData = new ArrayList<>();
                // A null constraint makes no network call and yields an empty list with count 0.
                if (constraint != null) {
                    filterData = getAutocomplete(constraint);
                }
                filterResults.values = filterData;
                // getAutocomplete returns null on failure or timeout, so the count falls back to 0
                // in that case.
                if (filterData != null) {
                    filterResults.count = filterData.size();
                } else {
                    filterResults.count = 0;
                }
                return filterResults;
            }

            @Override
            protected void publishResults (CharSequence constraint, FilterResults results){
                try {
                    // An empty or failed search keeps the previous mResultList and only signals
                    // invalidation to observers.
                    if (results != null && results.count > 0) {
                        // The cast holds because performFiltering always stores a List of
                        // predictions in values.
                        mResultList = (List<AutocompletePrediction>) results.values;
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public CharSequence convertResultToString (Object resultValue){
                if (resultValue instanceof AutocompletePrediction) {
                    // This full text is what the widget writes into the field when the user picks
                    // a suggestion.
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
        return filter;
    }

    private List<AutocompletePrediction> getAutocomplete (CharSequence constraint){
        // The box runs from the first LatLng as its southwest corner to the second as its
        // northeast corner; it only biases ranking, while setCountry("IN") below is the hard
        // limit.
        RectangularBounds bounds = RectangularBounds.newInstance(new LatLng(23.63936, 68.14712),
                new LatLng(28.20453, 97.34466));

        FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder().setQuery(constraint.toString())
                .setCountry("IN").setLocationBias(bounds)
                .setSessionToken(AutocompleteSessionToken.newInstance())
                .setTypeFilter(TypeFilter.GEOCODE);
        Task<FindAutocompletePredictionsResponse> autocompletePredictions = placesClient.
                findAutocompletePredictions(builder.build());
        try {
            // Tasks.await blocks the calling thread for up to 3 seconds; on timeout, interruption
            // or task failure the exception is printed and the checks below decide the result.
            Tasks.await(autocompletePredictions, 3, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }

        // isSuccessful is false for a task that failed or has not finished, so a request that is
        // still running after 3 seconds makes this method return null.
        if (autocompletePredictions.isSuccessful() && autocompletePredictions.getResult() != null) {
            FindAutocompletePredictionsResponse findAutocompletePredictionsResponse = autocompletePredictions.getResult();
            return findAutocompletePredictionsResponse.getAutocompletePredictions();
        }

        return null;
    }

}
