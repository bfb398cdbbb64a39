/*
 * Names the three screens that AppParams can target for banners.
 */
package ru.torbetra.etrains.custom_banner.domain.model

enum class CustomBannerScreenType {
    MAIN,
    ROUTE_SCHEDULER,
    TICKETS_LIST
}
