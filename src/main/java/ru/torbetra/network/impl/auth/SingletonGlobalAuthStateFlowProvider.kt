/*
 * Turns the TutuId login flow into a shared stream of authorization changes that leaves out the
 * first emitted value.
 */
package ru.torbetra.network.impl.auth

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider.Changed
import ru.torbetra.network.api.auth.AuthService

internal class SingletonGlobalAuthStateFlowProvider @Inject constructor(
    authService: AuthService,
    coroutineScope: CoroutineScope
) : GlobalAuthStateFlowProvider {

    /**
     * drop(1) discards the upstream's first value. For example, emissions false, true, false
     * produce Changed(true) and Changed(false). SharingStarted.Lazily starts a single upstream
     * collection at the first subscriber and keeps it running in coroutineScope. replay = 1 hands
     * the latest Changed to late subscribers.
     */
    override val authorizationStateChangedFlow: Flow<Changed> =
        authService.isLoginedFlowTutuId()
            .drop(1)
            .map { Changed(it) }
            .shareIn(
                scope = coroutineScope,
                started = SharingStarted.Lazily,
                replay = 1
            )
}
