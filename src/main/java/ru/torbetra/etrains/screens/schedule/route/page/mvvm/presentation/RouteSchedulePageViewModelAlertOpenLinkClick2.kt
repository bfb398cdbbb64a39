/*
 * Builds an AlertLinkClicked effect from the alert's linkUrl. A null linkUrl throws
 * NullPointerException, so null is never returned despite the nullable type.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrains.data.models.entity.alert.entity.Alert

private object RouteSchedulePageViewModelAlertOpenLinkClick2 : (Alert) -> RouteScheduleUiEffect.AlertLinkClicked? {
    override fun invoke(it: Alert): RouteScheduleUiEffect.AlertLinkClicked? = RouteScheduleUiEffect.AlertLinkClicked(it.linkUrl!!)
}
