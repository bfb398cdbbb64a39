/*
 * Defines the closed set of commands a core auth interactor accepts, where each command's type
 * argument fixes the AuthResult subtype that handling it returns. Commands without input are data
 * objects, so each exists as a single instance, while commands with input are data classes
 * compared by their fields. Because T is declared out, any command can be passed where a
 * CoreInteractorCommand of a wider AuthResult type is expected. A when over this sealed hierarchy
 * is exhaustive only if it covers all variants, including the nested SocialLogin ones.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.set.NonEmptySet

/**
 * Команда для коре-интерактора с указанием конкретного типа результата [T],
 * который вернёт интерактор
 */
sealed interface CoreInteractorCommand<out T : AuthResult> {

    data class GetUserInfo(val updateFromNetwork: Boolean) : CoreInteractorCommand<UserInfoResult>

    data class LoginByAnotherTutuApp(
        val appType: ShareableAppType,
    ) : CoreInteractorCommand<LoginByAnotherTutuAppResult>

    data object Logout : CoreInteractorCommand<LogoutAuthResult>

    data object DisableLoginByAnotherTutuApp :
        CoreInteractorCommand<DisableLoginByAnotherTutuAppResult>

    data object GetAvailableAuthTypes : CoreInteractorCommand<AvailableSocialAuthTypesResult>

    /**
     * GetAccessToken and RefreshToken share TokenAuthResult, so only the command instance tells
     * the two requests apart.
     */
    data object GetAccessToken : CoreInteractorCommand<TokenAuthResult>

    data object RefreshToken : CoreInteractorCommand<TokenAuthResult>

    data object GetPhoneConfirmationStatus :
        CoreInteractorCommand<PhoneConfirmationStatusAuthResult>

    data class GetAccessTokenByReferenceToken(
        val referenceToken: String,
    ) : CoreInteractorCommand<LoginByReferenceAuthResult>

    data object GetDelegationLinkToProfile :
        CoreInteractorCommand<DelegationLinkToProfileAuthResult>

    /**
     * The nested sealed interface fixes SocialLoginAuthResult once for all providers.
     */
    sealed interface SocialLogin : CoreInteractorCommand<SocialLoginAuthResult> {
        data class Google(val authorizationCode: String) : SocialLogin
        data class Vk(val vkIdLoginData: VkIdLoginData) : SocialLogin
        /**
         * Ok carries the same VkIdLoginData type as Vk, while Google carries only an authorization
         * code string.
         */
        data class Ok(val vkIdLoginData: VkIdLoginData) : SocialLogin
    }

    data class LoginByEmailPassword(
        val email: String,
        val password: String,
    ) : CoreInteractorCommand<EmailPasswordAuthResult>

    /**
     * CredentialData is used directly as the result type, so it must itself be a subtype of
     * AuthResult to meet the bound on T.
     */
    data object GetCredentialData : CoreInteractorCommand<CredentialData>

    data object StartLoginVkId : CoreInteractorCommand<StartLoginVkIdResult>

    data class StartResetPassword(
        val email: String,
        val localeTag: String? = null,
    ) : CoreInteractorCommand<ResetPasswordAuthStartResult>

    data class ConfirmResetPassword(
        val code: String,
    ) : CoreInteractorCommand<ResetPasswordAuthConfirmationResult>

    /**
     * newPassword is nullable here, while every other command that carries a code or password
     * requires a value.
     */
    data class CompleteResetPassword(
        val newPassword: String?,
    ) : CoreInteractorCommand<ResetPasswordAuthCompletionResult>

    data class StartByContactCode(
        val contact: NonEmptyString,
        val localeTag: NonEmptyString? = null,
        val tutuIdFlowType: TutuIdFlowType,
    ) : CoreInteractorCommand<ContactCodeAuthStartResult>

    data class CompleteByContactCode(
        val code: NonEmptyString,
        val localeTag: NonEmptyString? = null,
        val agreements: NonEmptySet<LegalPolicyAlias>? = null,
    ) : CoreInteractorCommand<ContactCodeAuthCompleteResult>

    data class StartUpgradeSecurityLevel(
        val localeTag: NonEmptyString?,
        val tutuIdFlowType: TutuIdFlowType,
    ) : CoreInteractorCommand<UpgradeSecurityLevelStartingResult>

    data class CompleteUpgradeSecurityLevel(
        val code: NonEmptyString,
        val localeTag: NonEmptyString?,
    ) : CoreInteractorCommand<UpgradeSecurityLevelAuthCompletionResult>

    data class StartEmailPhoneAdd(
        val contact: NonEmptyString,
        val sessionId: NonEmptyString?,
        val localeTag: NonEmptyString?,
        val tutuIdFlowType: TutuIdFlowType,
    ) : CoreInteractorCommand<EmailPhoneAddAuthStartingResult>

    data class CompleteEmailPhoneAdd(
        val code: NonEmptyString,
        val localeTag: NonEmptyString?,
    ) : CoreInteractorCommand<EmailPhoneAddAuthCompletionResult>
}
