/*
 * Enumerates three screen kinds, and a value of this enum is carried in AppParams.screenType.
 */
package ru.torbetra.custom_banner.domain.model

enum class CustomBannerScreenType {
    MAIN, ROUTE_SCHEDULER, TICKETS_LIST
}
