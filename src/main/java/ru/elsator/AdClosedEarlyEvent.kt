package ru.elsator

/**
 * Analytics event for closing an ad early. The id goes in BannerId and the slot goes in CD1 as
 * text. The event name is the category, action and label joined by hyphens.
 */
internal class AdClosedEarlyEvent(id: String, slot: Int) :
    AnalyticsEvent(
        EVENT_NAME,
        mapOf(
            "EventCategory" to EVENT_CATEGORY_VALUE_AD,
            "EventAction" to EVENT_ACTION_VALUE_ZAKRYT_REKLAMU_DO_OKONCHANIYA_VREMENI,
            "EventLabel" to EVENT_LABEL_VALUE_IN_APP,
            "BannerId" to id,
            "CD1" to slot.toString()
        ),
        0
    ) {
    companion object {
        private const val EVENT_CATEGORY_VALUE_AD = "ad"
        private const val EVENT_ACTION_VALUE_ZAKRYT_REKLAMU_DO_OKONCHANIYA_VREMENI = "zakryt_reklamu_do_okonchaniya_vremeni"
        private const val EVENT_LABEL_VALUE_IN_APP = "in_app"
        private const val EVENT_NAME = "ad-zakryt_reklamu_do_okonchaniya_vremeni-in_app"
    }
}
