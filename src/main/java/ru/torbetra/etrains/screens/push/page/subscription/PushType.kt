/*
 * Lists the kinds of push notification, such as cancellations and changes to times, platforms,
 * number or train, and gives each kind a fixed text identifier.
 */
package ru.torbetra.etrains.screens.push.page.subscription

/**
 * Apart from DEFAULT, each type string is the constant's name in lower case. For example,
 * MODIFIED_NUMBER carries modified_number.
 */
enum class PushType(val type: String) {
    CANCELLED_BY_SCHEDULE("cancelled_by_schedule"),
    CANCELLED_BY_ROUTE("cancelled_by_route"),
    CANCELLED_SKIP_DEPARTURE("cancelled_skip_departure"),
    CANCELLED_SKIP_ARRIVAL("cancelled_skip_arrival"),
    CANCELLED_SKIP_DEPARTURE_AND_ARRIVAL("cancelled_skip_departure_and_arrival"),
    APPOINTED("appointed"),
    MODIFIED_DEPARTURE_ARRIVAL_TIME("modified_departure_arrival_time"),
    MODIFIED_DEPARTURE_TIME("modified_departure_time"),
    MODIFIED_ARRIVAL_TIME("modified_arrival_time"),
    MODIFIED_DEPARTURE_ARRIVAL_PLATFORM("modified_departure_arrival_platform"),
    MODIFIED_DEPARTURE_PLATFORM("modified_departure_platform"),
    MODIFIED_ARRIVAL_PLATFORM("modified_arrival_platform"),
    MODIFIED_NUMBER("modified_number"),
    MODIFIED_TRAIN_DEPARTURE("modified_train_departure"),
    MODIFIED_TRAIN_ARRIVAL("modified_train_arrival"),
    MODIFIED("modified"),
    DEFAULT("")
}
