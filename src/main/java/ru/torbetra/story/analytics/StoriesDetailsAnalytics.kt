/*
 * Builds analytics events for the story details screen and hands them to three injected senders:
 * user-way, AppMetrica and funnel. Most event methods take a story and a ContentPosition and first
 * turn them into a StoryAnalyticsInfo and SlideAnalyticsInfo pair. They then add data derived from
 * the current slide: how many buttons it has, how many choice options it has, and the ids of the
 * slides its buttons lead to. They also add the slide ids recorded for the story in
 * slideHistoryPerStory, which only addSlideToHistory fills, so the history an event carries
 * depends on those calls coming first. Commercial badge and modal events use only the slide and
 * the feed's area name.
 */
package ru.torbetra.story.analytics

import javax.inject.Inject
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics
import ru.torbetra.story.analytics.funnel.StoriesFunnelAnalytics
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics
import ru.torbetra.story.presentation.details.model.ContentPosition
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel
import ru.torbetra.story.presentation.details.model.item.SlotUiModel
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel
import ru.torbetra.story.presentation.details.model.item.StoryUiModel
import ru.torbetra.story.solution.StoryDetailsConfig
import ru.uxfeedback.pub.sdk.UxFeedback

@ScreenScope
internal class StoriesDetailsAnalytics @Inject constructor(
    private val appMetricaAnalytics: StoriesAppMetricaAnalytics,
    private val userWayAnalytics: StoriesUserWayAnalytics,
    private val funnelAnalytics: StoriesFunnelAnalytics,
    config: StoryDetailsConfig
) {

    /**
     * Built once from config. The feed name is null when config.feed is null. The same context
     * object goes to every user-way event that takes one, and the commercial events read its area
     * name.
     */
    private val storiesFeedAnalyticsContext =
        StoriesFeedAnalyticsContext(config.feed?.name, config.storiesBduiInfo)

    /**
     * Keys are story ids, and values are slide ids in the order addSlideToHistory received them.
     * Repeats are kept: showing slides a, b, a of story s gives s -> [a, b, a]. Nothing here
     * removes entries, so the history lasts as long as this instance.
     */
    private val slideHistoryPerStory = mutableMapOf<String, MutableList<String>>()

    /**
     * Returns 0 when the story is null, the position is out of range, or the slide has no button
     * list.
     */
    private fun countButtonOnSlide(story: StoryUiModel?, slidePosition: Int): Int {
        return story?.slides?.getOrNull(slidePosition)?.buttons?.list?.size ?: 0
    }

    /**
     * Counts every option in every ChoiceOptions slot of the slide, whether selected or not. For
     * example, two slots with 3 and 2 options give 5. Returns 0 when the slide is missing.
     */
    private fun countSelectedChoiceOptions(story: StoryUiModel?, slidePosition: Int): Int {
        return story?.slides
            ?.getOrNull(slidePosition)
            ?.slots
            ?.filterIsInstance<SlotUiModel.ChoiceOptions>()
            ?.sumOf { choiceOptions -> choiceOptions.options.size }
            ?: 0
    }

    /**
     * Returns null when slidePosition is outside the story's slides, and every public caller then
     * returns without sending anything.
     */
    private fun createStoriesAnalyticInfo(
        story: StoryUiModel,
        contentPosition: ContentPosition
    ): Pair<StoryAnalyticsInfo, SlideAnalyticsInfo>? {
        val currentSlide = story.slides.getOrNull(contentPosition.slidePosition) ?: return null

        // The slide position is stored 1-based, so slidePosition 0 is reported as 1. The story
        // position is passed through unchanged.
        return Pair(
            StoryAnalyticsInfo(
                analyticsName = story.analyticsName,
                id = story.id,
                position = contentPosition.storyPosition,
                slidesCount = story.slides.size,
                hasRead = story.hasRead,
                isLiked = story.isLiked,
                isInteractive = story.isInteractive
            ),
            SlideAnalyticsInfo(
                id = currentSlide.id,
                position = contentPosition.slidePosition + 1,
                slideType = currentSlide.slideType
            )
        )
    }

    /**
     * Collects the ids of slides the current slide's buttons lead to. NavigateToSlide adds its
     * target, NextSlide adds the following slide's id (or nothing on the last slide), and other
     * actions add nothing. For example, buttons [NextSlide, NavigateToSlide("x"), NextSlide] on
     * slide 0 of [a, b] give [b, x].
     */
    private fun getNextSlidesIds(story: StoryUiModel?, slidePosition: Int): List<String> {
        val currentSlide = story?.slides?.getOrNull(slidePosition) ?: return emptyList()
        val nextSlideId = story.slides.getOrNull(slidePosition + 1)?.id

        // A set drops repeated targets, and Kotlin's mutableSetOf keeps them in first-seen order.
        val nextSlides = mutableSetOf<String>()

        // Add next slide only if we have action ButtonUiModel.Action.NextSlide
        currentSlide.buttons?.list?.forEach { button ->
            val targetSlideId = when (button.action) {
                is ButtonUiModel.Action.NavigateToSlide -> button.action.targetSlideId
                ButtonUiModel.Action.NextSlide -> nextSlideId
                else -> null
            }
            targetSlideId?.let { nextSlides.add(it) }
        }

        return nextSlides.toList()
    }

    /**
     * Returns the texts of selected options, slot by slot in order. The result is empty when the
     * slide is missing or no option is selected.
     */
    private fun getSelectedChoiceOptions(story: StoryUiModel?, slidePosition: Int): List<String> {
        val currentSlide = story?.slides?.getOrNull(slidePosition) ?: return emptyList()
        return currentSlide.slots.filterIsInstance<SlotUiModel.ChoiceOptions>()
            .flatMap { choiceOptionsSlot ->
                choiceOptionsSlot.options
                    .filter { it.isSelected }
                    .map { it.text }
            }
    }

    /**
     * Unlike the event methods, this indexes slides directly, so an out-of-range slidePosition
     * throws IndexOutOfBoundsException instead of being ignored.
     */
    fun addSlideToHistory(story: StoryUiModel, contentPosition: ContentPosition) {
        slideHistoryPerStory.getOrPut(story.id) { mutableListOf() }.add(
            story.slides[contentPosition.slidePosition].id
        )
    }

    fun previewStoriesSlideBadgeClick(
        badgeText: String,
        story: StoryUiModel,
        contentPosition: ContentPosition
    ) {
        val (storyAnalyticsInfo, slideAnalyticsInfo) = createStoriesAnalyticInfo(story, contentPosition) ?: return
        val countButtonOnSlide = countButtonOnSlide(story, contentPosition.slidePosition)
        val countChoiceOptionsOnSlide = countSelectedChoiceOptions(story, contentPosition.slidePosition)
        val nextSlides = getNextSlidesIds(story, contentPosition.slidePosition)

        // The badge text is sent as bannerName. The story id and analytics name are passed on
        // their own and also inside storyInfo.
        userWayAnalytics.previewStoriesSlideBadgeClick(
            storiesFeedContext = storiesFeedAnalyticsContext,
            storyId = storyAnalyticsInfo.id,
            storyAnalyticsName = storyAnalyticsInfo.analyticsName,
            bannerName = badgeText,
            storyInfo = storyAnalyticsInfo,
            slideInfo = slideAnalyticsInfo,
            countButtonsOnSlide = countButtonOnSlide,
            countChoiceOptions = countChoiceOptionsOnSlide,
            nextSlides = nextSlides,
            slidesHistory = slideHistoryPerStory.getOrDefault(storyAnalyticsInfo.id, emptyList())
        )
    }

    fun sendCloseStoryClickEvent(story: StoryUiModel, contentPosition: ContentPosition) {
        // Sends nothing, not even the UxFeedback campaign, when the slide position is out of
        // range.
        val (storyAnalyticsInfo, slideAnalyticsInfo) = createStoriesAnalyticInfo(story, contentPosition) ?: return
        val countChoiceOptionsOnSlide = countSelectedChoiceOptions(story, contentPosition.slidePosition)
        val countButtonOnSlide = countButtonOnSlide(story, contentPosition.slidePosition)
        val nextSlides = getNextSlidesIds(story, contentPosition.slidePosition)

        userWayAnalytics.sendCloseStoryClickEvent(
            storiesFeedAnalyticsContext = storiesFeedAnalyticsContext,
            storyInfo = storyAnalyticsInfo,
            slideInfo = slideAnalyticsInfo,
            slidesHistory = slideHistoryPerStory.getOrDefault(storyAnalyticsInfo.id, emptyList()),
            nextSlides = nextSlides,
            countChoiceOptions = countChoiceOptionsOnSlide,
            countButtonsOnSlide = countButtonOnSlide
        )
        // AppMetrica gets only the analytics name, the 1-based slide position and the slide count.
        appMetricaAnalytics.sendCloseStoryClickEvent(
            storyAnalyticsInfo.analyticsName,
            PositionAnalyticsEventParam(slideAnalyticsInfo.position),
            storyAnalyticsInfo.slidesCount
        )
        // UxFeedback.sdk is nullable; when it is null, the safe call skips starting the campaign.
        UxFeedback.sdk?.startCampaign("MainStoriesSlideCloseTap")
    }

    /**
     * The four commercial events ignore position and history. The area name is null when config
     * has no storiesBduiInfo.
     */
    fun sendCommercialBadgeClicked(slide: StorySlideUiModel) {
        userWayAnalytics.sendCommercialBadgeClicked(
            areaName = storiesFeedAnalyticsContext.storiesBduiInfo?.areaName,
            eventSource = EVENT_SOURCE,
            block = slide.storyAnalyticsName,
            slideID = slide.id
        )
    }

    fun sendCommercialModalCopyClicked(slide: StorySlideUiModel) {
        userWayAnalytics.sendCommercialModalCopyClicked(
            areaName = storiesFeedAnalyticsContext.storiesBduiInfo?.areaName,
            eventSource = EVENT_SOURCE,
            block = slide.storyAnalyticsName,
            slideID = slide.id
        )
    }

    fun sendCommercialModalDismissed(slide: StorySlideUiModel) {
        userWayAnalytics.sendCommercialModalDismissed(
            areaName = storiesFeedAnalyticsContext.storiesBduiInfo?.areaName,
            eventSource = EVENT_SOURCE,
            block = slide.storyAnalyticsName,
            slideID = slide.id
        )
    }

    fun sendCommercialModalShown(slide: StorySlideUiModel) {
        userWayAnalytics.sendCommercialModalShown(
            areaName = storiesFeedAnalyticsContext.storiesBduiInfo?.areaName,
            eventSource = EVENT_SOURCE,
            block = slide.storyAnalyticsName,
            slideID = slide.id
        )
    }

    /**
     * Passes the story id straight to the funnel sender, with no slide data.
     */
    fun sendLastSlideOfStoryFullyShownWithoutSkip(storyId: String) {
        funnelAnalytics.sendLastSlideOfStoryFullyShownWithoutSkip(storyId)
    }

    fun sendSlideActionClickEvent(
        linkType: String?,
        text: String,
        story: StoryUiModel,
        contentPosition: ContentPosition
    ) {
        // Of the events here, only this one also sends the texts of selected choice options.
        val (storyAnalyticsInfo, slideAnalyticsInfo) = createStoriesAnalyticInfo(story, contentPosition) ?: return
        // The list passed here is the one stored in the map, so later addSlideToHistory calls for
        // this story change it.
        val prevSlidesIds = slideHistoryPerStory.getOrDefault(storyAnalyticsInfo.id, emptyList())
        val nextSlidesIds = getNextSlidesIds(story, contentPosition.slidePosition)
        val countChoiceOptionsOnSlide = countSelectedChoiceOptions(story, contentPosition.slidePosition)
        val choiceOptionsOnSlide = getSelectedChoiceOptions(story, contentPosition.slidePosition)
        val countButtonOnSlide = countButtonOnSlide(story, contentPosition.slidePosition)

        userWayAnalytics.sendSlideActionClickEvent(
            linkType = linkType,
            text = text,
            storiesFeedContext = storiesFeedAnalyticsContext,
            storyInfo = storyAnalyticsInfo,
            slideInfo = slideAnalyticsInfo,
            slidesHistory = prevSlidesIds,
            countChoiceOptions = countChoiceOptionsOnSlide,
            selectedChoiceOptions = choiceOptionsOnSlide,
            nextSlides = nextSlidesIds,
            countButtonsOnSlide = countButtonOnSlide,
        )
        appMetricaAnalytics.sendSlideActionClickEvent(
            storyAnalyticsInfo.analyticsName,
            PositionAnalyticsEventParam(slideAnalyticsInfo.position),
            storyAnalyticsInfo.slidesCount
        )
    }

    fun sendStoryLikeClickEvent(story: StoryUiModel, contentPosition: ContentPosition) {
        // Only story info is sent. The slide info is discarded, but an out-of-range slide position
        // still stops the event.
        val (storyAnalyticsInfo, _) = createStoriesAnalyticInfo(story, contentPosition) ?: return
        userWayAnalytics.sendStoryLikeClickEvent(
            storiesFeedContext = storiesFeedAnalyticsContext,
            storyInfo = storyAnalyticsInfo,
        )
    }

    /**
     * Funnel-only event keyed by story id; it does not touch the slide history.
     */
    fun sendStoryOpened(storyId: String) {
        funnelAnalytics.sendStoryOpenedEvent(storyId)
    }

    fun sendStorySlideShownEvent(story: StoryUiModel, contentPosition: ContentPosition) {
        // Sends the same derived slide data as the close event, with no UxFeedback campaign.
        val (storyAnalyticsInfo, slideAnalyticsInfo) = createStoriesAnalyticInfo(story, contentPosition) ?: return
        val prevSlidesIds = slideHistoryPerStory.getOrDefault(storyAnalyticsInfo.id, emptyList())
        val countChoiceOptionsOnSlide = countSelectedChoiceOptions(story, contentPosition.slidePosition)
        val nextSlidesIds = getNextSlidesIds(story, contentPosition.slidePosition)
        val countButtonOnSlide = countButtonOnSlide(story, contentPosition.slidePosition)

        userWayAnalytics.sendStorySlideShownEvent(
            storiesFeedContext = storiesFeedAnalyticsContext,
            storyInfo = storyAnalyticsInfo,
            slideInfo = slideAnalyticsInfo,
            slidesHistory = prevSlidesIds,
            countChoiceOptions = countChoiceOptionsOnSlide,
            nextSlides = nextSlidesIds,
            countButtonsOnSlide = countButtonOnSlide
        )
        // The AppMetrica call receives the same three values as in the close and action events.
        appMetricaAnalytics.sendStorySlideShownEvent(
            storyAnalyticsInfo.analyticsName,
            PositionAnalyticsEventParam(slideAnalyticsInfo.position),
            storyAnalyticsInfo.slidesCount
        )
    }

    companion object {
        /**
         * Sent as eventSource with every commercial badge and modal event.
         */
        private const val EVENT_SOURCE = "stories"
    }
}
