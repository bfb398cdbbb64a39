/*
 * Runs an email-and-password login. It first makes sure an access token is available, then calls
 * the login interactor and maps the outcome to an EmailPasswordAuthResult. On success it stores
 * the email as credential data and asks the account manager to update the account. Some login
 * errors clear stored token, client or identity data and refresh the token. If the refresh
 * succeeds, the last login is replayed through a shared repeater that calls loginWithPassword
 * again. The instance holds mutable state (the repeater and the latest email and password), so
 * every call on one instance shares it.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResultError
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater

/**
 * Реализация сценария работы с потоком логина по почте и паролю
 * @param currentAccountCredentialRepo репозиторий для работы с данными аккаунта
 * @param emailPasswordFlowInteractor реализация логина с помощью email и password
 * @param tokenFlowDelegate сценарий работы с токенами
 * @param tutuIdAccountManager менеджер для работы с аккаунтом
 */
internal class EmailPasswordFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val emailPasswordFlowInteractor: EmailPasswordFlowInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val tutuIdAccountManager: TutuIdAccountManager
) : EmailPasswordFlowDelegate {

    /**
     * Created lazily by initLoginRepeater and reused afterwards; it is null until the first
     * loginWithPassword call.
     */
    private var loginRepeater: SuspendFlowRepeater<EmailPasswordAuthResult>? = null
    /**
     * Overwritten on every loginWithPassword call, so a replay sends the most recent credentials
     * rather than the ones current when the repeater was built.
     */
    private var repeatEmail: String = ""
    private var repeatPassword: String = ""

    /**
     * initLoginRepeater must run before the token flow, because repeatWithRefresh reads
     * loginRepeater and returns the bare error when it is null.
     */
    override suspend fun loginWithPassword(email: String, password: String): EmailPasswordAuthResult {
        initLoginRepeater(email, password)
        return startTokenFlow(
            tokenFlow = tokenFlowDelegate::getSavedOrLoadAccessToken,
            successFlow = { proceedLoginWithPassword(email = email, password = password) }
        )
    }

    private suspend fun startTokenFlow(
        tokenFlow: suspend () -> TokenAuthResult,
        successFlow: suspend () -> EmailPasswordAuthResult
    ): EmailPasswordAuthResult {
        // Only a successful token result runs successFlow. Each token error is translated to the
        // result error of the same name, and successFlow is not run.
        return when (val tokenResult = tokenFlow()) {
            is TokenAuthResult.Success -> successFlow()
            is TokenAuthResultError.Common -> EmailPasswordAuthResultError.Common(tokenResult.errorData)
            is TokenAuthResultError.DeviceData -> EmailPasswordAuthResultError.DeviceData(tokenResult.deviceErrorData)
            is TokenAuthResultError.NoInternet -> EmailPasswordAuthResultError.NoInternet
            is TokenAuthResultError.Unknown -> EmailPasswordAuthResultError.Unknown(tokenResult.throwable)
        }
    }

    /**
     * Most flow errors map one-to-one to result errors. Unauthenticated, ClientNotFound and
     * AccountDeactivated first wipe stored data and then go through repeatWithRefresh, which may
     * replay the login.
     */
    private suspend fun handleFlowError(error: EmailPasswordFlowError): EmailPasswordAuthResult {
        return when (error) {
            is EmailPasswordFlowError.Common -> {
                EmailPasswordAuthResultError.Common(error.errorData)
            }
            is EmailPasswordFlowError.Unauthenticated -> {
                // Token data is cleared before the refresh, so the retried attempt cannot reuse
                // the rejected tokens.
                currentAccountCredentialRepo.cleanTokenData()
                repeatWithRefresh(EmailPasswordAuthResultError.Unauthenticated(error.errorData))
            }
            is EmailPasswordFlowError.Validation -> {
                EmailPasswordAuthResultError.Validation(error.errorData)
            }
            is EmailPasswordFlowError.ClientNotFound -> {
                currentAccountCredentialRepo.cleanTokenData()
                // Besides the tokens, the stored clientId is reset to an empty string before
                // refreshing.
                currentAccountCredentialRepo.clientId = ""
                repeatWithRefresh(EmailPasswordAuthResultError.ClientNotFound(error.errorData))
            }
            is EmailPasswordFlowError.IdentityNotFound -> {
                EmailPasswordAuthResultError.IdentityNotFound(error.errorData)
            }
            is EmailPasswordFlowError.AlreadyAuthenticated -> {
                EmailPasswordAuthResultError.AlreadyAuthenticated(error.errorData)
            }
            is EmailPasswordFlowError.AccountDeactivated -> {
                currentAccountCredentialRepo.cleanTokenData()
                // Besides the tokens, the stored identityId is reset to an empty string before
                // refreshing.
                currentAccountCredentialRepo.identityId = ""
                repeatWithRefresh(EmailPasswordAuthResultError.AccountDeactivated(error.errorData))
            }
            is EmailPasswordFlowError.LoginMethodNotAvailable -> {
                EmailPasswordAuthResultError.LoginMethodNotAvailable(error.errorData)
            }
            is EmailPasswordFlowError.AttemptsLimitReached -> {
                EmailPasswordAuthResultError.AttemptsLimitReached(error.errorData)
            }
            is EmailPasswordFlowError.LoginOrPasswordIncorrect -> {
                EmailPasswordAuthResultError.LoginOrPasswordIncorrect(error.errorData)
            }
            is EmailPasswordFlowError.NoInternet -> {
                EmailPasswordAuthResultError.NoInternet
            }
            is EmailPasswordFlowError.Unknown -> {
                EmailPasswordAuthResultError.Unknown(error.throwable)
            }
            is EmailPasswordFlowError.Unavailable -> {
                EmailPasswordAuthResultError.Unavailable(error.errorData)
            }
        }
    }

    private fun initLoginRepeater(email: String, password: String) {
        // The repeater is built only once per instance and then reused; it retries with the email
        // and password of the latest call.
        repeatEmail = email
        repeatPassword = password
        if (loginRepeater == null) {
            loginRepeater = SuspendFlowRepeater({
                // The lambda calls the public entry point, so a replay reruns initLoginRepeater
                // (which now only updates the credentials) and the full token check.
                loginWithPassword(repeatEmail, repeatPassword)
            })
        }
    }

    private suspend fun proceedLoginWithPassword(email: String, password: String): EmailPasswordAuthResult {
        // In this code Either.Right carries a flow error and Either.Left carries the successful
        // login data.
        return when (val result = emailPasswordFlowInteractor.login(email, password)) {
            is Either.Right -> handleFlowError(result.value)
            is Either.Left -> {
                // The email is saved and the account updated before the Success result is built,
                // so both happen only after a successful login.
                saveFlowData(email)
                tutuIdAccountManager.updateAccount()
                EmailPasswordAuthResult.Success(
                    result.value.accessToken,
                    result.value.accountId,
                    email,
                    result.value.addPhoneFlow
                )
            }
        }
    }

    private fun saveFlowData(email: String) {
        currentAccountCredentialRepo.saveCredentialData(CredentialData.Email(email))
    }

    private suspend fun repeatWithRefresh(
        error: EmailPasswordAuthResultError
    ): EmailPasswordAuthResult {
        // If the refresh itself fails, the mapped token error is returned and the login error that
        // caused the refresh is dropped.
        return startTokenFlow(
            tokenFlow = tokenFlowDelegate::refreshToken,
            successFlow = {
                val localLoginRepeater = loginRepeater
                if (localLoginRepeater != null) {
                    // If repeat returns null, the error that triggered the refresh is returned
                    // instead.
                    localLoginRepeater.repeat { error } ?: error
                } else {
                    error
                }
            }
        )
    }
}
