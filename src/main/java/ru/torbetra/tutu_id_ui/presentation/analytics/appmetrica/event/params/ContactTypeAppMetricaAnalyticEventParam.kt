/*
 * Turns a ContactType into one of three analytics constants, whose paramValue strings are sent as
 * event parameter values.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

internal enum class ContactTypeAppMetricaAnalyticEventParam(
    override val paramValue: String,
) : AnalyticEventParam {
    EMAIL(
        paramValue = "rus_email",
    ),
    FOREIGN_PHONE(
        paramValue = "foreign_phone",
    ),
    RUSSIAN_PHONE(
        paramValue = "rus_phone",
    );

    internal companion object {

        /**
         * The when covers Email and both Phone subtypes and has no else branch. A new ContactType
         * subtype therefore stops compiling here until it is given a mapping.
         */
        fun buildFromContactType(contactType: ContactType): ContactTypeAppMetricaAnalyticEventParam =
            when (contactType) {
                is ContactType.Email -> EMAIL
                is ContactType.Phone.Russian -> RUSSIAN_PHONE
                is ContactType.Phone.Foreign -> FOREIGN_PHONE
            }
    }
}
