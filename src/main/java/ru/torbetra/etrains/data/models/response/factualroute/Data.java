/*
 * Holds one Gson-mapped response payload: a fetch time kept as a raw string and a list of
 * RouteData entries, with plain getters and setters; default Java serialization also needs
 * RouteData to be serializable.
 */
package ru.torbetra.etrains.data.models.response.factualroute;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    @SerializedName("fetchFactualDataTime")
    private String fetchFactualDataTime;

    @SerializedName("routeData")
    private List<RouteData> routeData = null;

    public String getFetchFactualDataTime() {
        return fetchFactualDataTime;
    }

    public List<RouteData> getRouteData() {
        return routeData;
    }

    public void setFetchFactualDataTime(String fetchFactualDataTime) {
        this.fetchFactualDataTime = fetchFactualDataTime;
    }

    public void setRouteData(List<RouteData> routeData) {
        this.routeData = routeData;
    }
}
