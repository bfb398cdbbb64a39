/*
 * Implements Callbacks with no behaviour: every override has an empty body, so each event passed
 * in is dropped with no side effect. It fits wherever a Callbacks instance is required but the
 * caller wants no handling. Because it never forwards anything, code wired to it will see clicks,
 * impressions, dismissals and ad events vanish without any sign.
 */
package ru.torbetra.bdui.presentation.callbacks

import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.CommercialOrigin
import ru.torbetra.bdui.domain.models.DismissedContentCache
import ru.torbetra.bdui.domain.models.ModalHeightPolicy

/**
 * Holds no state, so any number of callers can share one instance.
 */
class CallbackStub : Callbacks {
    override fun onClickOnCardButton(uuidElement: UUID) {}

    override fun onClickOnCard(uuidElement: UUID) {}

    /**
     * Declares no default for adUnitId. The null default declared in Callbacks still applies,
     * because overrides inherit default argument values.
     */
    override fun onBannerClicked(
        uuidElement: UUID,
        adUnitId: String?,
    ) {}

    override fun onSectionCellImpressed(uuid: UUID) {}

    override fun onSwipeCarousel(uuidElement: UUID) {}

    override fun onClickOnBannerButton(
        uuidElement: UUID,
        action: Action,
    ) {}

    override fun onCardImpressed(uuidElement: UUID) {}

    override fun onClickOnSuggestField(uuidElement: UUID) {}

    override fun onHandleAction(
        action: Action,
        parentElementUuid: UUID,
    ) {}

    override fun onEmptyAreaState() {}

    override fun onClickOnFilterItem(uuidElement: UUID) {}

    override fun onClearSuggestField() {}

    override fun onSectionFailedShown(uuidElement: UUID) {}

    override fun onReloadSectionClick(sectionUuid: UUID) {}

    override fun onReloadAreaClick() {}

    override fun onSectionFirstShown(
        sectionUuid: UUID,
        uuidElement: UUID,
        isUXFEnabled: Boolean?,
    ) {}

    override fun onNewSectionRequest(sectionUuid: UUID) {}

    /**
     * The cache and dismissal origin are ignored, so nothing dismissed through this stub is
     * recorded anywhere.
     */
    override fun onDismissElement(
        uuid: UUID,
        uuidElement: UUID,
        cache: DismissedContentCache?,
        dismissOrigin: DismissalOrigin,
    ) {}

    override fun onShowNavigationBar(uuidElement: UUID) {}

    override fun onAdBannerError(areaName: AreaName) {}

    override fun onClickOnNavigationBarItem(uuidElement: UUID) {}

    override fun onShowBanner(uuidElement: UUID) {}

    override fun onShowInlineBanner(uuidElement: UUID) {}

    override fun onShowAdBanner(
        uuidElement: UUID,
        adUnitId: String,
    ) {}

    override fun onAdvertisementBadgeClicked(commercialOrigin: CommercialOrigin) {}

    override fun onAdvertisementSheetShown(commercialOrigin: CommercialOrigin) {}

    override fun onAdvertisementSheetDismissed(commercialOrigin: CommercialOrigin) {}

    override fun onAdvertisementDataCopyClicked(commercialOrigin: CommercialOrigin) {}

    override fun onModalAreaImpressed(heightPolicy: ModalHeightPolicy) {}

    override fun onModalImpressed(uuidElement: UUID) {}

    override fun onCollapseBanner(
        bannerUuid: UUID,
        uuidElement: UUID,
    ) {}

    override fun onExpandBanner(
        bannerUuid: UUID,
        uuidElement: UUID,
    ) {}

    /**
     * The action lambda is never invoked here, so a permission prompt routed through this stub
     * offers the user nothing to retry.
     */
    override fun onPermissionDenied(
        text: String,
        actionText: String,
        action: () -> Unit,
    ) {}

    override fun onOpenNotificationSettings() {}

    override fun onTryGetPermissionAgain(text: String) {}

    override fun onModalButtonClicked(uuidElement: UUID) {}

    override fun onTextCopied(text: String) {}

    /**
     * Scroll requests are dropped, so a host using this stub never moves its list.
     */
    override fun onScrollBy(
        parentPosition: Float,
        elementOffset: Float,
    ) {}
}
