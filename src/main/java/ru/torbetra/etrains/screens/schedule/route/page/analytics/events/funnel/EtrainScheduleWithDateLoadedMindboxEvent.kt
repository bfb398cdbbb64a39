/*
 * Builds the MINDBOX funnel event for a loaded train schedule, nesting the params as viewProduct,
 * then product ids and customerAction custom fields.
 */
package ru.torbetra.etrains.screens.schedule.route.page.analytics.events.funnel

import ru.torbetra.etrains.analytics.userway.events.EtrainsFunnelEvent
import ru.torbetra.etrains.analytics.userway.params.LocalDateAnalyticEventParam
import ru.torbetra.etrains.analytics.userway.params.RouteTypeAnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * This prefix is joined to the arrival station number as text, so prefix "10" and station 2000001
 * give the product id "102000001".
 */
const val PRODUCT_CATEGORY_ID_COMMON = "10"

/**
 * noTickets is the string "true" only when trainsCount is 0, and "false" otherwise. tripType reads
 * the value of the second element of the route type's analytics pair.
 */
internal class EtrainScheduleWithDateLoadedMindboxEvent(
    etrainArrivalStationNumber: Int,
    etrainDepartureStationNumber: Int,
    trainsCount: Int,
    departureDate: LocalDateAnalyticEventParam,
    routeType: RouteTypeAnalyticsParam,
) : EtrainsFunnelEvent(
      eventName = "ElectricTrainOffers.Loaded",
      eventType = EventType.Funnel.Type.MINDBOX,
      paramsMap = mapOf(
          "viewProduct" to mapOf(
              "product" to mapOf("ids" to mapOf("tutu" to "$PRODUCT_CATEGORY_ID_COMMON$etrainArrivalStationNumber")),
              "customerAction" to mapOf(
                  "customFields" to mutableMapOf(
                      "arrivalGeoId" to etrainArrivalStationNumber,
                      "departureGeoId" to etrainDepartureStationNumber,
                      "departureDate" to departureDate.paramValue,
                      "noTickets" to (trainsCount == 0).toString(),
                      "tripType" to routeType.analyticsParam.second.value
                  )
              ),
          )
      ),
)
