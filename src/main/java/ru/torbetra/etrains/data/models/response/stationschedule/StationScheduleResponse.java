package ru.torbetra.etrains.data.models.response.stationschedule;

import com.google.gson.annotations.SerializedName;

/**
 * Response to station schedule and therefore has just one station schedule root.
 */
public class StationScheduleResponse {

    /**
     * Read from the JSON key "root". If the key is missing, Gson leaves this null, so the getter
     * can return null.
     */
    @SerializedName("root")
    private StationScheduleRoot stationScheduleRoot;

    public StationScheduleRoot getStationScheduleRoot() {
        return stationScheduleRoot;
    }

    public void setStationScheduleRoot(StationScheduleRoot stationScheduleRoot) {
        this.stationScheduleRoot = stationScheduleRoot;
    }
}
