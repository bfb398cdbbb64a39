/*
 * Builds user-path analytics events for a stories feed, its story viewer and a commercial modal,
 * and hands each one to the inherited UserWayAnalytics send path. Every public method fixes an
 * event name and an EventType.UserWay.Type. It fills a new map through the private put helpers,
 * wraps the map in a StoriesUserWayEvent and calls sendEvent. The helpers are the only place
 * parameter keys are spelled, and the nullable ones leave a key out rather than write a null.
 * Methods that take StoryAnalyticsInfo switch their payload on isInteractive, and no state is kept
 * between calls apart from the injected analytics.
 */
package ru.torbetra.story.analytics.userway

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.story.analytics.SlideAnalyticsInfo
import ru.torbetra.story.analytics.StoriesFeedAnalyticsContext
import ru.torbetra.story.analytics.StoryAnalyticsInfo
import ru.torbetra.story.analytics.param.StoryCategoryAnalyticsEventParam

private const val INTERACTIVE = "interactive"
private const val STORIES_VERSION = "v2"

/**
 * Created by injection. The Analytics argument fills the interface's abstract analytics property,
 * and the class holds nothing else, so calls from different screens share no data.
 */
class StoriesUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalytics {

    /**
     * The two values written under component_version. Story methods that check isInteractive pick
     * interactive for interactive stories and stable otherwise. Feed-level methods and the badge
     * click always send stable.
     */
    companion object {
        const val stable = "v2"
        const val interactive = "interactive"
    }

    /**
     * Passes the name, type and parameter map straight to AbsUserWayEvent and adds nothing. Being
     * private, it is created only by the send methods of this class.
     */
    private class StoriesUserWayEvent(
        eventName: String,
        eventType: EventType.UserWay.Type,
        paramsMap: Map<String, AnalyticsParam>,
    ) : AbsUserWayEvent(eventName, eventType, paramsMap)

