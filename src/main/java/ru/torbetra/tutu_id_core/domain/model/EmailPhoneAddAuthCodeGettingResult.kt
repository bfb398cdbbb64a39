/*
 * Adds the success outcome of a code request: the confirmed contact and the delay before
 * re-requesting.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPhoneAddAuthCodeGettingResult : EmailPhoneAddAuthResult {

    data class Success(
        val contact: Contact,
        val timeToReRequestCode: Long,
    ) : EmailPhoneAddAuthCodeGettingResult
}
