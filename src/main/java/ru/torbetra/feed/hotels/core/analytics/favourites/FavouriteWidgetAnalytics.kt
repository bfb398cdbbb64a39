/*
 * Reports favourite-heart and toast clicks on hotel cards. A heart click that adds a hotel sends a
 * funnel event built from the account id and hotel data. Every heart click, adding or removing,
 * also goes to user-way analytics through sendOnBackground, and toast clicks reach only user-way.
 */
package ru.torbetra.feed.hotels.core.analytics.favourites

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.analytics.favourites.userway.FavouriteWidgetUserWayAnalytics
import ru.torbetra.feed.hotels.core.analytics.favourites.userway.event.FavouriteWidgetClickMindboxEvent
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.analytics.funnel.FunnelAnalyticTracker
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.provider.FeedAccountIdProvider
import ru.torbetra.foundation.solution.analytics.Analytics

class FavouriteWidgetAnalytics @Inject constructor(
    private val analyticsCoroutineScope: AnalyticsCoroutineScope,
    override val analytics: Analytics,
    private val userWay: FavouriteWidgetUserWayAnalytics,
    private val accountIdProvider: FeedAccountIdProvider,
) :
    BackgroundAnalyticsSender,
    FunnelAnalyticTracker {

    fun sendFavsHeartClick(
        isAddedToFavs: Boolean,
        hotelId: GeoPointId,
        hotelLocationId: GeoPointId,
        hotelName: String,
        localityName: String,
        selectionName: String?,
    ) {
        // Only additions produce the funnel event; removals skip it and reach only the user-way
        // call below.
        if (isAddedToFavs) {
            // The provider's value is fetched on every added click and sent as accountId.
            val email = accountIdProvider.provide()
            sendFunnelEvent(
                FavouriteWidgetClickMindboxEvent(
                    accountId = email,
                    hotelGeoId = hotelId.value,
                    hotelLocationId = hotelLocationId.value,
                    hotelName = hotelName,
                    cityName = localityName,
                )
            )
        }

        // selectionName may be null and is passed through unchanged, together with the
        // add-or-remove flag.
        sendOnBackground {
            userWay.sendFavsHeartClick(
                isAddedToFavs = isAddedToFavs,
                selectionName = selectionName,
            )
        }
    }

    fun sendFavsToastGotoClick() {
        sendOnBackground {
            userWay.sendFavsToastGotoClick()
        }
    }
}
