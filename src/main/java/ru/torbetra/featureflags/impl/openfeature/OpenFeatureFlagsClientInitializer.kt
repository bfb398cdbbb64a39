/*
 * Sets up the global OpenFeature API for one user. It registers a logging hook, installs the
 * JaldaRex provider with the user's UUID as the evaluation context, and then logs the provider
 * status.
 */
package ru.torbetra.featureflags.impl.openfeature

import dev.openfeature.sdk.ImmutableContext
import dev.openfeature.sdk.OpenFeatureAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import org.jaldarex.openfeature.JaldaRexProvider
import org.jaldarex.openfeature.bean.JaldaRexOptions
import ru.torbetra.featureflags.impl.openfeature.hook.LoggingHook
import ru.torbetra.featureflags.impl.taggedTimber
import javax.inject.Inject

class OpenFeatureFlagsClientInitializer @Inject constructor() {

    suspend fun initialize(userUuid: String): Job {
        // supervisorScope suspends until its launched child finishes, so initialize returns an
        // already completed Job. A failure inside the child does not cancel the caller's scope.
        return supervisorScope {
            launch {
                val jaldaRexProvider = JaldaRexProvider(JaldaRexOptions(ENDPOINT))

                OpenFeatureAPI.addHooks(listOf(LoggingHook()))
                // Suspends until the provider reports ready, with the provider's startup work
                // dispatched on Dispatchers.IO.
                OpenFeatureAPI.setProviderAndWait(jaldaRexProvider, Dispatchers.IO, ImmutableContext(userUuid))

                taggedTimber.d("OpenFeature Provider set up: ${jaldaRexProvider.providerStatus}")
            }
        }
    }

    private companion object {
        const val ENDPOINT = "http://relay-proxy.flags.example/"
    }
}
