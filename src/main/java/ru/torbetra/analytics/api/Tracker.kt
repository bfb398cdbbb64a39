/*
 * Broadcasts tracker events, with or without revenue data, to every registered TrackerPlugin in
 * the order they were added.
 */
package ru.torbetra.analytics.api

object Tracker {

    /**
     * Event identifiers passed as the event argument of sendEvent.
     */
    const val AVIA_OFFER_DETAILS_SHOW = "qv9wmd"
    const val AVIA_PAYMENT_SHOW = "ae4zf3"
    const val BUS_OFFER_DETAILS_SHOW = "nai0dw"
    const val TRAIN_OFFER_DETAILS_SHOW = "w5gmey"

    private val plugins: ArrayList<TrackerPlugin> = arrayListOf()

    @JvmStatic
    fun addPlugin(trackerPlugin: TrackerPlugin): Boolean {
        return plugins.add(trackerPlugin)
    }

    @JvmStatic
    fun sendEvent(event: String) {
        // With no plugins registered the call does nothing.
        plugins.forEach {
            it.sendEvent(event)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun sendEvent(
        event: String,
        revenue: RevenueInfo,
        additionalParams: Map<String, String> = mapOf(),
    ) {
        plugins.forEach {
            it.sendEvent(event, revenue, additionalParams)
        }
    }
}
