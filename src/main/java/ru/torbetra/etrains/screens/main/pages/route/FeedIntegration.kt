/*
 * Contract for opening a feed for an optional origin and destination station. It returns whether
 * the feed was opened.
 */
package ru.torbetra.etrains.screens.main.pages.route

import android.content.Context

interface FeedIntegration {
    fun openFeed(
        context: Context,
        fromStationId: String?,
        fromStationName: String?,
        toStationId: String?,
        toStationName: String?
    ): Boolean
}
