/*
 * Closed set of analytics event categories: UserWay and Funnel carry a subtype enum, and the rest
 * are singletons.
 */
package ru.torbetra.foundation.solution.analytics

sealed class EventType {
    object Standard : EventType()

    /**
     * As a data class, UserWay compares by type, so two UserWay(PAGE) values are equal.
     */
    data class UserWay(val type: Type) : EventType() {
        enum class Type {
            PAGE,
            ACTION,
            SPECIAL,
        }
    }

    data class Funnel(val type: Type) : EventType() {
        enum class Type {
            APPSFLYER,
            MINDBOX,
            MINDBOX_API,
            MY_TRACKER,
            COMMON,
        }
    }

    object Revenue : EventType()

    object Flight : EventType()

    object MediaInstinct : EventType()
}
