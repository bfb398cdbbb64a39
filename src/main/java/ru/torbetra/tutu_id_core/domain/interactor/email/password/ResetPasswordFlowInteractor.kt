/*
 * Contract for a password reset made of start, confirm and complete steps. The steps take an
 * email, a code and a new password in turn, and each returns an Either with Left as the success.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.password

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.CompleteResetPasswordFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ConfirmFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.StartFlowSuccess

public interface ResetPasswordFlowInteractor {
    /**
     * localeTag defaults to null when the caller omits it.
     */
    public suspend fun startFlow(
        email: String,
        localeTag: String? = null,
    ): Either<StartFlowSuccess, ResetPasswordStartFlowError>

    public suspend fun confirmFlow(
        code: String,
    ): Either<ConfirmFlowSuccess, ResetPasswordConfirmFlowError>

    /**
     * newPassword is nullable, and how null is handled is left to the implementation.
     */
    public suspend fun completeFlow(
        newPassword: String?,
    ): Either<CompleteResetPasswordFlowSuccess, ResetPasswordCompleteFlowError>

}
