/*
 * Runs a batch of app feature initializers concurrently, letting each one wait until the
 * initializers it depends on have finished. runInitialization builds a shared map from each
 * initializer to a CompletableDeferred and passes it to initInParallel, which starts one coroutine
 * per initializer. Each coroutine awaits its dependencies' deferreds, runs performInit with an
 * optional timeout, and then completes its own deferred. Telemetry is sent at the start, for each
 * initializer, and at the end.
 */
package ru.torbetra.app.init.impl.initializer.internal

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.time.measureTimedValue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.InitializationResult
import ru.torbetra.app.init.impl.initializer.internal.ext.isInstanceOf
import ru.torbetra.app.init.impl.initializer.misc.analytics.AppFeaturesInitializerTelemetry
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal class InitializationRunner @Inject constructor(
    private val telemetry: AppFeaturesInitializerTelemetry,
    private val dispatchersProvider: DispatchersProvider,
) {

    /**
     * supervisorScope stops one failing child from cancelling its siblings, and each initializer's
     * exceptions are also caught and turned into results.
     */
    private suspend fun initInParallel(
        initializers: NonEmptyList<AppFeatureInitializer>,
        initializersResultsDeferred: Map<AppFeatureInitializer, CompletableDeferred<Unit>>,
    ) = supervisorScope {
        initializers
            .map { initializer ->
                async {
                    // The measured duration includes the time spent waiting for dependencies, not
                    // only the initialization itself.
                    measureTimedValue {
                        initializer.awaitForDependencies(initializersResultsDeferred)

                        try {
                            initializer.performInit()
                        } catch (exception: Throwable) {
                            InitializationResult.Error(exception)
                        } finally {
                            // Release dependents even when this initializer failed
                            initializersResultsDeferred[initializer]?.complete(Unit)
                        }
                    }
                        .also { (result, timeToCompute) ->
                            telemetry.sendResult(
                                result = result,
                                initializer = initializer,
                                duration = timeToCompute
                            )
                        }
                        .let {
                            // Pairs the initializer with its timed result, and the list of these
                            // pairs goes to sendFinish.
                            initializer to it
                        }
                }
            }
            .awaitAll()
    }

    internal suspend fun AppFeatureInitializer.awaitForDependencies(
        deferredMap: Map<AppFeatureInitializer, CompletableDeferred<Unit>>,
    ) {
        // Waits in turn on every map entry that implements any declared dependency type, so it
        // returns once all matching initializers have completed. A type with no matching entry is
        // not waited for, and dependencies must not form a cycle, or the coroutines involved wait
        // on each other forever.
        dependencies
            .forEach { providedDependencyInterface ->
                deferredMap.forEach { (dep, deferredValue) ->
                    if (dep.isInstanceOf(providedDependencyInterface)) {
                        deferredValue.await()
                    }
                }
            }
    }

    suspend fun AppFeatureInitializer.performInit(): InitializationResult =
        try {
            // A timeout under one millisecond, or one that is zero or negative, means no limit.
            // Otherwise the 100 ms grace is added, so a 2 s timeout is enforced at 2100 ms.
            if (timeout.toMillis() > 0) {
                val timeoutMills = timeout.plusMillis(INITIALIZATION_TIMEOUT_DELTA_MS).toMillis()
                withTimeout(timeoutMills) {
                    this@performInit.initWithContext()
                }
            } else {
                initWithContext()
            }
        } catch (exception: Throwable) {
            // Any failure, including the timeout's cancellation, goes to the initializer's own
            // recovery, which produces the result.
            recoverFromError(exception)
        }

    /**
     * Runs initialize on the initializer's own context when it provides one, otherwise on the IO
     * dispatcher.
     */
    suspend fun AppFeatureInitializer.initWithContext() = withContext(coroutineContext ?: dispatchersProvider.io) {
        this@initWithContext.initialize()
    }

    suspend fun runInitialization(
        initializers: NonEmptyList<AppFeatureInitializer>,
        initialized: List<AppFeatureInitializer>,
    ) {
        // Already initialized features are pre-completed so dependents don't wait on them
        val initializersResultsDeferred: MutableMap<AppFeatureInitializer, CompletableDeferred<Unit>> =
            ConcurrentHashMap<AppFeatureInitializer, CompletableDeferred<Unit>>(initializers.size + initialized.size)
                .apply {
                    initialized.associateWithTo(this) {
                        CompletableDeferred(Unit)
                    }
                    // Entries from initializers are written after the initialized ones, so a
                    // feature in both lists ends up with an uncompleted deferred.
                    initializers.associateWithTo(this) {
                        CompletableDeferred<Unit>(null)
                    }
                }

        measureTimedValue {
            telemetry.sendStart(initializers)
            initInParallel(
                initializers = initializers,
                initializersResultsDeferred = initializersResultsDeferred
            )
        }.let { (results, duration) ->
            telemetry.sendFinish(results, duration)
        }
    }

    companion object {
        /**
         * Grace period added to every positive initializer timeout in performInit.
         */
        const val INITIALIZATION_TIMEOUT_DELTA_MS = 100L
    }
}
