/*
 * Turns a received push payload into a PushMessage for display. Null action fields and types
 * become empty values. When a subscription is attached, the message text and the station and time
 * fields are built from it using the payload's station references. Otherwise the payload's own
 * message text is used and those fields stay empty.
 */
package ru.torbetra.etrains.data.mappers.push

import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.data.models.response.push.PushResponse
import ru.torbetra.etrains.data.models.response.push.PushSubscription
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteScheduleNewReferences
import ru.torbetra.etrains.helpers.asStationName
import ru.torbetra.etrains.helpers.secondsToDate

class PushResponseMapper : BasePushResponseMapper {

    /**
     * Formats "<departure> — <arrival>, с <timeFrom> до <timeTo>", looking station names up in the
     * references or in an empty list when they are absent. A null subscription gives an empty
     * string.
     */
    private fun constructMessage(pushSubscription: PushSubscription?, references: RouteScheduleNewReferences?): String {
        return pushSubscription?.let {
            (pushSubscription.departureCode.asStationName(references?.stations ?: emptyList()) +
                    " — " + pushSubscription.arrivalCode.asStationName(references?.stations ?: emptyList()) +
                    ", с " + pushSubscription.timeFrom.secondsToDate() + " до " +
                    pushSubscription.timeTo.secondsToDate())
        } ?: ""
    }

    override fun jsonToPush(pushResponse: PushResponse): PushMessage {
        return PushMessage().also {
            it.title = pushResponse.title
            it.action = pushResponse.action.action ?: ""
            it.uri = pushResponse.action.url ?: ""
            it.typeList = pushResponse.types ?: emptyList()
            // Text built from a subscription takes precedence, so pushResponse.pushMessage is used
            // only when no subscription is present.
            it.message = pushResponse.subscription?.let {
                constructMessage(it, pushResponse.references)
            } ?: pushResponse.pushMessage
            // Null references or stations fall back to an empty list before the lookup.
            it.stationFrom = pushResponse.subscription?.departureCode?.asStationName(pushResponse.references?.stations ?: emptyList()) ?: ""
            it.stationTo = pushResponse.subscription?.arrivalCode?.asStationName(pushResponse.references?.stations ?: emptyList()) ?: ""
            it.timeFrom = pushResponse.subscription?.timeFrom?.secondsToDate() ?: ""
            it.timeTo = pushResponse.subscription?.timeTo?.secondsToDate() ?: ""
            it.type = pushResponse.type
            it.notification = pushResponse.notification
        }
    }
}
