/*
 * Implements AuthApiInteractor purely through Kotlin class delegation: each method is forwarded to
 * the injected delegate whose interface declares the same signature.
 */
package ru.torbetra.etrains.data.auth

import javax.inject.Inject

internal class AuthApiInteractorImpl @Inject constructor(
    authApiSingleDelegate: AuthApiSingleDelegate,
    authApiObservableDelegate: AuthApiObservableDelegate,
    authApiCompletableDelegate: AuthApiCompletableDelegate,
) :
    AuthApiInteractor,
    AuthApiSingleDelegate by authApiSingleDelegate,
    AuthApiObservableDelegate by authApiObservableDelegate,
    AuthApiCompletableDelegate by authApiCompletableDelegate
