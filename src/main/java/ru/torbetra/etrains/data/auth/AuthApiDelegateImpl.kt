/*
 * Maps each tutu-id token error variant to one message, used both as an AuthenticatorException
 * message and as the logged description.
 */
package ru.torbetra.etrains.data.auth

import android.accounts.AuthenticatorException
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError

internal abstract class AuthApiDelegateImpl : AuthApiDelegate {

    /**
     * Protected so subclasses can reuse the installation-id message; the no-internet text is used
     * only by the mappers below.
     */
    protected companion object {
        const val DEFAULT_INSTALLATION_ID_ERROR_MESSAGE = "Get installationId error"
        private const val DEFAULT_NO_INTERNET_ERROR_MESSAGE = "No internet error"
    }

    /**
     * Unknown uses the throwable's message, falling back to an empty string when it is null;
     * NoInternet carries no text of its own.
     */
    override fun mapAccessTokenError(error: TokenAuthResultError): AuthenticatorException = when (error) {
        is TokenAuthResultError.Common -> AuthenticatorException(error.errorData.stringCode)
        is TokenAuthResultError.Unknown -> AuthenticatorException(error.throwable.message.orEmpty())
        is TokenAuthResultError.DeviceData -> AuthenticatorException(error.deviceErrorData.description)
        is TokenAuthResultError.NoInternet -> AuthenticatorException(
            DEFAULT_NO_INTERNET_ERROR_MESSAGE
        )
    }

    /**
     * Must stay in step with mapAccessTokenError so the logged text matches the exception's.
     */
    override fun mapAccessTokenErrorMessage(error: TokenAuthResultError): String = when (error) {
        is TokenAuthResultError.Common -> error.errorData.stringCode
        is TokenAuthResultError.Unknown -> error.throwable.message.orEmpty()
        is TokenAuthResultError.DeviceData -> error.deviceErrorData.description
        is TokenAuthResultError.NoInternet -> DEFAULT_NO_INTERNET_ERROR_MESSAGE
    }
}
