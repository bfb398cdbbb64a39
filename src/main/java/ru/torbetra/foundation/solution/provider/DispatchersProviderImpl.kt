/*
 * Maps the provider to the standard kotlinx Dispatchers for main, immediate main, IO and default.
 * It also adds a lazily created single-thread dispatcher.
 */
package ru.torbetra.foundation.solution.provider

import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

public class DispatchersProviderImpl @Inject constructor(
) : DispatchersProvider {
    override val main: MainCoroutineDispatcher = Dispatchers.Main
    override val mainImmediate: MainCoroutineDispatcher = Dispatchers.Main.immediate
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val default: CoroutineDispatcher = Dispatchers.Default

    /**
     * The executor and its thread are created on first read and reused afterwards, so all work
     * sent here runs one task at a time on one thread.
     */
    override val single: CoroutineDispatcher by lazy {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

}
