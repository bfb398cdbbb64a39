/*
 * Models a contact-code flow outcome as Success, carrying the contact, the re-request wait and the
 * flow, or as one of three sealed Error cases.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ContactCodeFlowResult {

    data class Success(val contact: Contact, val timeToReRequestCode: Long, val flow: ContactCodeFlow) :
        ContactCodeFlowResult

    sealed interface Error : ContactCodeFlowResult {

        data class CommonError(val errorData: ErrorData) : Error

        data class Unknown(val throwable: Throwable) : Error

        data object NoInternet : Error
    }
}
