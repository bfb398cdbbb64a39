/*
 * An ACTION event, bdui_modal_button_click, carrying only the area and element ids plus page.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType.UserWay.Type

class ModalButtonClick(
    override val analyticElementInfo: AnalyticElementInfo,
) : BduiUserWayAnalyticEventForElement(
    "bdui_modal_button_click",
    Type.ACTION
)
