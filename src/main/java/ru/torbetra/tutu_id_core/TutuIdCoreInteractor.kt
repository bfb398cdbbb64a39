/*
 * Declares the auth core's operations: getting and refreshing tokens, login-state checks, social,
 * code-based and password logins, password reset, credential and user info reads, logout and state
 * clearing. Network-style operations return an RxJava Single of a result type. The "Sync" methods
 * and isLogined return plain values at once. isLoginedFlow exposes the login state as a Kotlin
 * Flow, and clearState returns nothing.
 */
package ru.torbetra.tutu_id_core

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

import ru.torbetra.tutu_id_core.domain.model.AvailableAuthTypes
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.model.VkLoginData

interface TutuIdCoreInteractor {

    fun getAccessToken(): Single<TokenAuthResult>
    /**
     * Nullable, unlike getAccessToken, which wraps its answer in a TokenAuthResult.
     */
    fun getAccessTokenSync(): String?
    fun refreshToken(): Single<TokenAuthResult>
    fun getAccessTokenByReferenceToken(referenceToken: String): Single<TokenAuthResult>
    fun isLogined(): Boolean
    /**
     * Flow counterpart of isLogined for callers that need to react to changes.
     */
    fun isLoginedFlow(): Flow<Boolean>

    fun getAvailableAuthTypes(): Single<AvailableAuthTypes>

    //region Social Auth
    fun socialLoginFacebook(accessToken: String): Single<SocialLoginAuthResult>
    fun socialLoginGoogle(authorizationCode: String): Single<SocialLoginAuthResult>
    fun socialLoginVk(vkLoginData: VkLoginData): Single<SocialLoginAuthResult>
    /**
     * Each social provider has its own method, and all of them share the SocialLoginAuthResult
     * type.
     */
    fun socialLoginOk(accessToken: String): Single<SocialLoginAuthResult>
    //endregion

    //region Reg & Login By code
    fun startRegistrationByCode(email: String, localeTag: String? = null): Single<EmailCodeAuthResult>
    /**
     * These null localeTag defaults, and the false default of getUserInfoData, are the ones used
     * even when calling TutuIdCoreInteractorImpl, because Kotlin overrides cannot redeclare
     * default values.
     */
    fun completeRegistrationByCode(code: String, localeTag: String? = null): Single<EmailCodeAuthResult>
    fun startLoginByCode(email: String, localeTag: String? = null): Single<EmailCodeAuthResult>
    /**
     * Unlike completeRegistrationByCode, this takes only the code and no locale tag.
     */
    fun completeLoginByCode(code: String): Single<EmailCodeAuthResult>
    //endregion

    //region Login By Email & Password
    fun loginByEmailPassword(email: String, password: String): Single<EmailPasswordAuthResult>
    //endregion

    //region Reset Password
    fun startResetPasswordFlow(email: String, localeTag: String? = null): Single<ResetPasswordAuthResult>
    fun confirmResetPasswordFlow(code: String): Single<ResetPasswordAuthResult>
    /**
     * The new password is nullable here.
     */
    fun completeResetPasswordFlow(newPassword: String?): Single<ResetPasswordAuthResult>
    //endregion

    fun getCredentialData(): Single<CredentialData>
    /**
     * Nullable synchronous counterpart of getCredentialData.
     */
    fun getCredentialDataSync(): CredentialData?

    fun getUserInfoData(updateFromNetwork: Boolean = false): Single<UserInfoResult>

    fun logout(): Single<LogoutAuthResult>

    fun clearState()
}
