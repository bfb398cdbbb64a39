/*
 * Declares the Observable variant of starting an API call once auth tokens are obtained.
 */
package ru.torbetra.etrains.data.auth

import io.reactivex.Observable
import ru.torbetra.etrains.data.token.TokenParams

internal interface AuthApiObservableDelegate {

    fun <T> startWithAuthObservable(
        proceedApiMethod: (TokenParams) -> Observable<T>
    ): Observable<T>
}
