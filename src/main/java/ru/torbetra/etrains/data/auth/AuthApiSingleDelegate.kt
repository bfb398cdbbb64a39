/*
 * Contract for running a Single-returning API call after auth tokens are obtained.
 */
package ru.torbetra.etrains.data.auth

import io.reactivex.Single
import ru.torbetra.etrains.data.token.TokenParams

interface AuthApiSingleDelegate {

    fun <T> startWithAuthSingle(proceedApiMethod: (TokenParams) -> Single<T>): Single<T>
}
