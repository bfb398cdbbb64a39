/*
 * Turns story carousel interactions into named AppMetrica events. Each public method builds a
 * private StoriesAppMetricaEvent with a fixed event name and a map of typed parameters, then
 * passes it to sendEvent. Positions come from PositionAnalyticsEventParam.analyticsPosition and
 * categories from the enum's string value, so callers pass typed wrappers instead of raw numbers
 * or strings. No state is kept between calls, so the methods may be called in any order.
 */
package ru.torbetra.story.analytics.appmetrica

import javax.inject.Inject
import ru.torbetra.analytics.api.AppMetricaAnalytics
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.story.analytics.param.StoryCategoryAnalyticsEventParam

class StoriesAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics
) : AppMetricaAnalytics {

    /**
     * The names are sent as AnalyticsParam.StringArray, so the list is converted to an array. An
     * empty list still sends the event, with an empty array.
     */
    fun sendStoriesShownEvent(shownStoriesNames: List<String>) {
        sendEvent(
            StoriesAppMetricaEvent(
                eventName = "MainStories.Show",
                params = mapOf(
                    "cards_names_available" to AnalyticsParam.StringArray(
                        shownStoriesNames.toTypedArray()
                    )
                )
            )
        )
    }

    /**
     * This is a story-level tap: position is the story's place in the carousel and cards_count is
     * the number of stories. The slide-level methods below reuse the same keys for the slide
     * position and the slide count.
     */
    fun sendStoryClickedEvent(
        storyPositionParam: PositionAnalyticsEventParam,
        storyAnalyticsName: String,
        storyCategoryParam: StoryCategoryAnalyticsEventParam,
        storiesCount: Int
    ) {
        sendEvent(
            StoriesAppMetricaEvent(
                eventName = "MainStories.StoryTap",
                params = mapOf(
                    "block" to AnalyticsParam.String(value = storyAnalyticsName),
                    "position" to AnalyticsParam.Int(value = storyPositionParam.analyticsPosition),
                    "card_category" to AnalyticsParam.String(value = storyCategoryParam.value),
                    "cards_count" to AnalyticsParam.Int(value = storiesCount)
                )
            )
        )
    }

    /**
     * sendCloseStoryClickEvent and sendSlideActionClickEvent build the same block, position and
     * cards_count map, and only the event name differs, so keep the keys matching across all
     * three.
     */
    fun sendStorySlideShownEvent(
        storyAnalyticsName: String,
        slidePositionParam: PositionAnalyticsEventParam,
        slidesCount: Int
    ) {
        sendEvent(
            StoriesAppMetricaEvent(
                eventName = "MainStories.SlideShow",
                params = mapOf(
                    "block" to AnalyticsParam.String(value = storyAnalyticsName),
                    "position" to AnalyticsParam.Int(value = slidePositionParam.analyticsPosition),
                    "cards_count" to AnalyticsParam.Int(value = slidesCount)
                )
            )
        )
    }

    /**
     * This event has no parameters, so it relies on the empty default map of
     * StoriesAppMetricaEvent.
     */
    fun sendStoriesScrollEvent() {
        sendEvent(
            StoriesAppMetricaEvent(eventName = "MainStories.StoryScroll")
        )
    }

    fun sendCloseStoryClickEvent(
        storyAnalyticsName: String,
        slidePositionParam: PositionAnalyticsEventParam,
        slidesCount: Int
    ) {
        sendEvent(
            StoriesAppMetricaEvent(
                eventName = "MainStories.SlideCloseTap",
                params = mapOf(
                    "block" to AnalyticsParam.String(value = storyAnalyticsName),
                    "position" to AnalyticsParam.Int(value = slidePositionParam.analyticsPosition),
                    "cards_count" to AnalyticsParam.Int(value = slidesCount)
                )
            )
        )
    }

    fun sendSlideActionClickEvent(
        storyAnalyticsName: String,
        slidePositionParam: PositionAnalyticsEventParam,
        slidesCount: Int
    ) {
        sendEvent(
            StoriesAppMetricaEvent(
                eventName = "MainStories.ContinueButtonTap",
                params = mapOf(
                    "block" to AnalyticsParam.String(value = storyAnalyticsName),
                    "position" to AnalyticsParam.Int(value = slidePositionParam.analyticsPosition),
                    "cards_count" to AnalyticsParam.Int(value = slidesCount)
                )
            )
        )
    }

    /**
     * Both overrides only delegate to the AppMetricaAnalytics defaults.
     */
    override fun getDefaultParams(params: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> {
        return super.getDefaultParams(params)
    }

    override fun sendEvent(event: AbsAppMetricaEvent) {
        super.sendEvent(event)
    }

    /**
     * Private, so events can only be built by this class's send methods. params defaults to an
     * empty map for events without parameters.
     */
    private class StoriesAppMetricaEvent(
        eventName: String,
        params: Map<String, AnalyticsParam> = mapOf()
    ) : AbsAppMetricaEvent(eventName, params)
}
