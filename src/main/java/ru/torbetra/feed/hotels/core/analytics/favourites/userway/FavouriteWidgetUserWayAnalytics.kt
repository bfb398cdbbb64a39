/*
 * Sends user-way analytics for the favourites heart widget on a hotel screen. The class fills in
 * the UserWayAnalyticsWithSearchId contract with the analytics sink, an optional search id
 * provider and extra parameters built from FavouriteWidgetConfig. Each public method builds one
 * event object and hands it to the inherited sendUserWayEvent. Callers only need an injected
 * instance; no call order is required.
 */
package ru.torbetra.feed.hotels.core.analytics.favourites.userway

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.analytics.favourites.param.FavsElementStateUserWayParam
import ru.torbetra.feed.hotels.core.analytics.favourites.userway.event.FavouriteWidgetClickUserWayEvent
import ru.torbetra.feed.hotels.core.analytics.favourites.userway.event.FavouriteWidgetSnackbarClickUserWayEvent
import ru.torbetra.feed.hotels.core.analytics.param.HotelIdAnalyticEventParamValuePair
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class FavouriteWidgetUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider?,
    private val config: FavouriteWidgetConfig
) : UserWayAnalyticsWithSearchId {

    /**
     * Rebuilt from config on every read. It carries the hotel id, the fixed Hotels product and
     * config's analytics page under "page". If two pairs shared a key, mapOf would keep the later
     * one.
     */
    override val additionalEventParams: Map<String, AnalyticsParam>
        get() = mapOf(
        HotelIdAnalyticEventParamValuePair(config.hotelId).paramValuePair,
        Product.Hotels.asUserWayProduct().paramValuePair,
        "page" to config.analyticsPage.getAnalyticsParam()
    )

    /**
     * isAddedToFavs is the state after the tap. For example, true with "Sea view" sends
     * element_state=to_favs and selection_name="Sea view", while a null selectionName leaves
     * selection_name out.
     */
    fun sendFavsHeartClick(isAddedToFavs: Boolean, selectionName: String?) {
        sendUserWayEvent(
            FavouriteWidgetClickUserWayEvent(
                favsState = FavsElementStateUserWayParam(isAddedToFavs),
                selectionName = selectionName
            )
        )
    }

    /**
     * Uses the snackbar event singleton, so this call adds nothing beyond the parameters the
     * sender attaches itself.
     */
    fun sendFavsToastGotoClick() {
        sendUserWayEvent(FavouriteWidgetSnackbarClickUserWayEvent)
    }
}
