/*
 * Injectable FeedIntegration whose openFeed ignores every argument and returns false, so callers
 * always take their not-opened path.
 */
package ru.torbetra.etrains.screens.main.pages.route

import android.content.Context
import javax.inject.Inject

class FeedIntegrationImpl @Inject constructor() : FeedIntegration {
    override fun openFeed(
        context: Context,
        fromStationId: String?,
        fromStationName: String?,
        toStationId: String?,
        toStationName: String?
    ): Boolean = false
}
