/*
 * Builds a fallback result for a core interactor command, picking the unknown-error variant of
 * that command's own result type. It wraps either the caller's throwable or a shared default
 * IllegalStateException. build branches on the command, creates the matching error, and casts it
 * to the command's result type T. Callers can therefore return a correctly typed failure without
 * knowing which error family a command uses.
 */
package ru.torbetra.tutu_id_core.command

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthError
import ru.torbetra.tutu_id_core.domain.model.DisableLoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResultError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppError
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResultError
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartError
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResultError
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdError
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError

internal class AuthResultCommandErrorBuilder @Inject constructor() {

    /**
     * Default exception for AuthResult.Error when no throwable is given.
     */
    private val commandDefaultException by lazy(LazyThreadSafetyMode.NONE) {
        // The exception is created on first use and then reused, so every result built without a
        // throwable carries this same exception instance.
        IllegalStateException(ERROR_DESCRIPTION)
    }

    /**
     * The default argument is evaluated only when the caller omits throwable, so the lazy
     * exception is never created if every caller supplies one.
     */
    fun <T : AuthResult> build(
        command: CoreInteractorCommand<T>,
        throwable: Throwable = commandDefaultException,
    ): T {
        // The when has no else branch, so every CoreInteractorCommand case must be covered; adding
        // a command breaks compilation here until it gets a branch. GetAccessToken and
        // RefreshToken share TokenAuthResultError. GetCredentialData ignores the throwable and
        // returns CredentialData.Empty instead of an error.
        @Suppress("UNCHECKED_CAST") val authResult = when (command) {
            is CoreInteractorCommand.GetAvailableAuthTypes -> {
                AvailableSocialAuthTypesError.Unknown(throwable)
            }

            is CoreInteractorCommand.GetCredentialData -> CredentialData.Empty

            is CoreInteractorCommand.GetAccessToken -> TokenAuthResultError.Unknown(throwable)

            is CoreInteractorCommand.GetAccessTokenByReferenceToken -> {
                // Login by reference token has its own error family, separate from
                // TokenAuthResultError, which the other token commands use.
                LoginByReferenceAuthResultError.Unknown(throwable)
            }

            is CoreInteractorCommand.RefreshToken -> TokenAuthResultError.Unknown(throwable)

            is CoreInteractorCommand.SocialLogin -> SocialLoginAuthResultError.Unknown(throwable)

            is CoreInteractorCommand.Logout -> LogoutAuthError.Unknown(throwable)

            is CoreInteractorCommand.GetUserInfo -> UserInfoError.Unknown(throwable)

            is CoreInteractorCommand.LoginByEmailPassword -> {
                EmailPasswordAuthResultError.Unknown(throwable)
            }

            is CoreInteractorCommand.StartResetPassword -> {
                ResetPasswordAuthStartError.Unknown(throwable)
            }

            is CoreInteractorCommand.ConfirmResetPassword -> {
                ResetPasswordAuthConfirmationError.Unknown(throwable)
            }

            is CoreInteractorCommand.CompleteResetPassword -> {
                ResetPasswordAuthCompletionError.Unknown(throwable)
            }

            is CoreInteractorCommand.LoginByAnotherTutuApp -> {
                LoginByAnotherTutuAppError.Unknown(throwable)
            }

            is CoreInteractorCommand.DisableLoginByAnotherTutuApp -> {
                // This command's result type names its unknown case UnknownError rather than
                // Unknown.
                DisableLoginByAnotherTutuAppResult.UnknownError(throwable)
            }

            is CoreInteractorCommand.StartEmailPhoneAdd -> {
                EmailPhoneAddAuthStartingError.Unknown(throwable)
            }

            is CoreInteractorCommand.CompleteEmailPhoneAdd -> {
                EmailPhoneAddAuthCompletionError.Unknown(throwable)
            }

            is CoreInteractorCommand.StartByContactCode -> {
                ContactCodeAuthStartingError.Unknown(throwable)
            }

            is CoreInteractorCommand.CompleteByContactCode -> {
                ContactCodeAuthCompletionError.Unknown(throwable)
            }

            is CoreInteractorCommand.StartUpgradeSecurityLevel -> {
                UpgradeSecurityLevelAuthStartingError.Unknown(throwable)
            }

            is CoreInteractorCommand.CompleteUpgradeSecurityLevel -> {
                UpgradeSecurityLevelAuthCompletionError.Unknown(throwable)
            }

            // These last three branches compare the command against a single value instead of
            // checking its type with is. Each of these commands is one fixed value carrying no
            // data.
            CoreInteractorCommand.GetDelegationLinkToProfile -> {
                DelegationLinkToProfileAuthError.Unknown(throwable)
            }

            CoreInteractorCommand.GetPhoneConfirmationStatus -> {
                PhoneConfirmationStatusAuthError.Unknown(throwable)
            }

            CoreInteractorCommand.StartLoginVkId -> {
                StartLoginVkIdError.Unknown(throwable)
            }
        }
        // The cast is unchecked because T is erased, so a branch returning the wrong type for its
        // command would not fail inside this method. It would only fail later, where the caller
        // uses the value as T.
        return authResult as T
    }

    private companion object {

        /**
         * This becomes the message of the default exception attached to results built without a
         * throwable.
         */
        private const val ERROR_DESCRIPTION = "Command queue error"
    }
}
