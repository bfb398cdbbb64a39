/*
 * Turns a contact type into the fixed string sent as an analytics parameter.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

internal enum class ContactTypeUserWayAnalyticEventParam(
    override val paramValue: String
) : AnalyticEventParam {
    /**
     * The email value is sent as "rus_email" for every email contact, with no split by country.
     */
    EMAIL("rus_email"),
    FOREIGN_PHONE("foreign_phone"),
    RUSSIAN_PHONE("rus_phone");

    companion object {
        /**
         * Phone contacts are told apart by their Russian or Foreign subtype. The `when` has no
         * `else`, so a new ContactType subtype will not compile until it is given a branch here.
         */
        fun buildFromContactType(
            contactType: ContactType
        ): ContactTypeUserWayAnalyticEventParam = when (contactType) {
            is ContactType.Email -> EMAIL
            is ContactType.Phone.Russian -> RUSSIAN_PHONE
            is ContactType.Phone.Foreign -> FOREIGN_PHONE
        }
    }
}
