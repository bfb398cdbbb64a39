/*
 * Login-completed funnel event of MINDBOX type whose params hold one customer map: the account id
 * nested under ids, plus whichever contact fields were supplied.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.funnel.event.login

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.event.AbsFunnelAnalyticEvent

/**
 * Вход в аккаунт завершен.
 */
internal class LoginSuccessFunnelMindboxAnalyticEvent(
    accountId: String,
    email: String?,
    mobilePhone: String?,
    firstName: String?,
    lastName: String?
) : AbsFunnelAnalyticEvent(
    eventName = "Mobile.AuthorizationCustomer",
    params = mapOf(
        "customer" to mutableMapOf<String, Any>(
            "ids" to mapOf("userIdTutu" to accountId)
        ).apply {
            // Only non-null contact fields are sent
            email?.let { this["email"] = it }
            /**
             * For example, email "a" and lastName "b" with the rest null give customer =
             * {ids={userIdTutu=accountId}, email=a, lastName=b}; a null field adds no key rather
             * than a null value.
             */
            mobilePhone?.let { this["mobilePhone"] = it }
            firstName?.let { this["firstName"] = it }
            lastName?.let { this["lastName"] = it }
        }
    ),
    type = EventType.Funnel.Type.MINDBOX
)
