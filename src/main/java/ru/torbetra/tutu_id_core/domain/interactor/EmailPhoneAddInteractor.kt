/*
 * Declares a two-step suspend contract for adding an email or phone contact. startFlow asks for a
 * code for the contact, and completeFlow then submits that code.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddGetCodeSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

public interface EmailPhoneAddInteractor {

    /**
     * As in completeFlow, Left holds the success and Right holds the error.
     */
    public suspend fun startFlow(
        contact: NonEmptyString,
        sessionId: String?,
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): Either<EmailPhoneAddGetCodeSuccess, EmailPhoneAddStartError>

    public suspend fun completeFlow(
        code: NonEmptyString,
        localeTag: String?
    ): Either<EmailPhoneAddCompleteSuccess, EmailPhoneAddCompleteError>
}
