/*
 * Declares how a tutu-id token error is turned into an AuthenticatorException and into a plain
 * description string for logging.
 */
package ru.torbetra.etrains.data.auth

import android.accounts.AuthenticatorException
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError

internal interface AuthApiDelegate {

    fun mapAccessTokenError(error: TokenAuthResultError): AuthenticatorException

    fun mapAccessTokenErrorMessage(error: TokenAuthResultError): String
}
