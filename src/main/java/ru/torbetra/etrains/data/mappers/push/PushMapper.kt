/*
 * Maps push subscription responses into Push entities, either for the first subscription alone or
 * for every subscription in order. Both paths go through createPush, which resolves station names
 * against the response's shared references and converts second-based times to dates.
 */
package ru.torbetra.etrains.data.mappers.push

import ru.torbetra.etrains.data.mappers.findStationName
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.response.push.PushSubscription
import ru.torbetra.etrains.data.models.response.push.response.PushResponseRoot
import ru.torbetra.etrains.data.models.response.routeschedulenew.RouteScheduleNewReferences
import ru.torbetra.etrains.helpers.secondsToDate

class PushMapper : BasePushMapper {

    /**
     * A null subscription still yields a Push that is inactive, with both codes 0, a null hash and
     * null times.
     */
    private fun createPush(subscription: PushSubscription?, references: RouteScheduleNewReferences?): Push {
        return Push().also {
            it.hash = subscription?.hash
            it.isActive = subscription?.isActive ?: false

            val departureCode = subscription?.departureCode ?: 0
            val arrivalCode = subscription?.arrivalCode ?: 0
            it.departureCode = departureCode
            it.arrivalCode = arrivalCode

            // A null lookup result is stored as an empty string.
            it.departureStation = findStationName(departureCode, references?.stations) ?: ""
            it.arrivalStation = findStationName(arrivalCode, references?.stations) ?: ""

            it.timeFrom = subscription?.timeFrom?.secondsToDate()
            it.timeTo = subscription?.timeTo?.secondsToDate()
        }
    }

    override fun restToPush(pushResponseRoot: PushResponseRoot): Push {
        // Only the first subscription is used. Null data, null subscriptions or an empty list all
        // give a default Push().
        return pushResponseRoot.data?.subscriptions?.let { subscriptions ->
            if(subscriptions.isEmpty()) Push()
            else createPush(subscriptions.first(), pushResponseRoot.references)
        } ?: Push()
    }

    override fun restToPushList(pushResponseRoot: PushResponseRoot): List<Push> {
        // One Push per subscription in response order, or an empty list when data or subscriptions
        // is null.
        return pushResponseRoot.data?.subscriptions?.map { subscription ->
            createPush(subscription, pushResponseRoot.references)
        } ?: emptyList()
    }
}
