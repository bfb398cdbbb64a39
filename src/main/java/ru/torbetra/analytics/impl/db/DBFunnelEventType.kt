/*
 * Integer codes for funnel event destinations, each a distinct constant from 0 to 4.
 */
package ru.torbetra.analytics.impl.db

object DBFunnelEventType {
    const val MINDBOX = 0
    const val MINDBOX_API = 1
    const val APPSFLYER = 2
    const val MY_TRACKER = 3
    const val COMMON_ID = 4
}
