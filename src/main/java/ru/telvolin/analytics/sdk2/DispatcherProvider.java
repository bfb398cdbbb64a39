/*
 * Supplies the IO and Main coroutine dispatchers, so callers can swap them out.
 */
package ru.telvolin.analytics.sdk2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher getIoDispatcher();
    MainCoroutineDispatcher getMainDispatcher();
}
