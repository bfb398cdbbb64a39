/*
 * Success result of starting contact-code authentication, carrying the contact, the code
 * re-request delay, and whether login or registration follows.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ContactCodeAuthStartResult : ContactCodeAuthResult {

    data class Success(
        val contact: Contact,
        val timeToReRequestCode: Long,
        val contactCodeFlow: ContactCodeFlow
    ) : ContactCodeAuthStartResult
}
