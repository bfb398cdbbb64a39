/*
 * Either Success, holding the contact and the re-request delay, or an
 * EmailPhoneAddAuthStartingError case.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPhoneAddAuthStartingResult : EmailPhoneAddAuthResult {
    data class Success(
        val contact: Contact,
        val timeToReRequestCode: Long,
    ) : EmailPhoneAddAuthStartingResult
}
