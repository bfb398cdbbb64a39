/*
 * Contract for reporting registration outcomes: a success event that carries account and name
 * data, and separate events for registration errors and code errors.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.data.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode

interface TutuIdRegistrationAnalytics {

    fun sendRegistrationSuccessEvent(
        accountId: String,
        email: String,
        firstName: String,
        lastName: String,
        startedPageProvider: StartedPageProvider,
    )

    fun sendRegistrationErrorEvent(errorCode: ErrorCode)

    fun sendRegistrationCodeErrorEvent(errorCode: ErrorCode)
}
