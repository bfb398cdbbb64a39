/*
 * Gson binding for the outer route schedule reply: the JSON object under the key "root" is bound
 * to a RouteScheduleRoot, which the getter and setter expose.
 */
package ru.torbetra.etrains.data.models.response.routeschedule;

import com.google.gson.annotations.SerializedName;

public class RouteScheduleResponse {
    @SerializedName("root")
    private RouteScheduleRoot routeScheduleRoot;

    public RouteScheduleRoot getRouteScheduleRoot() {
        return routeScheduleRoot;
    }

    public void setRouteScheduleRoot(RouteScheduleRoot routeScheduleRoot) {
        this.routeScheduleRoot = routeScheduleRoot;
    }
}
