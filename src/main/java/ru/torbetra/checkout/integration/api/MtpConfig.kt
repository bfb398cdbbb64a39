/*
 * Holds serializable settings: extra analytics parameters plus optional confirm and success
 * notifications. Each notification pairs title and description text with a required primary
 * action, an optional secondary action, and named analytics events fired on show and on close.
 * Every nested type also implements Serializable, since Java serialization of the outer object
 * needs its field types serializable.
 */
package ru.torbetra.checkout.integration.api

import java.io.Serializable

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class MtpConfig(
    val extraAnalyticsParams: Map<NonEmptyString, AnalyticsParam>,
    val confirmNotification: Notification?,
    val successNotification: Notification?,
) : Serializable {

    class Notification(
        val title: TextUiModel,
        val description: TextUiModel,
        val primaryAction: Action,
        val secondaryAction: Action?,
        val onShowEvent: AnalyticsEvent,
        val onCloseEvent: AnalyticsEvent,
    ) : Serializable {

        class Action(
            val label: TextUiModel,
            val event: AnalyticsEvent,
        ) : Serializable

        class AnalyticsEvent(
            val name: NonEmptyString,
            val params: Map<NonEmptyString, AnalyticsParam>,
        ) : Serializable
    }
}
