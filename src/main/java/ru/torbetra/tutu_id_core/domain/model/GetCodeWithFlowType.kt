/*
 * Result of a code request, typed by contact channel like the contact-typed result, but with a
 * flow as well.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface GetCodeWithFlowType {

    val timeToReRequestCode: Long
    /**
     * Every variant carries its contact code flow, so callers can branch on channel and flow
     * together.
     */
    val flow: ContactCodeFlow

    /**
     * These are data classes because an inline value class can hold only one property, and each
     * variant needs two.
     */
    data class Email(
        override val timeToReRequestCode: Long,
        override val flow: ContactCodeFlow,
    ) : GetCodeWithFlowType

    sealed interface Phone : GetCodeWithFlowType {

        data class Russian(
            override val timeToReRequestCode: Long,
            override val flow: ContactCodeFlow,
        ) : Phone

        data class Foreign(
            override val timeToReRequestCode: Long,
            override val flow: ContactCodeFlow,
        ) : Phone
    }
}
