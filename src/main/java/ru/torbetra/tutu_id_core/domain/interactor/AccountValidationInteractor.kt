/*
 * Contract for checking a list of account infos, yielding the validated accounts on Left or a
 * validation error on Right.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.AccountsValidationError
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

interface AccountValidationInteractor {

    suspend fun validate(sourceAccounts: List<TutuIdAccountInfo>): Either<ValidatedAccounts, AccountsValidationError>
}
