/*
 * Declares a batch check of access tokens. A list of account ids with their access token data is
 * validated in one suspending call, returning TokensValidationStates or a TokensValidationError.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.AccountIdWithAccessTokenData
import ru.torbetra.tutu_id_core.domain.model.TokensValidationError
import ru.torbetra.tutu_id_core.domain.model.TokensValidationStates

internal interface TokensValidationRepo {
    suspend fun validate(accountIdsWithAccessTokens: List<AccountIdWithAccessTokenData>): Either<TokensValidationStates, TokensValidationError>
}
