/*
 * Sorts a deep link into a DeepLinkType, mainly by its authority, and for details and feed also by
 * its path segments. The String overload parses the link and hands it to the Uri overload.
 */
package ru.torbetra.appstore.services.impl.push.analytics

import android.net.Uri

internal object DeepLinkHandler {

    fun getType(deepLinkUri: Uri): DeepLinkType {
        val authority = deepLinkUri.encodedAuthority
        val pathList = deepLinkUri.pathSegments
        return when {
            // The checks run in order, so a link that meets both the details and feed rules is
            // DETAILS. Notifications is matched only by authority, never by path.
            authority == DETAILS_AUTHORITY || pathList.contains(TRAIN_PUSH_DETAILS)
                -> DeepLinkType.DETAILS
            authority == FEED_AUTHORITY || pathList.contains(TRAIN_PUSH_FEED)
                -> DeepLinkType.FEED
            authority == NOTIFICATIONS_AUTHORITY
                -> DeepLinkType.NOTIFICATIONS
            else
               -> DeepLinkType.UNKNOWN
        }
    }

    fun getType(deepLink: String): DeepLinkType = getType(deepLinkUri = Uri.parse(deepLink))

    private const val DETAILS_AUTHORITY          = "details"
    private const val FEED_AUTHORITY             = "feed"
    private const val NOTIFICATIONS_AUTHORITY    = "notifications"


    /**
     * A path segment equal to one of these is enough to match, whatever the authority is.
     */
    private const val TRAIN_PUSH_DETAILS    = "servicePackageScreen"
    private const val TRAIN_PUSH_FEED       = "scheduleScreen"
}
