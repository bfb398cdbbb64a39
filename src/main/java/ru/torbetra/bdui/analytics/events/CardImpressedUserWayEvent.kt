/*
 * A SPECIAL event, bdui_card_shown, carrying only the area and element ids plus page.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType.UserWay.Type

class CardImpressedUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
) : BduiUserWayAnalyticEventForElement(
    "bdui_card_shown",
    Type.SPECIAL
)
