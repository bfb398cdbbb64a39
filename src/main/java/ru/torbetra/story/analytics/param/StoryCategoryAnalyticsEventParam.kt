/*
 * Story category, sent as its string value in the tap event's card_category.
 */
package ru.torbetra.story.analytics.param

enum class StoryCategoryAnalyticsEventParam(val value: String) {
    NEW("new"),
    READ("read")
}
