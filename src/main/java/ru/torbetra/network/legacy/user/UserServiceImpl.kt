/*
 * Implements all four UserService calls over UserAPI in one shape: check the installation token,
 * run the request, route errors through handleTokenErrors, and then unwrap
 * ServerResponse.getData() into InvokeResult. handleTokenErrors comes after flatMap, so it sees
 * failures from both the token check and the API call. It comes before map, so a failing cast in
 * map is not passed to it.
 */
package ru.torbetra.network.legacy.user

import io.reactivex.Observable
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.legacy.InvokeResult
import ru.torbetra.network.legacy.token.checkInstallationToken
import ru.torbetra.network.legacy.token.handleTokenErrors
import ru.torbetra.network.legacy.user.passengers.PassengerDataRequest
import ru.torbetra.network.legacy.user.passengers.PassengerDataResponse
import ru.torbetra.network.legacy.user.passengers.deletion.DeletePassengerRequest
import ru.torbetra.network.legacy.user.profile.UserDataResponse
import ru.torbetra.network.legacy.user.pushtoken.PushTokenRequest
import ru.torbetra.network.legacy.user.pushtoken.PushTokenResponse

/**
 * Реализация сервиса для работы с модулем пользователя
 */
internal class UserServiceImpl constructor(
    private val api: UserAPI,
    private val installTokenService: InstallTokenService,
    private val authService: AuthService
) : UserService {

    override fun getUserData(): Observable<InvokeResult<Void?, UserDataResponse, Void?>> =
        authService.checkInstallationToken()
            .flatMap { api.getUserData() }
            .handleTokenErrors(installTokenService, authService)
            .map {
                // getUserData takes no request, so the first InvokeResult slot is null. The as
                // cast fails on a payload of another type and also on a null payload, and that
                // failure reaches subscribers as an error.
                InvokeResult(null, it.getData() as UserDataResponse, null)
            }

    override fun getPassengersProfiles(request: PassengerDataRequest): Observable<InvokeResult<PassengerDataRequest, PassengerDataResponse, Void?>> =
        authService.checkInstallationToken()
            .flatMap { api.getPassengersProfiles() }
            .handleTokenErrors(installTokenService, authService)
            .map {
                // The request object is passed through unchanged into the result, so callers can
                // match each response to its request.
                InvokeResult(request, it.getData() as PassengerDataResponse, null)
            }

    override fun deletePassenger(request: DeletePassengerRequest): Observable<InvokeResult<DeletePassengerRequest, Boolean, Void?>> =
        authService.checkInstallationToken()
            .flatMap { api.deletePassenger(request.id) }
            .handleTokenErrors(installTokenService, authService)
            .map {
                // The Boolean comes from the server payload, unlike NewUserServiceImpl, which
                // reports true for any response.
                InvokeResult(request, it.getData() as Boolean, null)
            }

    override fun sendPushToken(request: PushTokenRequest): Observable<InvokeResult<PushTokenRequest, PushTokenResponse, Void?>> =
        authService.checkInstallationToken()
            .flatMap { api.sendPushToken(request) }
            .handleTokenErrors(installTokenService, authService)
            .map {
                // The push token request is also the body of the POST, and the same object is
                // echoed back in the result.
                InvokeResult(request, it.getData() as PushTokenResponse, null)
            }
}