    /**
     * Feed-level event that carries no story fields. For example, when storiesBduiInfo is null and
     * feed is null, the map holds only component_version = "v2".
     */
    fun sendStoriesScrollEvent(storiesFeedContext: StoriesFeedAnalyticsContext) {
        val eventType = EventType.UserWay.Type.ACTION
        /**
         * buildMap gives the block a MutableMap receiver, which is what lets the private put
         * extensions apply. The map is read-only once the block returns.
         */
        val eventParams = buildMap {
            putFeedName(storiesFeedContext.feed)
            putPage(storiesFeedContext.storiesBduiInfo?.areaName)
            putAreaUuid(storiesFeedContext.storiesBduiInfo?.areaUuid)
            putParentElementUuid(storiesFeedContext.storiesBduiInfo?.blockUuidElement)
            putComponentVersion(stable)
        }
        val event = StoriesUserWayEvent(
            "stories_scroll",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    /**
     * The whole list goes under cards_names_available as one parameter. An empty list still writes
     * the key, unlike the nullable helpers, which drop theirs.
     */
    fun sendStoriesShownEvent(
        shownStoriesNames: List<String>,
        storiesFeedContext: StoriesFeedAnalyticsContext,
    ) {
        val eventType = EventType.UserWay.Type.SPECIAL
        val eventParams = buildMap {
            putFeedName(storiesFeedContext.feed)
            putPage(storiesFeedContext.storiesBduiInfo?.areaName)
            putAreaUuid(storiesFeedContext.storiesBduiInfo?.areaUuid)
            putParentElementUuid(storiesFeedContext.storiesBduiInfo?.blockUuidElement)
            putCardsNamesAvailable(shownStoriesNames)
            putComponentVersion(stable)
        }
        val event = StoriesUserWayEvent(
            "stories_shown",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    /**
     * Here cards_count is filled from storiesCount, the number of stories. The slide events below
     * fill the same key from storyInfo.slidesCount, so the key means different things depending on
     * the event name.
     */
    fun sendStoryClickedEvent(
        storyPositionParam: PositionAnalyticsEventParam,
        storyAnalyticsName: String,
        storyCategoryParam: StoryCategoryAnalyticsEventParam,
        storiesCount: Int,
        storyId: String,
        storiesFeedContext: StoriesFeedAnalyticsContext,
        isBaseSuggest: Boolean,
        isRotated: Boolean,
    ) {
        val eventType = EventType.UserWay.Type.ACTION
        val eventParams = buildMap {
            putBlock(storyAnalyticsName)
            // The position comes ready-made from PositionAnalyticsEventParam rather than being
            // computed here.
            putPosition(storyPositionParam.analyticsPosition)
            putCardCategory(storyCategoryParam.value)
            putCardsCount(storiesCount)
            putStoriesId(storyId)
            putFeedName(storiesFeedContext.feed)
            putPage(storiesFeedContext.storiesBduiInfo?.areaName)
            putAreaUuid(storiesFeedContext.storiesBduiInfo?.areaUuid)
            putParentElementUuid(storiesFeedContext.storiesBduiInfo?.blockUuidElement)
            putComponentVersion(stable)
            putIsBaseSuggest(isBaseSuggest)
            putIsRotated(isRotated)
        }
        val event = StoriesUserWayEvent(
            "stories_click",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    /**
     * Sent as SPECIAL when a slide appears. The payload depends on isInteractive: interactive
     * stories report path lists, chip and button counts and slide type, while other stories report
     * only their slide count.
     */
    fun sendStorySlideShownEvent(
        storiesFeedContext: StoriesFeedAnalyticsContext,
        storyInfo: StoryAnalyticsInfo,
        slideInfo: SlideAnalyticsInfo,
        slidesHistory: List<String>,
        countChoiceOptions: Int,
        nextSlides: List<String>,
        countButtonsOnSlide: Int,
    ) {
        val eventType = EventType.UserWay.Type.SPECIAL
        val eventParams = buildMap {
            putStoriesId(storyInfo.id)
            putBlock(storyInfo.analyticsName)
            // The two branches write disjoint keys. A non-interactive event never carries
            // next_slides_list or slide_type, and an interactive one never carries cards_count.
            if (!storyInfo.isInteractive) {
                putCardsCount(storyInfo.slidesCount)
            } else {
                putNextSlidesList(nextSlides)
                putCompletedSlidesList(slidesHistory)
                // countChoiceOptions is reported under the key chip_count.
                putChipCount(countChoiceOptions)
                putButtonCount(countButtonsOnSlide)
                putSlideType(slideInfo.slideType)
            }
            putSlideId(slideInfo.id)
            // Interactive stories count the slides already passed instead of using a fixed index.
            // With slidesHistory ["a", "b"] the position is 2, whatever slideInfo.position holds.
            putPosition(
                if (storyInfo.isInteractive) {
                    slidesHistory.size
                } else {
                    slideInfo.position
                }
            )
            putFeedName(storiesFeedContext.feed)
            putPage(storiesFeedContext.storiesBduiInfo?.areaName)
            putAreaUuid(storiesFeedContext.storiesBduiInfo?.areaUuid)
            putParentElementUuid(storiesFeedContext.storiesBduiInfo?.blockUuidElement)
            putComponentVersion(
                if (storyInfo.isInteractive) {
                    interactive
                } else {
                    stable
                }
            )
        }
        val event = StoriesUserWayEvent(
            "stories_slide_shown",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    /**
     * Like clicks carry no slide data. Only the story identity, the feed context and
     * component_version are sent, plus cards_count when the story is not interactive.
     */
    fun sendStoryLikeClickEvent(
        storiesFeedContext: StoriesFeedAnalyticsContext,
        storyInfo: StoryAnalyticsInfo,
    ) {
        val eventType = EventType.UserWay.Type.ACTION
        val eventParams = buildMap {
            putStoriesId(storyInfo.id)
            putBlock(storyInfo.analyticsName)
            putFeedName(storiesFeedContext.feed)
            putPage(storiesFeedContext.storiesBduiInfo?.areaName)
            putAreaUuid(storiesFeedContext.storiesBduiInfo?.areaUuid)
            putParentElementUuid(storiesFeedContext.storiesBduiInfo?.blockUuidElement)
            putComponentVersion(
                if (storyInfo.isInteractive) {
                    interactive
                } else {
                    stable
                }
            )
            if (!storyInfo.isInteractive) {
                putCardsCount(storyInfo.slidesCount)
            }
        }
        val event = StoriesUserWayEvent(
            "stories_like_click",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    /**
     * Builds the same keys as sendStorySlideShownEvent under a different name and as ACTION. The
     * parameter order differs, though: nextSlides comes before countChoiceOptions here. Both lists
     * are List<String>, so swapping them at a call site still compiles.
     */
    fun sendCloseStoryClickEvent(
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext,
        storyInfo: StoryAnalyticsInfo,
        slideInfo: SlideAnalyticsInfo,
        slidesHistory: List<String>,
        nextSlides: List<String>,
        countChoiceOptions: Int,
        countButtonsOnSlide: Int,
    ) {
        val eventType = EventType.UserWay.Type.ACTION
        val eventParams = buildMap {
            putStoriesId(storyInfo.id)
            putBlock(storyInfo.analyticsName)
            putSlideId(slideInfo.id)
            // Same position rule as the slide-shown event: history size for interactive stories
            // and the slide's own position otherwise.
            putPosition(
                if (storyInfo.isInteractive) {
                    slidesHistory.size
                } else {
                    slideInfo.position
                }
            )
            putFeedName(storiesFeedAnalyticsContext.feed)
            putPage(storiesFeedAnalyticsContext.storiesBduiInfo?.areaName)
            putAreaUuid(storiesFeedAnalyticsContext.storiesBduiInfo?.areaUuid)
            putParentElementUuid(storiesFeedAnalyticsContext.storiesBduiInfo?.blockUuidElement)
            putComponentVersion(
                if (storyInfo.isInteractive) {
                    interactive
                } else {
                    stable
                }
            )
            if (!storyInfo.isInteractive) {
                putCardsCount(storyInfo.slidesCount)
            } else {
                putCompletedSlidesList(slidesHistory)
                putNextSlidesList(nextSlides)
                putChipCount(countChoiceOptions)
                putButtonCount(countButtonsOnSlide)
                putSlideType(slideInfo.slideType)
            }
        }
        val event = StoriesUserWayEvent(
            "stories_slide_close_click",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    /**
     * Reports a tap on a slide button. It is the only event that writes link_type and
     * selected_choices_list.
     */
    fun sendSlideActionClickEvent(
        linkType: String?,
        text: String,
        storiesFeedContext: StoriesFeedAnalyticsContext,
        storyInfo: StoryAnalyticsInfo,
        slideInfo: SlideAnalyticsInfo,
        slidesHistory: List<String>,
        countChoiceOptions: Int,
        selectedChoiceOptions: List<String>,
        nextSlides: List<String>,
        countButtonsOnSlide: Int,
    ) {
        val eventType = EventType.UserWay.Type.ACTION
        val eventParams = buildMap {
            // Joins the slide position and the button text with one space, so position 3 and text
            // "Next" give "3 Next". This uses slideInfo.position even for interactive stories,
            // while the position key below uses the history size.
            putButtonId("${slideInfo.position} $text")
            putSlideId(slideInfo.id)
            putPosition(if (storyInfo.isInteractive) {
                slidesHistory.size
            } else {
                slideInfo.position
            })
            putStoriesId(storyInfo.id)
            putBlock(storyInfo.analyticsName)
            putFeedName(storiesFeedContext.feed)
            putParentElementUuid(storiesFeedContext.storiesBduiInfo?.blockUuidElement)
            putAreaUuid(storiesFeedContext.storiesBduiInfo?.areaUuid)
            putPage(storiesFeedContext.storiesBduiInfo?.areaName)
            // A null linkType leaves link_type out of the map.
            putLinkType(linkType)
            putComponentVersion(
                if (storyInfo.isInteractive) {
                    interactive
                } else {
                    stable
                }
            )
            if (!storyInfo.isInteractive) {
                putCardsCount(storyInfo.slidesCount)
            } else {
                putNextSlidesList(nextSlides)
                putCompletedSlidesList(slidesHistory)
                putChipCount(countChoiceOptions)
                // Selected choices are reported only for interactive stories, inside the
                // interactive branch below.
                putSelectedChoicesList(selectedChoiceOptions)
                putButtonCount(countButtonsOnSlide)
                putSlideType(slideInfo.slideType)
            }
        }
        val event = StoriesUserWayEvent(
            "stories_slide_button_click",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    /**
     * Reported as ACTION. Unlike the other story events it writes no component_version and no
     * cards_count; position comes from the caller's PositionAnalyticsEventParam.
     */
    fun previewStoryShown(
        storiesFeedContext: StoriesFeedAnalyticsContext,
        storyId: String,
        storyAnalyticsName: String,
        storyPositionParam: PositionAnalyticsEventParam,
        isBaseSuggest: Boolean,
        isRotated: Boolean,
    ) {
        val eventType = EventType.UserWay.Type.ACTION
        val eventParams = buildMap {
            putPage(storiesFeedContext.storiesBduiInfo?.areaName)
            putAreaUuid(storiesFeedContext.storiesBduiInfo?.areaUuid)
            putParentElementUuid(storiesFeedContext.storiesBduiInfo?.blockUuidElement)
            putStoriesId(storyId)
            putFeedName(storiesFeedContext.feed)
            putBlock(storyAnalyticsName)
            putPosition(storyPositionParam.analyticsPosition)
            putIsBaseSuggest(isBaseSuggest)
            putIsRotated(isRotated)
        }
        val event = StoriesUserWayEvent(
            "story_shown",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    /**
     * The stories_id and block values come from storyId and storyAnalyticsName. storyInfo is read
     * only for isInteractive and slidesCount. No feed_name is written.
     */
    fun previewStoriesSlideBadgeClick(
        storiesFeedContext: StoriesFeedAnalyticsContext,
        storyId: String,
        storyAnalyticsName: String,
        bannerName: String,
        storyInfo: StoryAnalyticsInfo,
        slideInfo: SlideAnalyticsInfo,
        countButtonsOnSlide: Int,
        countChoiceOptions: Int,
        nextSlides: List<String>,
        slidesHistory: List<String>,
    ) {
        val eventType = EventType.UserWay.Type.ACTION
        val eventParams = buildMap {
            putPage(storiesFeedContext.storiesBduiInfo?.areaName)
            putParentElementUuid(storiesFeedContext.storiesBduiInfo?.blockUuidElement)
            putAreaUuid(storiesFeedContext.storiesBduiInfo?.areaUuid)
            putStoriesId(storyId)
            putBlock(storyAnalyticsName)
            putBannerName(bannerName)
            // Always stable here, even for interactive stories, unlike the other slide-level
            // events that switch on isInteractive.
            putComponentVersion(stable)
            putPosition(if (storyInfo.isInteractive) {
                slidesHistory.size
            } else {
                slideInfo.position
            })
            if (!storyInfo.isInteractive) {
                putCardsCount(storyInfo.slidesCount)
            } else {
                putSlideType(slideInfo.slideType)
                putButtonCount(countButtonsOnSlide)
                putChipCount(countChoiceOptions)
                putNextSlidesList(nextSlides)
                putCompletedSlidesList(slidesHistory)
            }
        }
        val event = StoriesUserWayEvent(
            "stories_slide_badge_click",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    /**
     * Sent as SPECIAL with context keys only. When both storiesBduiInfo and feed are null, the
     * event still goes out with an empty map.
     */
    fun sendErrorShown(
        storiesFeedContext: StoriesFeedAnalyticsContext,
    ) {
        val eventType = EventType.UserWay.Type.SPECIAL
        val eventParams = buildMap {
            putFeedName(storiesFeedContext.feed)
            putPage(storiesFeedContext.storiesBduiInfo?.areaName)
            putAreaUuid(storiesFeedContext.storiesBduiInfo?.areaUuid)
            putParentElementUuid(storiesFeedContext.storiesBduiInfo?.blockUuidElement)
        }
        val event = StoriesUserWayEvent(
            "stories_load_error_shown",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    /**
     * Writes the same keys as sendErrorShown, but as an ACTION under the load-error click name.
     */
    fun sendUpdateClicked(
        storiesFeedContext: StoriesFeedAnalyticsContext,
    ) {
        val eventType = EventType.UserWay.Type.ACTION
        val eventParams = buildMap {
            putFeedName(storiesFeedContext.feed)
            putPage(storiesFeedContext.storiesBduiInfo?.areaName)
            putAreaUuid(storiesFeedContext.storiesBduiInfo?.areaUuid)
            putParentElementUuid(storiesFeedContext.storiesBduiInfo?.blockUuidElement)
        }
        val event = StoriesUserWayEvent(
            "stories_load_error_click",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    /**
     * The four commercial-modal methods write the same four keys and differ only in event name and
     * type, with this one being SPECIAL. They take plain values rather than a feed context.
     */
    fun sendCommercialModalShown(
        areaName: String?,
        eventSource: String,
        block: String,
        slideID: String?,
    ) {
        val eventType = EventType.UserWay.Type.SPECIAL
        val eventParams = buildMap {
            putPage(areaName)
            putEventSource(eventSource)
            putBlock(block)
            // slideID is written under parent_element_uuid through the String overload. A null
            // slideID leaves the key out.
            putParentElementUuid(slideID)
        }
        val event = StoriesUserWayEvent(
            "advertising_window_shown",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    fun sendCommercialModalCopyClicked(
        areaName: String?,
        eventSource: String,
        block: String,
        slideID: String?,
    ) {
        // Same payload as sendCommercialModalShown, sent as ACTION when the copy control is
        // tapped.
        val eventType = EventType.UserWay.Type.ACTION
        val eventParams = buildMap {
            putPage(areaName)
            putEventSource(eventSource)
            putBlock(block)
            putParentElementUuid(slideID)
        }
        val event = StoriesUserWayEvent(
            "advertising_partner_info_click",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    fun sendCommercialModalDismissed(
        areaName: String?,
        eventSource: String,
        block: String,
        slideID: String?,
    ) {
        // Same payload again, sent as ACTION when the modal is closed.
        val eventType = EventType.UserWay.Type.ACTION
        val eventParams = buildMap {
            putPage(areaName)
            putEventSource(eventSource)
            putBlock(block)
            putParentElementUuid(slideID)
        }
        val event = StoriesUserWayEvent(
            "advertising_window_close_click",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    fun sendCommercialBadgeClicked(
        areaName: String?,
        eventSource: String,
        block: String,
        slideID: String?,
    ) {
        // Same payload, sent as ACTION for the badge tap. Compare previewStoriesSlideBadgeClick,
        // which reports a badge tap with story and slide fields instead.
        val eventType = EventType.UserWay.Type.ACTION
        val eventParams = buildMap {
            putPage(areaName)
            putEventSource(eventSource)
            putBlock(block)
            putParentElementUuid(slideID)
        }
        val event = StoriesUserWayEvent(
            "advertising_badge_click",
            eventType,
            eventParams
        )
        sendEvent(event)
    }

    /**
     * The list helpers write their key even for an empty list. The whole list becomes one
     * parameter through analyticsParam.
     */
    private fun MutableMap<String, AnalyticsParam>.putNextSlidesList(nextSlides: List<String>) {
        put("next_slides_list", nextSlides.analyticsParam)
    }

    private fun MutableMap<String, AnalyticsParam>.putCompletedSlidesList(slides: List<String>) {
        put("completed_slides_list", slides.analyticsParam)
    }

    private fun MutableMap<String, AnalyticsParam>.putSelectedChoicesList(selectedChoices: List<String>) {
        put("selected_choices_list", selectedChoices.analyticsParam)
    }

    /**
     * Callers pass the choice-option count here, so chip_count is that count.
     */
    private fun MutableMap<String, AnalyticsParam>.putChipCount(chipCount: Int) {
        put("chip_count", chipCount.analyticsParam)
    }

    private fun MutableMap<String, AnalyticsParam>.putButtonCount(buttonCount: Int) {
        put("button_count", buttonCount.analyticsParam)
    }

    private fun MutableMap<String, AnalyticsParam>.putButtonId(buttonId: String) {
        put("button_id", buttonId.analyticsParam)
    }

    private fun MutableMap<String, AnalyticsParam>.putSlideId(slideId: String) {
        put("slide_id", slideId.analyticsParam)
    }

    private fun MutableMap<String, AnalyticsParam>.putStoriesId(storiesId: String) {
        put("stories_id", storiesId.analyticsParam)
    }

    private fun MutableMap<String, AnalyticsParam>.putCardCategory(category: String) {
        put("card_category", category.analyticsParam)
    }

    /**
     * Called with either a story count or a slide count, depending on the event. See
     * sendStoryClickedEvent.
     */
    private fun MutableMap<String, AnalyticsParam>.putCardsCount(cardsCount: Int) {
        put("cards_count", cardsCount.analyticsParam)
    }

    private fun MutableMap<String, AnalyticsParam>.putIsBaseSuggest(isBaseSuggest: Boolean) {
        put("is_base_suggest", isBaseSuggest.analyticsParam)
    }

    private fun MutableMap<String, AnalyticsParam>.putIsRotated(isRotated: Boolean) {
        put("is_rotated", isRotated.analyticsParam)
    }

    /**
     * A null area name leaves page out of the map. This happens whenever storiesBduiInfo is null,
     * because of the safe calls at every call site.
     */
    private fun MutableMap<String, AnalyticsParam>.putPage(areaName: String?) {
        areaName?.let { put("page", it.analyticsParam) }
    }

    /**
     * Same skip-on-null rule, here for the feed name.
     */
    private fun MutableMap<String, AnalyticsParam>.putFeedName(feedName: String?) {
        feedName?.let { put("feed_name", it.analyticsParam) }
    }

    private fun MutableMap<String, AnalyticsParam>.putBlock(block: String) {
        put("block", block.analyticsParam)
    }

    private fun MutableMap<String, AnalyticsParam>.putPosition(position: Int) {
        put("position", position.analyticsParam)
    }

    /**
     * Only interactive branches call this, and a null slide type still leaves slide_type out.
     */
    private fun MutableMap<String, AnalyticsParam>.putSlideType(slideType: String?) {
        slideType?.let { put("slide_type", it.analyticsParam) }
    }

    private fun MutableMap<String, AnalyticsParam>.putCardsNamesAvailable(cardsNames: List<String>) {
        put("cards_names_available", cardsNames.analyticsParam)
    }

    /**
     * No null case: callers always pass stable, interactive or a choice between the two.
     */
    private fun MutableMap<String, AnalyticsParam>.putComponentVersion(componentVersion: String) {
        put("component_version", componentVersion.analyticsParam)
    }

    /**
     * Sends the UUID as text in java.util.UUID's standard hyphenated form, and skips the key when
     * it is null.
     */
    private fun MutableMap<String, AnalyticsParam>.putAreaUuid(areaUuid: UUID?) {
        areaUuid?.let {
            put("area_uuid", it.toString().analyticsParam)
        }
    }

    /**
     * Owns the parent_element_uuid key. Both overloads end here, so the key and the null rule stay
     * in one place.
     */
    private fun MutableMap<String, AnalyticsParam>.putParentElementUuid(parentElementUUid: String?) {
        parentElementUUid?.let { put("parent_element_uuid", it.analyticsParam) }
    }

    /**
     * Picked when the argument's static type is UUID?. It converts the UUID to text and delegates
     * to the String overload, so both inputs give the same key and the same null handling.
     */
    private fun MutableMap<String, AnalyticsParam>.putParentElementUuid(parentElementUUID: UUID?) {
        this.putParentElementUuid(parentElementUUID?.toString())
    }

    /**
     * Skips link_type when it is null, so events for buttons without a link type carry no such
     * key.
     */
    private fun MutableMap<String, AnalyticsParam>.putLinkType(linkType: String?) {
        linkType?.let { put("link_type", it.analyticsParam) }
    }

    private fun MutableMap<String, AnalyticsParam>.putBannerName(bannerName: String) {
        put("banner_name", bannerName.analyticsParam)
    }

    private fun MutableMap<String, AnalyticsParam>.putEventSource(eventSource: String) {
        put("event_source", eventSource.analyticsParam)
    }

    /**
     * Returns the interface's default parameters unchanged. Any change here affects every event
     * this class sends.
     */
    override fun getDefaultParams(defaultParams: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> =
        super.getDefaultParams(defaultParams)

    /**
     * Every public method funnels through this override, so it is the single point where all
     * stories events pass before they reach the inherited implementation.
     */
    override fun sendEvent(event: AbsUserWayEvent) {
        super.sendEvent(event)
    }

}
