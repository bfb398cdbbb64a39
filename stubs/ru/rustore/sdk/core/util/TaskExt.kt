// Stand-in for the RuStore core SDK (ru.rustore.sdk:core is not served).
package ru.rustore.sdk.core.util

import ru.rustore.sdk.core.tasks.Task

/** The task's outcome as a [Result], for suspending callers. */
suspend fun <T> Task<T>.toSuspendResult(): Result<T> = getResult()
