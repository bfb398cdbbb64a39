/*
 * Drives app feature startup through a status machine: initialize and postInitialize both launch a
 * coroutine that, under a mutex, reads the current status and acts on it. From Uninitialized it
 * first runs the user UUID initializer, in the main process only. It then groups the full list and
 * runs just the group that fits its constraints. Leftovers are stored as PartiallyInitialized, so
 * a later call retries only them and passes along what already ran. Once nothing is left, start
 * analytics fire and the status becomes Initialized.
 */
package ru.torbetra.app.init.impl.initializer.internal

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.AppFeaturesInitializer
import ru.torbetra.app.init.impl.initializer.misc.analytics.ApplicationStartAnalytics
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.collections.toNonEmptyList

internal class DefaultAppFeaturesInitializerImpl @AssistedInject constructor(
    @Assisted _initializers: List<AppFeatureInitializer>,
    workManagerCleanerInitializer: WorkManagerCleanerInitializer,
    userUuidInitializer: UserUuidInitializer,
    initializerListValidator: InitializerListValidator,
    private val appStartAnalytics: ApplicationStartAnalytics,
    private val systemEnvironment: SystemEnvironment,
    private val coroutineScope: AppFeatureInitializerCoroutineScope,
    private val initializersGrouping: InitializersGrouping,
    private val initializationRunner: InitializationRunner
) : AppFeaturesInitializer {

    /**
     * Serializes the launched coroutines, so two transitions never overlap; the second reads the
     * status the first left behind.
     */
    private val initializationMutex = Mutex()

    /**
     * The work manager cleaner is appended, so this list has at least one element even when the
     * injected list is empty.
     */
    private val initializers = (_initializers + workManagerCleanerInitializer).toNonEmptyList()

    private val initializersForPreInitialization = nonEmptyListOf<AppFeatureInitializer>(userUuidInitializer)

    /**
     * Volatile because isInitializationInProgress reads it without taking the mutex.
     */
    @Volatile
    private var initializationStatus: InitializationStatus =
        InitializationStatus.Uninitialized

    init {
        // Runs once at construction, on the full list including the cleaner.
        initializerListValidator.validateInitializers(initializers)
    }

    private suspend fun initWithConstraintsCheck(
        initializers: NonEmptyList<AppFeatureInitializer>,
        initialized: List<AppFeatureInitializer>
    ) {
        val initializersGroup = initializersGrouping.group(initializers)
        // Null when no initializer currently fits, so nothing runs in this pass.
        val constraintsMet = initializersGroup.fitConstraints
        // When nothing fits the constraints, the status goes back to Uninitialized; after a first
        // run the next call runs pre-initialization again.
        if (constraintsMet == null) {
            initializationStatus = InitializationStatus.Uninitialized
            return
        }
        // Set before the runner starts, so isInitializationInProgress reports true while it works.
        initializationStatus = InitializationStatus.InProgress

        initializationRunner.runInitialization(constraintsMet, initialized)
        val constraintsNotMet = initializersGroup.doesNotFitConstraints

        // Example: with A, B and C, where A and B fit and C does not, and initialized is [U], this
        // becomes PartiallyInitialized(uninitialized = [C], initialized = [A, B, U]).
        initializationStatus = if (constraintsNotMet != null) {
            InitializationStatus.PartiallyInitialized(
                uninitialized = constraintsNotMet,
                initialized = (constraintsMet + initialized).toNonEmptyList()
            )
        } else {
            // Fires only on the pass that leaves nothing unfitted.
            appStartAnalytics.onApplicationStarted()
            InitializationStatus.Initialized
        }
    }

    private suspend fun preInitialize(initializers: NonEmptyList<AppFeatureInitializer>) {
        // Outside the main process, the status is left unchanged and the UUID initializer does not
        // run here.
        if (!systemEnvironment.isMainProcess) return
        initializationStatus = InitializationStatus.InProgress
        initializationRunner.runInitialization(initializers, emptyList())
    }

    private fun runInitializationForCurrentStatus() {
        coroutineScope.launch {
            initializationMutex.withLock {
                runInitializationForStatus(initializationStatus)
            }
        }
    }

    /**
     * Takes the status read inside the lock, while this.initializationStatus is the field that
     * initWithConstraintsCheck updates.
     */
    private suspend fun runInitializationForStatus(initializationStatus: InitializationStatus) {
        when (initializationStatus) {
            // Already running or finished, so repeated calls do nothing.
            InitializationStatus.InProgress,
            InitializationStatus.Initialized -> {
                /* no-op */
            }

            is InitializationStatus.PartiallyInitialized -> {
                initWithConstraintsCheck(
                    initializationStatus.uninitialized,
                    initializationStatus.initialized
                )
                // Keep the record of initializers already run when the leftovers still do not fit.
                if (this.initializationStatus == InitializationStatus.Uninitialized) {
                    this.initializationStatus = initializationStatus
                }
            }

            InitializationStatus.Uninitialized -> {
                preInitialize(initializersForPreInitialization)
                // The UUID initializer is passed as already run, also when preInitialize returned
                // early.
                initWithConstraintsCheck(initializers, initializersForPreInitialization)
            }
        }
    }

    /**
     * Only the launch is synchronized; the work itself is ordered by the mutex inside the
     * coroutine.
     */
    @Synchronized
    override fun initialize() {
        runInitializationForCurrentStatus()
    }

    override fun isInitializationInProgress(): Boolean {
        return initializationStatus is InitializationStatus.InProgress
    }

    @Synchronized
    override fun postInitialize() {
        runInitializationForCurrentStatus()
    }

    private sealed interface InitializationStatus {

        data object Uninitialized : InitializationStatus

        data object InProgress : InitializationStatus

        data class PartiallyInitialized(
            val uninitialized: NonEmptyList<AppFeatureInitializer>,
            val initialized: NonEmptyList<AppFeatureInitializer>
        ) : InitializationStatus

        data object Initialized : InitializationStatus
    }
}
