/*
 * Default DispatcherProvider that returns the standard kotlinx IO and Main dispatchers.
 */
package ru.telvolin.analytics.sdk2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    @Override
    public final CoroutineDispatcher getIoDispatcher() {
        return Dispatchers.getIO();
    }

    @Override
    public final MainCoroutineDispatcher getMainDispatcher() {
        // Main needs a platform main-thread dispatcher on the classpath.
        return Dispatchers.getMain();
    }
}
