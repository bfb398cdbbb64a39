/*
 * Implements UserService over NewUserApi, but only passenger listing and deletion work; the other
 * two methods throw as soon as they are called. Each supported call first runs
 * authService.checkInstallationToken() and then the API request. On any error, a second,
 * identically built chain is handed to errorResumeFunctionSimple as the fallback stream, together
 * with the token and auth services. Whatever that produces is wrapped in InvokeResult alongside
 * the caller's request.
 */
package ru.torbetra.network.legacy.user

import io.reactivex.Observable
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.legacy.InvokeResult
import ru.torbetra.network.legacy.token.checkInstallationToken
import ru.torbetra.network.legacy.token.errorResumeFunctionSimple
import ru.torbetra.network.legacy.user.passengers.PassengerDataRequest
import ru.torbetra.network.legacy.user.passengers.PassengerDataResponse
import ru.torbetra.network.legacy.user.passengers.deletion.DeletePassengerRequest
import ru.torbetra.network.legacy.user.profile.UserDataResponse
import ru.torbetra.network.legacy.user.pushtoken.PushTokenRequest
import ru.torbetra.network.legacy.user.pushtoken.PushTokenResponse

internal class NewUserServiceImpl(
    private val api: NewUserApi,
    private val installTokenService: InstallTokenService,
    private val authService: AuthService
) : UserService {

    /**
     * The body is a throw expression, so the exception is raised at the call site before any
     * Observable exists; callers cannot catch it with onError.
     */
    override fun getUserData(): Observable<InvokeResult<Void?, UserDataResponse, Void?>> =
        throw UnsupportedOperationException("getUserData is not supported yet")

    /**
     * The fallback chain is a separate instance built here, not the primary one, so resuming
     * subscribes to a fresh token check followed by a fresh API request.
     */
    override fun getPassengersProfiles(request: PassengerDataRequest): Observable<InvokeResult<PassengerDataRequest, PassengerDataResponse, Void?>> =
        authService.checkInstallationToken()
            .flatMap { api.getPassengersProfiles() }
            .onErrorResumeNext(errorResumeFunctionSimple(authService.checkInstallationToken()
                .flatMap { api.getPassengersProfiles() }, installTokenService, authService))
            .map { response -> InvokeResult(request, response, null) }

    /**
     * The API response body is ignored: any emission from the delete call maps to true, so false
     * is never produced. A failure reaches the subscriber as an error, not as a false result.
     */
    override fun deletePassenger(request: DeletePassengerRequest): Observable<InvokeResult<DeletePassengerRequest, Boolean, Void?>> =
        authService.checkInstallationToken()
            .flatMap { api.deletePassenger(id = request.id) }
            .onErrorResumeNext(errorResumeFunctionSimple(authService.checkInstallationToken()
                .flatMap { api.deletePassenger(id = request.id) }, installTokenService, authService))
            .map { _ -> InvokeResult(request, true, null) }

    override fun sendPushToken(request: PushTokenRequest): Observable<InvokeResult<PushTokenRequest, PushTokenResponse, Void?>> =
        throw UnsupportedOperationException("sendPushToken is not supported yet")
}
