/*
 * Builds TokenParams synchronously from two sources: the access token read from the identity
 * facade and the installation id held in TokenPref. Unlike the Single-based delegate, it neither
 * fetches nor validates either value.
 */
package ru.torbetra.etrains.data.auth

import javax.inject.Inject
import ru.torbetra.etrains.data.token.TokenParams
import ru.torbetra.etrains.data.token.TokenPref
import ru.torbetra.network.api.tutuid.facade
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

internal class TokenParamsAuthApiDelegateImpl @Inject constructor(
    private val tutuIdCoreApi: TutuIdCoreApi,
    private val tokenPref: TokenPref,
) : AuthApiDelegateImpl(), TokenParamsAuthApiDelegate {

    override fun getTokenParams(): TokenParams {
        return TokenParams(accessToken = tutuIdCoreApi.facade.getAccessTokenSync(), installationId = tokenPref.getToken())
    }
}
