package ru.torbetra.story.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics
import ru.torbetra.story.analytics.param.StoryCategoryAnalyticsEventParam
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics
import ru.torbetra.story.presentation.feed.model.StoryPreviewUiModel
import ru.torbetra.story.solution.StoriesFeedConfig

/**
 * Sends stories-feed events to user-way and AppMetrica. Holds per-instance state, so the once-only
 * and scroll rules apply per instance.
 */
class StoriesFeedAnalytics @Inject constructor (
    private val appMetricaAnalytics: StoriesAppMetricaAnalytics,
    private val userWayAnalytics: StoriesUserWayAnalytics,
    private val storiesFeedConfig: StoriesFeedConfig,
) {
    /**
     * Set only after both trackers have sent, so a throw in either leaves it false and the next
     * call retries.
     */
    private var storiesShownEventSent: Boolean = false
    /**
     * -1 means no position yet; the first reported position becomes the baseline.
     */
    private var defaultLastVisibleStoryPosition: Int = -1
    private var currentLastVisibleStoryPosition: Int = -1
    /**
     * Built once from the config at construction and reused by every user-way event.
     */
    private var storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext = StoriesFeedAnalyticsContext(
        storiesFeedConfig.feed,
        storiesFeedConfig.storiesBduiInfo,
    )

    fun previewStoryShown(previewIndex: Int, previewModel: StoryPreviewUiModel) {
        val param = PositionAnalyticsEventParam(previewIndex)
        userWayAnalytics.previewStoryShown(
            context = storiesFeedAnalyticsContext,
            id = previewModel.id,
            name = previewModel.analyticsName,
            pos = param,
            notSeen = previewModel.canRotate.not(),
            rotation = previewModel.isRotated
        )
    }

    fun sendCommercialBadgeClicked(model: StoryPreviewUiModel) {
        userWayAnalytics.sendCommercialBadgeClicked(
            slotName = storiesFeedAnalyticsContext.storiesBduiInfo?.areaName,
            sourceName = EVENT_SOURCE,
            storyName = model.analyticsName,
            promoId = null
        )
    }

    fun sendCommercialModalCopyClicked(model: StoryPreviewUiModel) {
        userWayAnalytics.sendCommercialModalCopyClicked(
            slotName = storiesFeedAnalyticsContext.storiesBduiInfo?.areaName,
            sourceName = EVENT_SOURCE,
            storyName = model.analyticsName,
            promoId = null
        )
    }

    fun sendCommercialModalDismissed(model: StoryPreviewUiModel) {
        userWayAnalytics.sendCommercialModalDismissed(
            slotName = storiesFeedAnalyticsContext.storiesBduiInfo?.areaName,
            sourceName = EVENT_SOURCE,
            storyName = model.analyticsName,
            promoId = null
        )
    }

    fun sendCommercialModalShown(model: StoryPreviewUiModel) {
        userWayAnalytics.sendCommercialModalShown(
            slotName = storiesFeedAnalyticsContext.storiesBduiInfo?.areaName,
            sourceName = EVENT_SOURCE,
            storyName = model.analyticsName,
            promoId = null
        )
    }

    fun sendErrorShown() {
        userWayAnalytics.sendErrorShown(storiesFeedAnalyticsContext)
    }

    /**
     * Sends at most once per instance; later calls are ignored even with a different list.
     */
    fun sendStoriesShownEvent(storiesAnalyticNames: List<String>) {
        if (storiesShownEventSent) return

        userWayAnalytics.sendStoriesShownEvent(
            storiesAnalyticsNames = storiesAnalyticNames,
            context = storiesFeedAnalyticsContext,
        )
        appMetricaAnalytics.sendStoriesShownEvent(
            storiesAnalyticsNames = storiesAnalyticNames,
        )
        storiesShownEventSent = true
    }

    fun sendStoryClickedEvent(
        storyPreviewAnalyticsInfo: StoryPreviewAnalyticsInfo,
        storiesCount: Int,
        canRotate: Boolean,
        isRotated: Boolean,
    ) {
        val pos = PositionAnalyticsEventParam(storyPreviewAnalyticsInfo.position)
        // hasRead picks the category: READ when true, NEW otherwise.
        val category = if (storyPreviewAnalyticsInfo.hasRead) {
            StoryCategoryAnalyticsEventParam.READ
        } else {
            StoryCategoryAnalyticsEventParam.NEW
        }
        userWayAnalytics.sendStoryClickedEvent(
            pos = pos,
            storyName = storyPreviewAnalyticsInfo.analyticsName,
            category = category,
            totalStories = storiesCount,
            id = storyPreviewAnalyticsInfo.id,
            context = storiesFeedAnalyticsContext,
            notSeen = canRotate.not(),
            rotation = isRotated,
        )
        // AppMetrica gets only position, name, category and total, with no id, context or rotation
        // flags.
        appMetricaAnalytics.sendStoryClickedEvent(
            pos = pos,
            storyName = storyPreviewAnalyticsInfo.analyticsName,
            category = category,
            totalStories = storiesCount,
        )
    }

    fun sendUpdateClicked() {
        userWayAnalytics.sendUpdateClicked(context = storiesFeedAnalyticsContext)
    }

    fun setCurrentLastVisibleStoryPosition(newLastVisibleStoryPosition: Int) {
        // If the first reported value is -1, the baseline stays unset and the next value becomes
        // it.
        if (defaultLastVisibleStoryPosition == -1) {
            defaultLastVisibleStoryPosition = newLastVisibleStoryPosition
        }

        // Fires only when the position climbs to exactly baseline + 1. With reports 3, 4, 3, 4 it
        // sends twice; a 5 after the 4 sends nothing.
        if (newLastVisibleStoryPosition != defaultLastVisibleStoryPosition + 1 ||
            newLastVisibleStoryPosition <= currentLastVisibleStoryPosition
        ) {
            // Recorded even on a drop, so a later return to baseline + 1 counts again.
            currentLastVisibleStoryPosition = newLastVisibleStoryPosition
            return
        }

        currentLastVisibleStoryPosition = newLastVisibleStoryPosition

        userWayAnalytics.sendStoriesScrollEvent(context = storiesFeedAnalyticsContext)
        appMetricaAnalytics.sendStoriesScrollEvent()
    }

    companion object {
        private const val EVENT_SOURCE = "stories_preview"
    }
}
