/*
 * Turns interactions with the advertising window, badge and partner info into analytics events and
 * hands each one to the injected Analytics. Every public method builds a single event type from
 * the same five values, passed in the order screen name, area name, area UUID, element UUID,
 * source. When the caller has no area UUID, the shared constant below is sent in its place, so
 * each event carries a non-null area id. The class holds no state beyond the Analytics reference,
 * so its methods can be called in any order.
 */
package ru.torbetra.bdui.analytics

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.bdui.analytics.events.advertising.AdvertisingBadgeClick
import ru.torbetra.bdui.analytics.events.advertising.AdvertisingPartnerInfoClick
import ru.torbetra.bdui.analytics.events.advertising.AdvertisingWindowCloseClick
import ru.torbetra.bdui.analytics.events.advertising.AdvertisingWindowShown
import ru.torbetra.bdui.analytics.events.advertising.EventSource
import ru.torbetra.foundation.solution.analytics.Analytics

class AdvertisementAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * This method takes the element UUID first, unlike the badge and partner-info handlers;
     * because the parameter types differ, a swapped positional call fails to compile.
     */
    fun onAdvertisingWindowDismissed(
        uuidElement: UUID,
        screenName: String,
        areaName: String,
        areaUuid: UUID?,
        eventSource: EventSource
    ) {
        analytics.sendEvent(
            AdvertisingWindowCloseClick(
                screenName,
                areaName,
                areaUuid ?: UNKNOWN_AREA_UUID,
                uuidElement,
                eventSource
            )
        )
    }

    fun onBadgeClicked(
        screenName: String,
        uuidElement: UUID,
        areaName: String,
        areaUuid: UUID?,
        eventSource: EventSource
    ) {
        analytics.sendEvent(
            AdvertisingBadgeClick(
                screenName,
                areaName,
                areaUuid ?: UNKNOWN_AREA_UUID,
                uuidElement,
                eventSource
            )
        )
    }

    fun onAdvertisingWindowShown(
        uuidElement: UUID,
        screenName: String,
        areaName: String,
        areaUuid: UUID?,
        eventSource: EventSource
    ) {
        analytics.sendEvent(
            AdvertisingWindowShown(
                screenName,
                areaName,
                areaUuid ?: UNKNOWN_AREA_UUID,
                uuidElement,
                eventSource
            )
        )
    }

    fun onAdvertisingPartnerInfoClick(
        screenName: String,
        uuidElement: UUID,
        areaName: String,
        areaUuid: UUID?,
        eventSource: EventSource
    ) {
        analytics.sendEvent(
            AdvertisingPartnerInfoClick(
                screenName,
                areaName,
                areaUuid ?: UNKNOWN_AREA_UUID,
                uuidElement,
                eventSource
            )
        )
    }

    private companion object {
        /**
         * This is the fallback put in place of a null area UUID in every event.
         */
        val UNKNOWN_AREA_UUID: UUID = UUID.fromString("00000000-0000-0000-0000-000000000000")
    }
}
