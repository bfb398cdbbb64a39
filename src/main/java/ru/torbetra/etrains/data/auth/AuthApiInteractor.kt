/*
 * Public entry point for running an API call of any Rx type only after access and installation
 * tokens are fetched and handed over as TokenParams.
 */
package ru.torbetra.etrains.data.auth

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.torbetra.etrains.data.token.TokenParams

interface AuthApiInteractor {

    fun <T> startWithAuthObservable(
        proceedApiMethod: (TokenParams) -> Observable<T>
    ): Observable<T>

    fun <T> startWithAuthSingle(
        proceedApiMethod: (TokenParams) -> Single<T>
    ): Single<T>

    fun startWithAuthCompletable(
        proceedApiMethod: (TokenParams) -> Completable
    ): Completable
}
