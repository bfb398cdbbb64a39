/*
 * Base for search-linked events: on construction it copies the request's bus, train and plane geo
 * ids, dates, route type name and search id into the parameter map under fixed keys. Because it
 * goes through the deprecated Any-based adder, each value is sent as its string form, and the
 * suppression only silences that warning.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

abstract class BaseUserWayEventWithGeoIds(
  eventName: String,
  eventType: EventType,
  searchRequest: UserWaySearchRequest
) : BaseUserWayEvent(eventName, eventType) {

  init {
    @Suppress("DEPRECATION")
    addParametersMapDeprecated(
      mapOf(
        "bus_departure_city_id" to searchRequest.bus_departure_geo_id,
        "bus_arrival_city_id" to searchRequest.bus_arrival_geo_id,
        "train_departure_station_code" to searchRequest.train_departure_geo_id,
        "train_arrival_station_code" to searchRequest.train_arrival_geo_id,
        "departure_city_id" to searchRequest.plane_departure_geo_id,
        "arrival_city_id" to searchRequest.plane_arrival_geo_id,
        "departure_date" to searchRequest.departureDate,
        "return_date" to searchRequest.returnDate,
        "route_type" to searchRequest.routeType.name,
        "search_id" to searchRequest.search_id
      ))
  }
}
