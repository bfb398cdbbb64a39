/*
 * Defines how rendered elements report user and lifecycle events to their host: clicks,
 * impressions, dismissals, ad events, permission outcomes and scroll requests. Most methods name
 * the element by its uuidElement. Section-level methods take a section uuid instead. No method
 * returns a value, so an implementation can act only through side effects. CallbackStub shows that
 * empty bodies satisfy the whole contract.
 */
package ru.torbetra.bdui.presentation.callbacks

import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.CommercialOrigin
import ru.torbetra.bdui.domain.models.DismissedContentCache
import ru.torbetra.bdui.domain.models.ModalHeightPolicy

interface Callbacks {
    fun onClickOnCardButton(uuidElement: UUID)

    fun onClickOnCard(uuidElement: UUID)

    /**
     * adUnitId defaults to null, so a caller can pass the uuid alone. Implementations inherit this
     * default.
     */
    fun onBannerClicked(
        uuidElement: UUID,
        adUnitId: String? = null,
    )

    fun onSectionCellImpressed(uuid: UUID)

    fun onSwipeCarousel(uuidElement: UUID)

    fun onClickOnBannerButton(
        uuidElement: UUID,
        action: Action,
    )

    fun onCardImpressed(uuidElement: UUID)

    fun onClickOnSuggestField(uuidElement: UUID)

    fun onHandleAction(
        action: Action,
        parentElementUuid: UUID,
    )

    fun onEmptyAreaState()

    fun onClickOnFilterItem(uuidElement: UUID)

    fun onClearSuggestField()

    fun onNewSectionRequest(sectionUuid: UUID)

    fun onSectionFailedShown(uuidElement: UUID)

    fun onReloadSectionClick(sectionUuid: UUID)

    fun onReloadAreaClick()

    /**
     * isUXFEnabled is nullable, so an implementation must handle a third case besides true and
     * false.
     */
    fun onSectionFirstShown(
        sectionUuid: UUID,
        uuidElement: UUID,
        isUXFEnabled: Boolean?,
    )

    /**
     * cache may be null. dismissOrigin separates a banner dismissal from a modal one and, for
     * modals, carries the trigger.
     */
    fun onDismissElement(
        uuid: UUID,
        uuidElement: UUID,
        cache: DismissedContentCache?,
        dismissOrigin: DismissalOrigin,
    )

    fun onShowNavigationBar(uuidElement: UUID)

    fun onAdBannerError(areaName: AreaName)

    fun onClickOnNavigationBarItem(uuidElement: UUID)

    fun onShowBanner(uuidElement: UUID)

    fun onShowInlineBanner(uuidElement: UUID)

    fun onShowAdBanner(
        uuidElement: UUID,
        adUnitId: String,
    )

    fun onAdvertisementBadgeClicked(commercialOrigin: CommercialOrigin)

    fun onAdvertisementSheetShown(commercialOrigin: CommercialOrigin)

    fun onAdvertisementSheetDismissed(commercialOrigin: CommercialOrigin)

    fun onAdvertisementDataCopyClicked(commercialOrigin: CommercialOrigin)

    fun onModalAreaImpressed(heightPolicy: ModalHeightPolicy)

    fun onModalImpressed(uuidElement: UUID)

    fun onCollapseBanner(
        bannerUuid: UUID,
        uuidElement: UUID,
    )

    fun onExpandBanner(
        bannerUuid: UUID,
        uuidElement: UUID,
    )

    /**
     * The action comes in as a lambda, so the implementation decides whether and when to run it.
     */
    fun onPermissionDenied(
        text: String,
        actionText: String,
        action: () -> Unit,
    )

    fun onOpenNotificationSettings()

    fun onTryGetPermissionAgain(text: String)

    fun onModalButtonClicked(uuidElement: UUID)

    fun onTextCopied(text: String)

    fun onScrollBy(
        parentPosition: Float,
        elementOffset: Float,
    )
}
