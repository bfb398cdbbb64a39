/*
 * Gson top-level wrapper for a trip response; the object under the JSON key "root" is parsed into
 * a TripRoot.
 */
package ru.torbetra.etrains.data.models.response.trip;

import com.google.gson.annotations.SerializedName;

public class TripResponse {

    @SerializedName("root")
    private TripRoot tripRoot;

    public TripRoot getTripRoot() {
        return tripRoot;
    }

    public void setTripRoot(TripRoot tripRoot) {
        this.tripRoot = tripRoot;
    }
}
