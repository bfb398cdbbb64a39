/*
 * Runs a suspend block on the first call and returns the stored result afterwards. The mutex makes
 * callers wait in turn, so concurrent first calls run the block only once.
 */
package ru.torbetra.bdui.utils

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LazySuspend<T>(
    private val block: suspend () -> T
) {

    private val mutex = Mutex()
    private val value = AtomicReference<T>(null)

    suspend operator fun invoke(): T {
        return mutex.withLock {
            val current = value.get()

            // A null result is not kept, so the next call runs the block again.
            if (current != null) current
            else block.invoke().also { value.set(it) }
        }
    }

}
