package ru.torbetra.foundation.solution.provider

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Предоставляет платформо-зависимые диспатчеры, чтобы иметь возможность подменить их в тестах.
 */
public interface DispatchersProvider {
    /**
     * See [kotlinx.coroutines.Dispatchers.Main]
     */
    public val main: CoroutineDispatcher
    /**
     * See [kotlinx.coroutines.Dispatchers.Main.immediate]
     */
    public val mainImmediate: CoroutineDispatcher
    /**
     * See [kotlinx.coroutines.Dispatchers.IO]
     */
    public val io: CoroutineDispatcher
    /**
     * See [kotlinx.coroutines.Dispatchers.Default]
     */
    public val default: CoroutineDispatcher
    /**
     * Unlike the others, it maps to no Dispatchers member. The implementation backs it with a
     * single-thread executor.
     */
    public val single: CoroutineDispatcher
}
