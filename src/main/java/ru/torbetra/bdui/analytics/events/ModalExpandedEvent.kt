/*
 * A SPECIAL event, bdui_modal_full_shown, carrying only the area and element ids plus page.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType.UserWay.Type

class ModalExpandedEvent(
    override val analyticElementInfo: AnalyticElementInfo,
) : BduiUserWayAnalyticEventForElement(
    "bdui_modal_full_shown",
    Type.SPECIAL
)
