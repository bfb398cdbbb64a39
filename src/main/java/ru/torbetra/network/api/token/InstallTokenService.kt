/*
 * Requests an installation token, giving the same response type as RxJava 1 and RxJava 2
 * Observables.
 */
package ru.torbetra.network.api.token

import rx.Observable

interface InstallTokenService {
    fun requestInstallationToken(): Observable<InstallationTokenResponse>

    fun requestInstallationTokenRx2(): io.reactivex.Observable<InstallationTokenResponse>
}
