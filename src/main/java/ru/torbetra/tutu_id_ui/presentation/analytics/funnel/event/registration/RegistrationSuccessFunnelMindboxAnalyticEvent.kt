/*
 * Builds the registration success funnel event, whose whole payload is one customer map holding
 * the names, the email, the account id under ids and a subscriptions list.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.funnel.event.registration

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.event.AbsFunnelAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.event.params.UserSubscriptionFunnelMindboxAnalyticParam

/**
 * The subscriptions list always holds two entries, Email and then Mobilepush; each comes from
 * UserSubscriptionFunnelMindboxAnalyticParam and they differ only in pointOfContact.
 */
internal class RegistrationSuccessFunnelMindboxAnalyticEvent(
    accountId: String,
    email: String,
    firstName: String,
    lastName: String,
) : AbsFunnelAnalyticEvent(
    eventName = "Mobile.RegisterCustomer",
    params = mapOf(
        "customer" to mapOf(
            "lastName" to lastName,
            "firstName" to firstName,
            "email" to email,
            "ids" to mapOf(
                "userIdTutu" to accountId,
            ),
            "subscriptions" to listOf("Email", "Mobilepush")
                .map { pointOfContact ->
                    UserSubscriptionFunnelMindboxAnalyticParam(pointOfContact = pointOfContact)
                        .paramsMap
                },
        ),
    ),
    type = EventType.Funnel.Type.MINDBOX,
)
