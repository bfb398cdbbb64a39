/*
 * The kinds of push deep link, with UNKNOWN when no rule matches.
 */
package ru.torbetra.appstore.services.impl.push.analytics

enum class DeepLinkType {

    DETAILS,
    FEED,
    NOTIFICATIONS,
    UNKNOWN
}
