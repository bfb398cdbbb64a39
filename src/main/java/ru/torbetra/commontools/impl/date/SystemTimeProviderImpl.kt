/*
 * Gives foundation code the current wall-clock time in epoch milliseconds through
 * SystemTimeProvider.
 */
package ru.torbetra.commontools.impl.date

import javax.inject.Inject

import ru.torbetra.foundation.solution.provider.SystemTimeProvider

internal class SystemTimeProviderImpl @Inject constructor(
) : SystemTimeProvider {

    override fun get(): Long {
        return System.currentTimeMillis()
    }
}
