package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

/**
 * Делегат добавления почты или телефона к существующему аккаунту
 */
interface EmailPhoneAddFlowDelegate {

    /**
     * Начало добавления почты/телефона
     */
    suspend fun start(contact: NonEmptyString, sessionId: String?, localeTag: String?, tutuIdFlowType: TutuIdFlowType): EmailPhoneAddAuthStartingResult

    /**
     * Окончание добавления почты/телефона
     */
    suspend fun complete(code: NonEmptyString, localeTag: String?): EmailPhoneAddAuthCompletionResult
}
