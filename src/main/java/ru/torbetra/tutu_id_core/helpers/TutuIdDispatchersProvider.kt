/*
 * Supplies coroutine dispatchers through DispatchersProvider. The default, io, main and
 * mainImmediate properties return the standard kotlinx Dispatchers instances, which are captured
 * in private fields when the provider is constructed. The single property instead wraps a
 * dedicated one-thread executor.
 */
package ru.torbetra.tutu_id_core.helpers

import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Implementation of [DispatchersProvider] based on [Dispatchers]
 */
class TutuIdDispatchersProvider @Inject constructor() : DispatchersProvider {

    private val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    private val mainImmediateDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    override val default: CoroutineDispatcher
        get() = defaultDispatcher

    override val io: CoroutineDispatcher
        get() = ioDispatcher

    override val main: MainCoroutineDispatcher
        get() = mainDispatcher

    override val mainImmediate: CoroutineDispatcher
        get() = mainImmediateDispatcher

    /**
     * Built lazily on first read and then reused, so every caller of single shares one thread, and
     * work sent to it runs one task at a time in submission order.
     */
    override val single: CoroutineDispatcher by lazy {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }
}
