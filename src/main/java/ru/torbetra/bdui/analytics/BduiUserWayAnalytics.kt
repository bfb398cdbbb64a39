/*
 * Turns user actions on server-driven UI areas into analytics events and hands each one to
 * Analytics.sendEvent. Most element-level events go through processEvent. It builds an
 * AnalyticElementInfo from the current screen name and the area fields of an AreaViewState, lets a
 * caller-supplied lambda wrap that info in a concrete event, and sends it. Area-level,
 * bottom-sheet and suggestion events skip that path and build their events from names and UUIDs
 * passed in. The class holds no state beyond its two injected dependencies, and the screen name is
 * read again from the config on every call.
 */
package ru.torbetra.bdui.analytics

import java.util.UUID

import javax.inject.Inject

import ru.torbetra.bdui.analytics.events.AnalyticElementInfo
import ru.torbetra.bdui.analytics.events.AreaErrorShownUserWayEvent
import ru.torbetra.bdui.analytics.events.AreaRefreshClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.BannerClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.BannerControlClickUserWayEvent
import ru.torbetra.bdui.analytics.events.BannerShownUserWayEvent
import ru.torbetra.bdui.analytics.events.BduiMenuCurtainUpDrag
import ru.torbetra.bdui.analytics.events.BduiUserWayAnalyticEventForElement
import ru.torbetra.bdui.analytics.events.CardClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.CardButtonClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.CardImpressedUserWayEvent
import ru.torbetra.bdui.analytics.events.BannerButtonClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.CarouselSwipedUserWayEvent
import ru.torbetra.bdui.analytics.events.DismissModalAreaEvent
import ru.torbetra.bdui.analytics.events.DismissModalBlockEvent
import ru.torbetra.bdui.analytics.events.EmptyAreaShownUserWayEvent
import ru.torbetra.bdui.analytics.events.ErrorAreaState
import ru.torbetra.bdui.analytics.events.FilterBarItemClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.ModalAreaImpressedEvent
import ru.torbetra.bdui.analytics.events.ModalButtonClick
import ru.torbetra.bdui.analytics.events.ModalExpandedEvent
import ru.torbetra.bdui.analytics.events.ModalImpressedEvent
import ru.torbetra.bdui.analytics.events.NavigationBarItemClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.NavigationBarShownUserWayEvent
import ru.torbetra.bdui.analytics.events.SectionErrorShownUserWayEvent
import ru.torbetra.bdui.analytics.events.SectionFirstShownUserWayEvent
import ru.torbetra.bdui.analytics.events.SectionLoadedUserWayEvent
import ru.torbetra.bdui.analytics.events.SectionReloadClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.SuggestFieldClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.SuggestionSelectedUserWayEvent
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.ModalHeightPolicy
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.BannerUiModel
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.utils.UNKNOWN_AREA_NAME
import ru.torbetra.bdui.utils.UNKNOWN_AREA_UUID
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * Both dependencies are public vals. The screen name is not cached, so an event always carries the
 * value that bduiSolutionConfig.screenName holds at the moment it is sent.
 */
