/*
 * Shapes a successful logout as a nested customer payload typed MINDBOX_API. The params map holds
 * one key, customer, whose map carries the phone, the email and an ids map with the account id
 * under userIdTutu.
 */
package ru.torbetra.tutu_id_core.analytics.funnel.event.logout

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.funnel.AbsFunnelAnalyticEvent

class LogoutSuccessFunnelMindboxAnalyticEvent(
    accountId: String,
    mobilePhone: String,
    email: String,
    firstName: String?,
    lastName: String?
) : AbsFunnelAnalyticEvent(
    eventName = "Mobile.EditCustomer",
    params = mapOf(
        "customer" to mutableMapOf<String, Any>(
            "mobilePhone" to mobilePhone,
            "email" to email,
            "ids" to mapOf(
                "userIdTutu" to accountId,
            )
        ).apply {
            /**
             * Optional names are added only when they are non-null, so a null name produces no
             * key. For example, firstName "Ann" with lastName null gives the keys mobilePhone,
             * email, ids and firstName.
             */
            if (firstName != null) {
                put("firstName", firstName)
            }
            if (lastName != null) {
                put("lastName", lastName)
            }
        }
    ),
    type = EventType.Funnel.Type.MINDBOX_API
)
