/*
 * Contract shared by the login and registration email code flows. Both steps take plain strings,
 * with the locale tag defaulting to null, and each returns an Either holding the success type
 * first and the error type second.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.code

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.EmailCodeCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.StartFlowSuccess

interface EmailCodeFlowInteractor {

    /** Запуск флоу для указанного email. */
    suspend fun startFlow(
        email: String,
        localeTag: String? = null,
    ): Either<StartFlowSuccess, EmailCodeStartFlowError>

    /**
     * Завершение флоу по коду.
     */
    suspend fun completeFlow(
        code: String,
        localeTag: String? = null,
    ): Either<EmailCodeCompleteFlowSuccess, EmailCodeCompleteFlowError>
}