class BduiUserWayAnalytics @Inject constructor(
    val analytics: Analytics,
    val bduiSolutionConfig: BduiSolutionConfig,
) {
    // region handle ui state
    private fun findBanner(viewState: AreaViewState, uuidElement: UUID): BannerUiModel? = viewState.sections
        ?.asSequence()
        ?.flatMap { it.blocks.asSequence() }
        ?.filterIsInstance<BannerUiModel>()
        ?.find { it.uuidElement == uuidElement }
    // endregion

    // region private methods
    private fun getScreenName(): String = bduiSolutionConfig.screenName.value

    /**
     * When no element UUID is passed, the default is the area's own areaUuidElement, and then
     * UNKNOWN_AREA_UUID if that is null. The area name and area UUID fall back to their UNKNOWN
     * constants in the same way, so the info never holds a null.
     */
    private fun obtainAnalyticElementInfo(
        viewState: AreaViewState,
        uuidElement: UUID = viewState.areaUuidElement ?: UNKNOWN_AREA_UUID
    ): AnalyticElementInfo = AnalyticElementInfo(
        screenName = getScreenName(),
        areaName = viewState.areaName?.value ?: UNKNOWN_AREA_NAME.value,
        areaUuid = viewState.areaUuid ?: UNKNOWN_AREA_UUID,
        uuidElement = uuidElement
    )

    /**
     * The steps run in a fixed order: build the element info, pass it to eventFactory exactly
     * once, then send the result. The function returns whatever sendEvent returns. Factories here
     * may also read the captured viewState, as onDismissModalArea does.
     */
    private fun processEvent(
        uuidElement: UUID,
        viewState: AreaViewState,
        eventFactory: (AnalyticElementInfo) -> BduiUserWayAnalyticEventForElement
    ) = viewState
        .let { obtainAnalyticElementInfo(viewState = it, uuidElement = uuidElement) }
        .let(eventFactory)
        .let { analytics.sendEvent(it) }

    // endregion

    // region public api
    fun onBannerClicked(
        uuidElement: UUID,
        viewState: AreaViewState,
        adUnitId: String?
    ) = processEvent(uuidElement, viewState) { BannerClickedUserWayEvent(it, adUnitId) }

    /**
     * Takes no view state, so the area name is used exactly as given. A null areaUuid is replaced
     * with UNKNOWN_AREA_UUID before the event is built.
     */
    fun onBduiBottomSheetContainerExpand(
        areaName: String,
        areaUuid: UUID?
    ) = BduiMenuCurtainUpDrag(
        screenName = getScreenName(),
        areaName = areaName,
        areaUUID = areaUuid ?: UNKNOWN_AREA_UUID
    ).let { analytics.sendEvent(it) }

    /**
     * Like the other one-line handlers below, this only picks the event type. The caller supplies
     * the element UUID, and the area fields come from viewState.
     */
    fun onCardImpressed(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { CardImpressedUserWayEvent(it) }

    fun onClickOnBannerButton(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { BannerButtonClickedUserWayEvent(it) }

    fun onClickOnCard(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { CardClickedUserWayEvent(it) }

    fun onClickOnCardButton(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { CardButtonClickedUserWayEvent(it) }

    fun onClickOnFilterItem(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { FilterBarItemClickedUserWayEvent(it) }

    fun onClickOnNavigationBarItem(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { NavigationBarItemClickedUserWayEvent(it) }

    fun onClickOnSuggestField(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { SuggestFieldClickedUserWayEvent(it) }

    /**
     * An error takes precedence over emptiness. A state that has an error and is also empty
     * reports ERROR. A state with neither returns early and sends nothing.
     */
    fun onClickRefreshArea(viewState: AreaViewState, areaName: String) {
        val state = when {
            viewState.error != null -> ErrorAreaState.ERROR
            viewState.isEmpty() -> ErrorAreaState.EMPTY
            else -> return
        }

        // The area name comes from the parameter, not from viewState.areaName, so the caller
        // decides how the area is labelled.
        AreaRefreshClickedUserWayEvent(
            screenName = getScreenName(),
            areaName = areaName,
            errorAreaState = state
        ).let { analytics.sendEvent(it) }
    }

    fun onCloseBanner(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) {
            // Close, collapse and expand share one event class and differ only in ControlType.
            BannerControlClickUserWayEvent(
                analyticElementInfo = it,
                controlType = BannerControlClickUserWayEvent.ControlType.CLOSE,
            )
        }

    fun onCollapseBanner(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) {
            BannerControlClickUserWayEvent(
                analyticElementInfo = it,
                controlType = BannerControlClickUserWayEvent.ControlType.COLLAPSE,
            )
        }

    fun onDismissModalArea(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) {
            // The inner lambda names its parameter heightPolicy, so `it` still refers to the
            // AnalyticElementInfo. Fraction is null when the state has no height policy, -1 for
            // ContentSizing, and the policy's own value for Fraction (for example, 50 stays 50).
            DismissModalAreaEvent(
                analyticElementInfo = it,
                fraction = viewState.modalHeightPolicy?.let { heightPolicy ->
                    when (heightPolicy) {
                        is ModalHeightPolicy.ContentSizing -> -1
                        is ModalHeightPolicy.Fraction -> heightPolicy.value
                    }
                },
            )
        }

    fun onDismissModalBlock(
        uuidElement: UUID,
        viewState: AreaViewState,
        dismissalTrigger: DismissModalBlockEvent.DismissalTrigger,
    ) = processEvent(uuidElement, viewState) {
        // The dismissal trigger is passed through unchanged. The caller decides what closed the
        // block.
        DismissModalBlockEvent(
            analyticElementInfo = it,
            dismissalTrigger = dismissalTrigger,
        )
    }

    fun onExpandBanner(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) {
            BannerControlClickUserWayEvent(
                analyticElementInfo = it,
                controlType = BannerControlClickUserWayEvent.ControlType.EXPAND,
            )
        }

    fun onModalAreaExpanded(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { ModalExpandedEvent(it) }

    /**
     * No element UUID is passed here, so obtainAnalyticElementInfo uses the area's own
     * areaUuidElement. The fraction is taken from the caller, not from
     * viewState.modalHeightPolicy.
     */
    fun onModalAreaImpressed(fraction: Int, viewState: AreaViewState) = ModalAreaImpressedEvent(
        analyticElementInfo = obtainAnalyticElementInfo(viewState),
        fraction = fraction,
    ).let { analytics.sendEvent(it) }

    fun onModalButtonClick(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { ModalButtonClick(it) }

    fun onModalImpressed(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { ModalImpressedEvent(it) }

    fun onReloadSectionClicked(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { SectionReloadClickedUserWayEvent(it) }

    fun onSectionFailedShown(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { SectionErrorShownUserWayEvent(it) }

    fun onSectionFirstShown(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { SectionFirstShownUserWayEvent(it) }

    /**
     * Needs no view state. All three identifiers come from the caller, and no UNKNOWN fallback is
     * applied to them.
     */
    fun onSectionLoaded(areaName: String, areaUuid: UUID, uuidElement: UUID) =
        AnalyticElementInfo(
            screenName = getScreenName(),
            areaName = areaName,
            areaUuid = areaUuid,
            uuidElement = uuidElement,
        )
            .let { SectionLoadedUserWayEvent(analyticElementInfo = it) }
            .let { analytics.sendEvent(it) }

    /**
     * Ad banners report their adUnitId but never isCollapsed.
     */
    fun onShowAdBanner(uuidElement: UUID, viewState: AreaViewState, adUnitId: String) =
        processEvent(uuidElement, viewState) {
            BannerShownUserWayEvent(
                analyticElementInfo = it,
                isCollapsed = null,
                adUnitId = adUnitId
            )
        }

    fun onShowBanner(uuidElement: UUID, viewState: AreaViewState) {
        // Searches every block of every section lazily and takes the first BannerUiModel whose
        // uuidElement matches. If the sections are null or no banner matches, the method returns
        // without sending anything.
        val banner = findBanner(viewState = viewState, uuidElement = uuidElement) ?: return
        // Only a Collapsable display type supplies isCollapsed. Every other display type sends
        // null, as inline banners do.
        processEvent(uuidElement, viewState) { analyticElementInfo ->
            val collapsable = banner.displayType as? Block.Banner.DisplayType.Collapsable
            BannerShownUserWayEvent(
                analyticElementInfo = analyticElementInfo,
                isCollapsed = collapsable?.collapsed,
                adUnitId = null,
            )
        }
    }

    /**
     * Unlike most events, this one carries only the screen and area names, with no area or element
     * UUID. A missing area name falls back to UNKNOWN_AREA_NAME.
     */
    fun onShowEmptyArea(viewState: AreaViewState) = viewState
        .let {
            EmptyAreaShownUserWayEvent(
                screenName = getScreenName(),
                areaName = it.areaName?.value ?: UNKNOWN_AREA_NAME.value
            )
        }
        .let { analytics.sendEvent(it) }

    /**
     * The area name is taken exactly as passed, with no fallback.
     */
    fun onShowErrorArea(areaName: String) = AreaErrorShownUserWayEvent(
        screenName = getScreenName(),
        areaName = areaName
    ).let { analytics.sendEvent(it) }

    /**
     * Inline banners send neither isCollapsed nor adUnitId.
     */
    fun onShowInlineBanner(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) {
            BannerShownUserWayEvent(
                analyticElementInfo = it,
                isCollapsed = null,
                adUnitId = null,
            )
        }

    fun onShowNavigationBar(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { NavigationBarShownUserWayEvent(it) }

    /**
     * departureCityId and totalNumberOfSuggests are forwarded unchanged. A null areaUuid becomes
     * UNKNOWN_AREA_UUID.
     */
    fun onSuggestionSelected(
        areaName: String,
        areaUuid: UUID?,
        totalNumberOfSuggests: Int,
        positionClickIndex: Int,
        departureCityId: Int
    ) = SuggestionSelectedUserWayEvent(
        screenName = getScreenName(),
        areaName = areaName,
        areaUUID = areaUuid ?: UNKNOWN_AREA_UUID,
        totalNumberOfSuggests = totalNumberOfSuggests,
        positionClick = positionClickIndex + 1,
        departureCityId = departureCityId
    ).let { analytics.sendEvent(it) }

    /**
     * Sent through processEvent like the other element events, so the swiped carousel's own UUID
     * identifies the element.
     */
    fun onSwipeCarousel(uuidElement: UUID, viewState: AreaViewState) =
        processEvent(uuidElement, viewState) { CarouselSwipedUserWayEvent(it) }
    // endregion
}
