/*
 * Validates stored accounts by splitting them into those for which isNativeAccount is true and the
 * rest, and checks each group through its own repository, concurrently on the IO dispatcher.
 * validate starts both checks and then either turns a failure into a common
 * AccountsValidationError or maps the successful results back onto the source accounts. In every
 * Either here, Left carries the success value and Right carries the error. A successful result is
 * written to the in-memory cache before it is returned, so the cache changes only on success.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.AccountIdWithAccessTokenData
import ru.torbetra.tutu_id_core.domain.model.AccountsValidationError
import ru.torbetra.tutu_id_core.domain.model.IdentitiesValidationError
import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.TokenValidationState
import ru.torbetra.tutu_id_core.domain.model.TokensValidationError
import ru.torbetra.tutu_id_core.domain.model.TokensValidationStates
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts
import ru.torbetra.tutu_id_core.domain.model.ValidatedIdentities
import ru.torbetra.tutu_id_core.domain.model.isNativeAccount
import ru.torbetra.tutu_id_core.domain.repo.IdentitiesValidationRepo
import ru.torbetra.tutu_id_core.domain.repo.TokensValidationRepo

internal class AccountValidationInteractorImpl
@Inject
constructor(
    private val tokensValidationRepo: TokensValidationRepo,
    private val identitiesValidationRepo: IdentitiesValidationRepo,
    private val validatedAccountsInMemoryCache: ValidatedAccountsInMemoryCache,
    private val dispatchersProvider: DispatchersProvider
) : AccountValidationInteractor {

    // Both children start before either is awaited, so the two repository calls run at the same
    // time. If a child throws instead of returning Right, coroutineScope cancels the other child
    // and rethrows.
    override suspend fun validate(
        sourceAccounts: List<TutuIdAccountInfo>
    ): Either<ValidatedAccounts, AccountsValidationError> = coroutineScope {
        val tokensValidationDeferred = async(dispatchersProvider.io) { validateTokens(sourceAccounts) }
        val identitiesValidationDeferred = async(dispatchersProvider.io) { validateIdentities(sourceAccounts) }
        // Token errors take priority: if token validation fails, its error is returned and the
        // identities result is never read, though coroutineScope still waits for that child to
        // finish.
        return@coroutineScope when (val tokensValidationResult = tokensValidationDeferred.await()) {
            is Either.Left -> when (val identitiesValidationResult = identitiesValidationDeferred.await()) {
                is Either.Left -> mapToValidatedAccounts(
                    sourceAccounts = sourceAccounts,
                    tokensValidationStates = tokensValidationResult.value.states,
                    validatedIdentities = identitiesValidationResult.value.identities
                )
                is Either.Right -> mapIdentitiesValidationError(identitiesValidationResult.value)
            }
            is Either.Right ->  mapTokensValidationError(tokensValidationResult.value)
        }
    }

    // Token results become loggedInAccounts and identity results become nativeAccounts. Writing to
    // the cache is a side effect of this success path only, so a failed validation leaves the
    // previously cached value untouched.
    private fun mapToValidatedAccounts(
        sourceAccounts: List<TutuIdAccountInfo>,
        tokensValidationStates: List<TokenValidationState>,
        validatedIdentities: List<Identity>
    ): Either<ValidatedAccounts, AccountsValidationError> {
        val validatedAccounts = ValidatedAccounts(
            loggedInAccounts = mapValidatedStatesToAccounts(
                sourceAccounts = sourceAccounts,
                validatedStates = tokensValidationStates
            ),
            nativeAccounts = mapValidatedIdentitiesToAccounts(
                sourceAccounts = sourceAccounts,
                validatedIdentities = validatedIdentities
            )
        )
        validatedAccountsInMemoryCache.validatedAccounts = validatedAccounts
        return Either.Left(value = validatedAccounts)
    }

    // Maps each identities error variant onto the AccountsValidationError variant of the same
    // name, carrying over the API error data or the throwable.
    private fun mapIdentitiesValidationError(
        identitiesError: IdentitiesValidationError
    ): Either<ValidatedAccounts, AccountsValidationError> {
        return Either.Right(
            value = when (identitiesError) {
                is IdentitiesValidationError.Common -> AccountsValidationError.Common(identitiesError.apiErrorData)
                IdentitiesValidationError.NoInternet -> AccountsValidationError.NoInternet
                is IdentitiesValidationError.Unknown -> AccountsValidationError.Unknown(identitiesError.throwable)
            }
        )
    }

    // Mirrors mapIdentitiesValidationError for token errors, so callers see one error type
    // whichever check failed.
    private fun mapTokensValidationError(
        tokensError: TokensValidationError
    ): Either<ValidatedAccounts, AccountsValidationError> {
        return Either.Right(
            value = when (tokensError) {
                is TokensValidationError.Common -> AccountsValidationError.Common(tokensError.apiErrorData)
                TokensValidationError.NoInternet -> AccountsValidationError.NoInternet
                is TokensValidationError.Unknown -> AccountsValidationError.Unknown(tokensError.throwable)
            }
        )
    }

    // For each validated identity, takes the first source account that has any app entry with that
    // identityId. Identities with no matching account are dropped. The output follows the order of
    // validatedIdentities, and an account that matches two identities is added twice.
    private fun mapValidatedIdentitiesToAccounts(
        sourceAccounts: List<TutuIdAccountInfo>,
        validatedIdentities: List<Identity>
    ): List<TutuIdAccountInfo> = buildList {
        validatedIdentities.forEach { identity ->
            val validatedAccount = sourceAccounts.firstOrNull { account ->
                account.appsInfoMap.values.any { appInfo -> appInfo.identityId == identity.value }
            }
            validatedAccount?.let { account ->
                add(account)
            }
        }
    }

    // Keeps only Valid states, one per accountId (the first wins), and keys each account by that
    // state's access token. Example: Valid(acc1, tokA), Valid(acc1, tokB), Valid(acc9, tokC) with
    // no acc9 among the source accounts yields only tokA to acc1. The !! is reached only after
    // null values are filtered out. If two accounts share a token, associate keeps the later one.
    private fun mapValidatedStatesToAccounts(
        sourceAccounts: List<TutuIdAccountInfo>,
        validatedStates: List<TokenValidationState>
    ): Map<String, TutuIdAccountInfo> {
        return validatedStates.filterIsInstance<TokenValidationState.Valid>()
            .distinctBy { it.accountIdWithAccessTokenData.accountId }
            .associate { validState ->
                validState.accountIdWithAccessTokenData.accessToken to sourceAccounts.firstOrNull { account ->
                    account.accountId == validState.accountIdWithAccessTokenData.accountId
                }
            }
            .filterValues { it != null }
            .mapValues { it.value!! }
    }

    private suspend fun validateTokens(
        sourceAccounts: List<TutuIdAccountInfo>
    ): Either<TokensValidationStates, TokensValidationError> {
        // When there are no non-native accounts, the result is an empty success, so the repository
        // is never called with an empty list.
        val nonIdentityAccounts = sourceAccounts.filter { !it.isNativeAccount() }
        return if (nonIdentityAccounts.isEmpty())
            Either.Left(value = TokensValidationStates(states = listOf()))
        else {
            val accountsWithAccessTokens = createAccountIdsWithAccessTokens(nonIdentityAccounts)
            tokensValidationRepo.validate(accountIdsWithAccessTokens = accountsWithAccessTokens)
        }
    }

    private suspend fun validateIdentities(
        sourceAccounts: List<TutuIdAccountInfo>
    ): Either<ValidatedIdentities, IdentitiesValidationError> {
        // Same empty short-circuit as validateTokens, applied to the native accounts.
        val identityAccounts = sourceAccounts.filter { it.isNativeAccount() }
        return if (identityAccounts.isEmpty())
            Either.Left(value = ValidatedIdentities(identities = listOf()))
        else {
            // Only the identityId of the first app entry of each native account is sent. first()
            // throws NoSuchElementException when appsInfoMap is empty.
            val identities = identityAccounts.map { it.appsInfoMap.values.first().identityId }.map {
                Identity(value = it)
            }
            identitiesValidationRepo.validate(identities = identities)
        }
    }

    // Emits one pair per app entry. An account with three apps therefore yields three pairs that
    // share its accountId, each with that app's token. This is why mapValidatedStatesToAccounts
    // deduplicates by accountId.
    private fun createAccountIdsWithAccessTokens(
        accounts: List<TutuIdAccountInfo>
    ): List<AccountIdWithAccessTokenData> = buildList {
        accounts.forEach { account ->
            account.appsInfoMap
                .values
                .forEach { appInfo ->
                    add(
                        AccountIdWithAccessTokenData(
                            accountId = account.accountId,
                            accessToken = appInfo.accessToken
                        )
                    )
                }
        }
    }
}
