/*
 * Coroutine exception handler that logs uncaught coroutine failures under the MA_ANR_WATCHDOG tag.
 */
package ru.telvolin.analytics.sdk2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ru.telvolin.analytics.sdk2.logger.Logger;

public final class AnrExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AnrExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The throwable is logged and not rethrown, so the failure ends here.
        Logger.INSTANCE.e("MA_ANR_WATCHDOG", "Error on trackAnrError", th);
    }
}
