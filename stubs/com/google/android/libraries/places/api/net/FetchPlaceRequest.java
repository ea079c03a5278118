// Stand-in for the Places SDK's FetchPlaceRequest. The stand-in PlacesClient answers every
// request with a failure, so the place id and fields go nowhere.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FetchPlaceRequest {
    private FetchPlaceRequest() {
    }

    public static Builder builder(String placeId, List<Place.Field> placeFields) {
        return new Builder();
    }

    public static final class Builder {
        public FetchPlaceRequest build() {
            return new FetchPlaceRequest();
        }
    }
}
