/*
 * Each page carries the string sent as analyticsValue. LANDING reports promolanding_details, so an
 * enum name and its sent value can differ, and any lookup by sent value must compare
 * analyticsValue.
 */
package ru.torbetra.analytics.api.event.param

// все страницы, посещаемые пользователем
enum class Page(val analyticsValue: String) {
    MAIN("main"),
    BUS_MAIN("bus_main"),
    HOTELS_OFFERS("hotels_offers"),
    AVIA_OFFERS("avia_offers"),
    TRAIN_SCHEDULE_WITH_DATE("train_schedule_with_date"),
    ETRAIN_SCHEDULE_WITH_DATE("etrain_schedule_with_date"),
    BUS_SCHEDULE_WITH_DATE("bus_schedule_with_date"),
    ALL_OFFERS_SHOW("all_offers_show"),
    HOTELS_DETAILS("hotels_details"),
    AVIA_DETAILS("avia_details"),
    DEEPLINK("deeplink"),
    MICRO_LANDING("micro_landing"),
    LANDING("promolanding_details"),
    CAR_OFFERS("car_offers")
}
