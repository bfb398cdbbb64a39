/*
 * Wraps RxJava 2 observables of server calls so that token failures are recovered and the original
 * request is subscribed again. Thrown errors go through errorResumeLogic: an invalid installation
 * token is replaced and bound, an invalid authorization token is refreshed (with logout if
 * refreshing fails), and an HTTP 401 logs out. Each of these paths then replays the request.
 * Successful responses whose errorCode marks an invalid auth token get the same refresh-and-replay
 * treatment through tokenErrorResponseResumeFunction. The nullable variants pass errors and
 * responses through untouched unless both services are present.
 */
package ru.torbetra.network.legacy.token

import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.legacy.BaseServerResponse
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult

/**
 * defer reads the token at subscription time, not at creation; a null service counts as having no
 * token.
 */
fun checkInstallationToken(authService: AuthService?): Observable<Boolean> {
    return Observable
        .defer {
            if (!authService?.installationToken.isNullOrEmpty()) {
                Observable.just<Boolean>(true)
            } else {
                Observable.error<Boolean>(ErrorResponse.DEFAULT_INSTALLATION_TOKEN_ERROR)
            }
        }
}

/**
 * Meant for onErrorResumeNext; without both services the original error is re-emitted unchanged.
 */
fun <T : BaseServerResponse<out Any, out Any>> errorResumeFunction(
    observable: Observable<T>,
    installTokenService: InstallTokenService?,
    authService: AuthService?
): (Throwable) -> Observable<T> {
    return {
        if (authService == null || installTokenService == null) {
            Observable.error(it)
        } else {
            errorResumeLogic(it, authService, installTokenService, observable)
        }
    }
}

/**
 * Unlike errorResumeFunction, it has no type bound and always runs the recovery logic.
 */
fun <T> errorResumeFunctionSimple(
    observable: Observable<T>,
    installTokenService: InstallTokenService,
    authService: AuthService
): (Throwable) -> Observable<T> = {
    errorResumeLogic(it, authService, installTokenService, observable)
}

/**
 * Recovery resubscribes to the plain observable, so the request is replayed at most once; a second
 * failure propagates instead of being recovered again.
 */
private fun <T> errorResumeLogic(
    it: Throwable,
    authService: AuthService,
    installTokenService: InstallTokenService,
    observable: Observable<T>
): Observable<T> =
    when (it) {
        is ErrorResponse -> {
            // Only these two codes trigger recovery; any other ErrorResponse is re-emitted.
            when (it.errorCode) {
                "InvalidInstallationToken" -> {
                    // Reset the stored token, request a new one, then repeat the original request
                    Observable.just("")
                        .flatMap { instToken ->
                            authService.setNewInstallationToken(instToken)
                            Observable.just(instToken)
                        }
                        .flatMap {
                            // If fetching a new token fails, the chain errors and the original
                            // request is not replayed.
                            installTokenService.requestInstallationTokenRx2()
                        }
                        .flatMapCompletable { installationTokenResponse ->
                            val token = installationTokenResponse.token
                            authService.setNewInstallationToken(token)
                            // andThen subscribes to the original request only after the binding
                            // coroutine completes.
                            rxCompletable {
                                authService.bindInstallationIdToTutuIdToken()
                            }
                        }
                        .andThen(observable)
                }
                "InvalidAuthorizationToken" -> {
                    // toSingleDefault re-emits the refresh result after any logout finishes, so
                    // the request is replayed even when the refresh did not succeed.
                    rxSingle {
                        authService.refreshTutuIdAccessToken()
                    }.flatMap { authTokenResult ->
                        logoutIfTokenNotRefreshed(authTokenResult, authService).toSingleDefault(authTokenResult)
                    }.doOnError {
                        // doOnError only prints; the error still propagates and skips the replay.
                        it.printStackTrace()
                    }.toObservable()
                        .switchMap {
                            observable
                        }
                }
                else -> Observable.error(it)
            }
        }
        is HttpException -> {
            // Only status 401 is handled, by logging out and then replaying; other HTTP codes
            // propagate.
            if (it.code() == 401) {
                rxSingle {
                    authService.logoutFromTutuId()
                }.toObservable().switchMap {
                    observable
                }
            } else {
                Observable.error(it)
            }
        }
        else -> Observable.error(it)
    }

/**
 * The error path handles thrown failures, while the flatMap inspects every emitted response;
 * failures of a replay inside flatMap are not handled again.
 */
fun <T : BaseServerResponse<out Any, out Any>> handleTokenErrors(
    observable: Observable<T>,
    installTokenService: InstallTokenService?,
    authService: AuthService?
): Observable<T> {
    return observable.onErrorResumeNext(errorResumeFunction(observable, installTokenService, authService))
        .flatMap(tokenErrorResponseResumeFunction(observable, installTokenService, authService))
}

/**
 * Compared exactly against a response's errorCode; it differs from the "InvalidAuthorizationToken"
 * code checked on ErrorResponse.
 */
private const val INVALID_AUTH_TOKEN_ERROR = "invalidAuthToken"

/**
 * Only Success completes at once; any other result waits for logout and drops its value.
 */
private fun logoutIfTokenNotRefreshed(
    it: TokenAuthResult,
    authService: AuthService
): Completable = when (it) {
    is TokenAuthResult.Success -> Completable.complete()
    else -> {
        rxSingle { authService.logoutFromTutuId() }.ignoreElement()
    }
}

/**
 * A response carrying the invalid-auth code is replaced by a fresh subscription to the original
 * observable after the refresh; other responses pass through.
 */
fun <T : BaseServerResponse<out Any, out Any>> tokenErrorResponseResumeFunction(
    observable: Observable<T>,
    installTokenService: InstallTokenService?,
    authService: AuthService?
):
        (T) -> Observable<T> {
    return {
        if (authService != null && installTokenService != null) {
            if (it.errorCode == INVALID_AUTH_TOKEN_ERROR) {
                rxSingle {
                    authService.refreshTutuIdAccessToken()
                }.flatMapCompletable { authTokenResult ->
                    logoutIfTokenNotRefreshed(authTokenResult, authService)
                }.doOnError {
                    it.printStackTrace()
                }.andThen(observable)
            } else {
                Observable.just(it)
            }
        } else {
            Observable.just(it)
        }
    }
}

/*
 * Extension forms of the functions above (receiver first), as the callers use them.
 */
@JvmName("checkInstallationTokenOf")
fun AuthService?.checkInstallationToken(): Observable<Boolean> = checkInstallationToken(this)

@JvmName("errorResumeFunctionSimpleOf")
fun <T> Observable<T>.errorResumeFunctionSimple(
    installTokenService: InstallTokenService,
    authService: AuthService
): (Throwable) -> Observable<T> = errorResumeFunctionSimple(this, installTokenService, authService)

@JvmName("handleTokenErrorsOf")
fun <T : BaseServerResponse<out Any, out Any>> Observable<T>.handleTokenErrors(
    installTokenService: InstallTokenService?,
    authService: AuthService?
): Observable<T> = handleTokenErrors(this, installTokenService, authService)
