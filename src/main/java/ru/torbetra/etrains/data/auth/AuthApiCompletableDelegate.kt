/*
 * Declares how a Completable API call is started once auth tokens are obtained.
 */
package ru.torbetra.etrains.data.auth

import io.reactivex.Completable
import ru.torbetra.etrains.data.token.TokenParams

internal interface AuthApiCompletableDelegate {

    fun startWithAuthCompletable(proceedApiMethod: (TokenParams) -> Completable): Completable
}
