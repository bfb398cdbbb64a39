/*
 * Declares a suspending phone confirmation status check returning
 * PhoneConfirmationStatusAuthResult directly rather than an Either.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult

interface PhoneConfirmationStatusRepo {

    suspend fun getPhoneConfirmationStatus(): PhoneConfirmationStatusAuthResult
}
