/*
 * Reports two story milestones to funnel analytics: opening a story, and reaching its last slide
 * without skipping. Both public methods go through one private sendEvent, which tags every event
 * as an AppsFlyer funnel event. The story id is the only parameter.
 */
package ru.torbetra.story.analytics.funnel

import javax.inject.Inject
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class StoriesFunnelAnalytics @Inject constructor(
    val analytics: Analytics
) {

    fun sendStoryOpenedEvent(storyId: String) {
        sendEvent(
            name = "AllStories.Tap",
            params = mapOf("id" to AnalyticsParam.String(value = storyId))
        )
    }

    fun sendLastSlideOfStoryFullyShownWithoutSkip(storyId: String) {
        sendEvent(
            name = "AllStories.Show",
            params = mapOf("id" to AnalyticsParam.String(value = storyId))
        )
    }

    private fun sendEvent(name: String, params: Map<String, AnalyticsParam>) {
        analytics.sendEvent(
            event = name,
            type = EventType.Funnel(type = EventType.Funnel.Type.APPSFLYER),
            params = params
        )
    }
}
