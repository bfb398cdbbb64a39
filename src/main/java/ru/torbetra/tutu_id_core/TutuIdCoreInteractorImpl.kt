/*
 * Implements the interactor by wrapping most calls in a CoreInteractorCommand, passing it to
 * commandManager.startCommand and casting what that Single emits to the declared result type. Four
 * reads skip the command manager and go straight to the credential repository: getAccessTokenSync,
 * isLogined, isLoginedFlow and getCredentialDataSync. clearState is handed to the command manager
 * as well. The command type alone decides what the manager does; the methods here only pick the
 * command and the expected result class.
 */
package ru.torbetra.tutu_id_core

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.AvailableAuthTypes
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.model.VkLoginData
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo

/**
 * The repository serves the immediate local reads, and the command manager runs every
 * Single-returning operation.
 */
class TutuIdCoreInteractorImpl(
    private val tutuIdCredentialRepo: TutuIdCredentialRepo,
    private val commandManager: CoreInteractorCommandManager
) : TutuIdCoreInteractor {

    override fun getAccessToken(): Single<TokenAuthResult> {
        // RxJava's cast fails the Single with a ClassCastException when the emitted object is not
        // a TokenAuthResult, so a mismatched result reaches callers through onError.
        return commandManager.startCommand(CoreInteractorCommand.GetAccessToken)
            .cast(TokenAuthResult::class.java)
    }

    override fun getAccessTokenSync(): String? {
        // Skips the command manager, so it returns only what the repository holds at the moment of
        // the call, or null when the token data has no access token.
        return tutuIdCredentialRepo.getTokenData().accessToken
    }

    override fun refreshToken(): Single<TokenAuthResult> {
        return commandManager.startCommand(CoreInteractorCommand.RefreshToken)
            .cast(TokenAuthResult::class.java)
    }

    override fun getAccessTokenByReferenceToken(referenceToken: String): Single<TokenAuthResult> {
        // The reference token travels inside the command object, which is how data reaches the
        // manager.
        return commandManager.startCommand(
            CoreInteractorCommand.GetAccessTokenByReferenceToken(referenceToken)
        ).cast(TokenAuthResult::class.java)
    }

    override fun isLogined(): Boolean {
        return tutuIdCredentialRepo.isLogined()
    }

    override fun isLoginedFlow(): Flow<Boolean> {
        // The repository's Flow is returned unchanged.
        return tutuIdCredentialRepo.isLoginedFlow()
    }

    override fun getAvailableAuthTypes(): Single<AvailableAuthTypes> {
        // A command object that carries no data, like GetAccessToken and Logout.
        return commandManager.startCommand(
            CoreInteractorCommand.GetAvailableAuthTypes
        ).cast(AvailableAuthTypes::class.java)
    }

    override fun socialLoginFacebook(accessToken: String): Single<SocialLoginAuthResult> {
        // All social logins use subclasses of CoreInteractorCommand.SocialLogin and differ only in
        // their payload. Facebook and Ok carry an access token, Google carries an authorization
        // code and VK carries a VkLoginData.
        return commandManager.startCommand(
            CoreInteractorCommand.SocialLogin.Facebook(accessToken)
        ).cast(SocialLoginAuthResult::class.java)
    }

    override fun socialLoginGoogle(authorizationCode: String): Single<SocialLoginAuthResult> {
        return commandManager.startCommand(
            CoreInteractorCommand.SocialLogin.Google(authorizationCode)
        ).cast(SocialLoginAuthResult::class.java)
    }

    override fun socialLoginVk(vkLoginData: VkLoginData): Single<SocialLoginAuthResult> {
        return commandManager.startCommand(
            CoreInteractorCommand.SocialLogin.Vk(vkLoginData)
        ).cast(SocialLoginAuthResult::class.java)
    }

    override fun socialLoginOk(accessToken: String): Single<SocialLoginAuthResult> {
        return commandManager.startCommand(
            CoreInteractorCommand.SocialLogin.Ok(accessToken)
        ).cast(SocialLoginAuthResult::class.java)
    }

    override fun startRegistrationByCode(email: String, localeTag: String?): Single<EmailCodeAuthResult> {
        // A null localeTag, which is also the interface default, goes into the command unchanged.
        return commandManager.startCommand(
            CoreInteractorCommand.StartRegistrationByCode(email, localeTag)
        ).cast(EmailCodeAuthResult::class.java)
    }

    override fun completeRegistrationByCode(code: String, localeTag: String?): Single<EmailCodeAuthResult> {
        return commandManager.startCommand(
            CoreInteractorCommand.CompleteRegistrationByCode(code, localeTag)
        ).cast(EmailCodeAuthResult::class.java)
    }

    override fun startLoginByCode(email: String, localeTag: String?): Single<EmailCodeAuthResult> {
        return commandManager.startCommand(
            CoreInteractorCommand.StartLoginByCode(email, localeTag)
        ).cast(EmailCodeAuthResult::class.java)
    }

    override fun completeLoginByCode(code: String): Single<EmailCodeAuthResult> {
        // Only the code goes into the command; there is no email or locale tag here.
        return commandManager.startCommand(
            CoreInteractorCommand.CompleteLoginByCode(code)
        ).cast(EmailCodeAuthResult::class.java)
    }

    override fun loginByEmailPassword(email: String, password: String): Single<EmailPasswordAuthResult> {
        return commandManager.startCommand(
            CoreInteractorCommand.LoginByEmailPassword(email, password)
        ).cast(EmailPasswordAuthResult::class.java)
    }

    override fun startResetPasswordFlow(email: String, localeTag: String?): Single<ResetPasswordAuthResult> {
        // Password reset runs as three separate commands, each with its own Single:
        // StartResetPassword with the email, ConfirmResetPassword with the code and
        // CompleteResetPassword with the new password.
        return commandManager.startCommand(
            CoreInteractorCommand.StartResetPassword(email, localeTag)
        ).cast(ResetPasswordAuthResult::class.java)
    }

    override fun confirmResetPasswordFlow(code: String): Single<ResetPasswordAuthResult> {
        return commandManager.startCommand(
            CoreInteractorCommand.ConfirmResetPassword(code)
        ).cast(ResetPasswordAuthResult::class.java)
    }

    override fun completeResetPasswordFlow(newPassword: String?): Single<ResetPasswordAuthResult> {
        // A null newPassword is passed through into the command as is.
        return commandManager.startCommand(
            CoreInteractorCommand.CompleteResetPassword(newPassword)
        ).cast(ResetPasswordAuthResult::class.java)
    }

    override fun getCredentialData(): Single<CredentialData> {
        // Asynchronous counterpart of getCredentialDataSync, which reads the repository directly.
        return commandManager.startCommand(
            CoreInteractorCommand.GetCredentialData
        ).cast(CredentialData::class.java)
    }

    override fun getCredentialDataSync(): CredentialData? {
        // May return null, with no command involved.
        return tutuIdCredentialRepo.getCredentialData()
    }

    override fun getUserInfoData(updateFromNetwork: Boolean): Single<UserInfoResult> {
        // The flag, false by the interface default, is carried inside the command.
        return commandManager.startCommand(
            CoreInteractorCommand.GetUserInfo(updateFromNetwork)
        ).cast(UserInfoResult::class.java)
    }

    override fun logout(): Single<LogoutAuthResult> {
        return commandManager.startCommand(CoreInteractorCommand.Logout)
            .cast(LogoutAuthResult::class.java)
    }

    override fun clearState() {
        // Runs synchronously and touches only the command manager, not the credential repository.
        commandManager.clearState()
    }

}
