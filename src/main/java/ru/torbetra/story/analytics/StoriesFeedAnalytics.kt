/*
 * Turns stories-feed UI events into analytics calls. Every event goes to the user-way tracker, and
 * the stories-shown, story-clicked and scroll events also go to the AppMetrica tracker. The
 * user-way calls carry a feed context that is built once from the injected feed config. The
 * instance also keeps state across calls: a flag that limits the stories-shown event to one send
 * per instance, and the first and latest last-visible positions, which are used to decide when to
 * report a scroll.
 */
package ru.torbetra.story.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics
import ru.torbetra.story.analytics.param.StoryCategoryAnalyticsEventParam
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics
import ru.torbetra.story.presentation.feed.model.StoryPreviewUiModel
import ru.torbetra.story.solution.StoriesFeedConfig

class StoriesFeedAnalytics @Inject constructor (
    private val appMetricaAnalytics: StoriesAppMetricaAnalytics,
    private val userWayAnalytics: StoriesUserWayAnalytics,
    private val storiesFeedConfig: StoriesFeedConfig,
) {
    /**
     * Set only after a successful sendStoriesShownEvent and never cleared, so every later call
     * does nothing for this instance.
     */
    private var storiesShownEventSent: Boolean = false
    /**
     * -1 means no baseline yet; the first position passed to setCurrentLastVisibleStoryPosition
     * replaces it.
     */
    private var defaultLastVisibleStoryPosition: Int = -1
    /**
     * The last-visible position from the previous call, kept so that a repeat or backward report
     * does not count as a scroll.
     */
    private var currentLastVisibleStoryPosition: Int = -1
    /**
     * Filled from the config at construction and not reassigned anywhere in this class.
     */
    private var storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext = StoriesFeedAnalyticsContext(
        storiesFeedConfig.feed.name,
        storiesFeedConfig.storiesBduiInfo,
    )

    fun previewStoryShown(previewIndex: Int, previewModel: StoryPreviewUiModel) {
        val param = PositionAnalyticsEventParam(previewIndex)
        // isBaseSuggest is the negation of canRotate, so a preview that cannot rotate is reported
        // as a base suggestion.
        userWayAnalytics.previewStoryShown(
            storiesFeedContext = storiesFeedAnalyticsContext,
            storyId = previewModel.id,
            storyAnalyticsName = previewModel.analyticsName,
            storyPositionParam = param,
            isBaseSuggest = previewModel.canRotate.not(),
            isRotated = previewModel.isRotated
        )
    }

    /**
     * The commercial badge and modal methods go only to user-way. They send the BDUI area name
     * (null when there is no BDUI info), the fixed EVENT_SOURCE, the story analytics name as the
     * block, and no slide id.
     */
    fun sendCommercialBadgeClicked(model: StoryPreviewUiModel) {
        userWayAnalytics.sendCommercialBadgeClicked(
            areaName = storiesFeedAnalyticsContext.storiesBduiInfo?.areaName,
            eventSource = EVENT_SOURCE,
            block = model.analyticsName,
            slideID = null
        )
    }

    fun sendCommercialModalCopyClicked(model: StoryPreviewUiModel) {
        userWayAnalytics.sendCommercialModalCopyClicked(
            areaName = storiesFeedAnalyticsContext.storiesBduiInfo?.areaName,
            eventSource = EVENT_SOURCE,
            block = model.analyticsName,
            slideID = null
        )
    }

    fun sendCommercialModalDismissed(model: StoryPreviewUiModel) {
        userWayAnalytics.sendCommercialModalDismissed(
            areaName = storiesFeedAnalyticsContext.storiesBduiInfo?.areaName,
            eventSource = EVENT_SOURCE,
            block = model.analyticsName,
            slideID = null
        )
    }

    fun sendCommercialModalShown(model: StoryPreviewUiModel) {
        userWayAnalytics.sendCommercialModalShown(
            areaName = storiesFeedAnalyticsContext.storiesBduiInfo?.areaName,
            eventSource = EVENT_SOURCE,
            block = model.analyticsName,
            slideID = null
        )
    }

    fun sendErrorShown() {
        userWayAnalytics.sendErrorShown(storiesFeedAnalyticsContext)
    }

    fun sendStoriesShownEvent(storiesAnalyticNames: List<String>) {
        // Later calls return here even if they pass a different list of names.
        if (storiesShownEventSent) return

        userWayAnalytics.sendStoriesShownEvent(
            shownStoriesNames = storiesAnalyticNames,
            storiesFeedContext = storiesFeedAnalyticsContext,
        )
        appMetricaAnalytics.sendStoriesShownEvent(
            shownStoriesNames = storiesAnalyticNames,
        )
        // The flag is set only after both trackers return, so if either call throws, the next call
        // sends again.
        storiesShownEventSent = true
    }

    fun sendStoryClickedEvent(
        storyPreviewAnalyticsInfo: StoryPreviewAnalyticsInfo,
        storiesCount: Int,
        canRotate: Boolean,
        isRotated: Boolean,
    ) {
        val pos = PositionAnalyticsEventParam(storyPreviewAnalyticsInfo.position)
        val category = if (storyPreviewAnalyticsInfo.hasRead) {
            StoryCategoryAnalyticsEventParam.READ
        } else {
            StoryCategoryAnalyticsEventParam.NEW
        }
        userWayAnalytics.sendStoryClickedEvent(
            storyPositionParam = pos,
            storyAnalyticsName = storyPreviewAnalyticsInfo.analyticsName,
            storyCategoryParam = category,
            storiesCount = storiesCount,
            storyId = storyPreviewAnalyticsInfo.id,
            storiesFeedContext = storiesFeedAnalyticsContext,
            isBaseSuggest = canRotate.not(),
            isRotated = isRotated,
        )
        // AppMetrica gets the position, name, category and count, but not the id, feed context or
        // rotation flags.
        appMetricaAnalytics.sendStoryClickedEvent(
            storyPositionParam = pos,
            storyAnalyticsName = storyPreviewAnalyticsInfo.analyticsName,
            storyCategoryParam = category,
            storiesCount = storiesCount,
        )
    }

    fun sendUpdateClicked() {
        userWayAnalytics.sendUpdateClicked(storiesFeedContext = storiesFeedAnalyticsContext)
    }

    /**
     * A scroll event fires only when the new position is exactly the baseline plus one and is
     * above the previous position. Example: the first call with 3 sets the baseline to 3 and sends
     * nothing. A call with 4 then sends an event. A call with 5 just records 5. After 3 and then 4
     * again, the event fires a second time.
     */
    fun setCurrentLastVisibleStoryPosition(newLastVisibleStoryPosition: Int) {
        if (defaultLastVisibleStoryPosition == -1) {
            defaultLastVisibleStoryPosition = newLastVisibleStoryPosition
        }

        // Even when no event fires, the position is still recorded, so the next call compares
        // against it.
        if (newLastVisibleStoryPosition != defaultLastVisibleStoryPosition + 1 ||
            newLastVisibleStoryPosition <= currentLastVisibleStoryPosition
        ) {
            currentLastVisibleStoryPosition = newLastVisibleStoryPosition
            return
        }

        currentLastVisibleStoryPosition = newLastVisibleStoryPosition

        userWayAnalytics.sendStoriesScrollEvent(storiesFeedContext = storiesFeedAnalyticsContext)
        appMetricaAnalytics.sendStoriesScrollEvent()
    }

    companion object {
        /**
         * The source tag that every commercial badge and modal event carries.
         */
        private const val EVENT_SOURCE = "stories_preview"
    }
}
