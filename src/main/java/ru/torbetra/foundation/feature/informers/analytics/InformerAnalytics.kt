/*
 * Turns informer UI actions into user-way analytics events and hands them to the shared Analytics
 * sender. Each public handler builds the common params (extra params, informer type and id)
 * through commonParams. It wraps them in the event class for its action, in some cases with a
 * button id, a closing area or an expanded flag, and passes the event to send. send unpacks the
 * event into a single Analytics.sendEvent call, so each handler produces exactly one call. The
 * class keeps no state between calls.
 */
package ru.torbetra.foundation.feature.informers.analytics

import javax.inject.Inject

import ru.torbetra.foundation.feature.informers.analytics.userway.event.InformerButtonClickedUserWayEvent
import ru.torbetra.foundation.feature.informers.analytics.userway.event.InformerLoadedUserWayEvent
import ru.torbetra.foundation.feature.informers.analytics.userway.event.behavior.InformerCloseClickedUserWayEvent
import ru.torbetra.foundation.feature.informers.analytics.userway.event.behavior.InformerExpandabilityChangedUserWayEvent
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.InformerButtonIdUserWayParam
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.InformerIdUserWayParam
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.InformerTypeUserWayParam
import ru.torbetra.foundation.feature.informers.analytics.userway.event.popup.InformerPopupButtonClickedUserWayEvent
import ru.torbetra.foundation.feature.informers.analytics.userway.event.popup.InformerPopupCloseClickedUserWayEvent
import ru.torbetra.foundation.feature.informers.analytics.userway.event.popup.InformerPopupOpenedUserWayEvent
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

internal class InformerAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Builds the parameter block every event shares, so all events carry the same extra params
     * together with the informer's type and id.
     */
    private fun commonParams(
        informer: Informer,
        extraAnalyticParams: InformerExtraAnalyticParams,
    ) = CommonInformerUserWayParams(
        extra = extraAnalyticParams,
        type = InformerTypeUserWayParam(informer.type),
        id = InformerIdUserWayParam(informer.id),
    )

    /**
     * Unpacks an event object into the name, type and params map that Analytics.sendEvent takes;
     * the event's own type is wrapped in EventType.UserWay before sending.
     */
    private fun send(eventV2: AbsUserWayEvent) {
        analytics.sendEvent(
            event = eventV2.eventName,
            type = EventType.UserWay(eventV2.eventType),
            params = eventV2.paramsMap
        )
    }

    /**
     * Reports a click on an informer button, adding the button id to the common params; popup
     * button clicks go through onInformerPopupButtonClicked instead.
     */
    fun onInformerButtonClicked(
        informer: Informer,
        button: InformerButton,
        extraAnalyticParams: InformerExtraAnalyticParams,
    ) {
        send(
            eventV2 = InformerButtonClickedUserWayEvent(
                commonParams = commonParams(
                    informer = informer,
                    extraAnalyticParams = extraAnalyticParams
                ),
                buttonId = InformerButtonIdUserWayParam(button.id)
            )
        )
    }

    /**
     * Reports the informer's close action with only the common params.
     */
    fun onInformerClosed(
        informer: Informer,
        extraAnalyticParams: InformerExtraAnalyticParams
    ) {
        send(
            eventV2 = InformerCloseClickedUserWayEvent(
                commonParams = commonParams(
                    informer = informer,
                    extraAnalyticParams = extraAnalyticParams
                )
            )
        )
    }

    /**
     * Collapse and expand share one event class; only becameExpanded differs, false here and true
     * in onInformerExpanded.
     */
    fun onInformerCollapsed(
        informer: Informer,
        extraAnalyticParams: InformerExtraAnalyticParams
    ) {
        send(
            eventV2 = InformerExpandabilityChangedUserWayEvent(
                becameExpanded = false,
                commonParams = commonParams(
                    informer = informer,
                    extraAnalyticParams = extraAnalyticParams
                )
            )
        )
    }

    fun onInformerExpanded(
        informer: Informer,
        extraAnalyticParams: InformerExtraAnalyticParams
    ) {
        send(
            eventV2 = InformerExpandabilityChangedUserWayEvent(
                becameExpanded = true,
                commonParams = commonParams(
                    informer = informer,
                    extraAnalyticParams = extraAnalyticParams
                )
            )
        )
    }

    /**
     * Called once per informer by InformersFeatureUiApiImpl.trackInformersLoaded.
     */
    fun onInformerLoaded(
        informer: Informer,
        extraAnalyticParams: InformerExtraAnalyticParams
    ) {
        send(
            eventV2 = InformerLoadedUserWayEvent(
                commonParams = commonParams(
                    informer = informer,
                    extraAnalyticParams = extraAnalyticParams
                )
            )
        )
    }

    /**
     * Same shape as onInformerButtonClicked, but sends the popup event class.
     */
    fun onInformerPopupButtonClicked(
        informer: Informer,
        button: InformerButton,
        extraAnalyticParams: InformerExtraAnalyticParams,
    ) {
        send(
            eventV2 = InformerPopupButtonClickedUserWayEvent(
                commonParams = commonParams(
                    informer = informer,
                    extraAnalyticParams = extraAnalyticParams
                ),
                buttonId = InformerButtonIdUserWayParam(button.id)
            )
        )
    }

    /**
     * The area says how the user dismissed the popup, for example CROSS or SWIPE, and is passed
     * into the event unchanged.
     */
    fun onInformerPopupClosed(
        informer: Informer,
        area: InformerPopupClosingArea,
        extraAnalyticParams: InformerExtraAnalyticParams
    ) {
        send(
            eventV2 = InformerPopupCloseClickedUserWayEvent(
                commonParams = commonParams(
                    informer = informer,
                    extraAnalyticParams = extraAnalyticParams
                ),
                area = area
            )
        )
    }

    /**
     * Sends only the common params; no button or area is attached.
     */
    fun onInformerPopupOpened(
        informer: Informer,
        extraAnalyticParams: InformerExtraAnalyticParams
    ) {
        send(
            eventV2 = InformerPopupOpenedUserWayEvent(
                commonParams = commonParams(
                    informer = informer,
                    extraAnalyticParams = extraAnalyticParams
                )
            )
        )
    }

}
