/*
 * A SPECIAL event, bdui_modal_shown, without useful_space_share, so it carries only the ids and
 * page.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType.UserWay.Type

class ModalImpressedEvent(
    override val analyticElementInfo: AnalyticElementInfo,
) : BduiUserWayAnalyticEventForElement(
    "bdui_modal_shown",
    Type.SPECIAL
)
