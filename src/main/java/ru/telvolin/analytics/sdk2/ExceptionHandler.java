package ru.telvolin.analytics.sdk2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ServiceContainer owner;

    public ExceptionHandler(final CoroutineExceptionHandler.Key key, final ServiceContainer owner) {
        super(key);
        this.owner = owner;
    }

    /**
     * Every uncaught coroutine exception is passed to trackInternalError. sdkApi is fetched through
     * getValue at each failure.
     */
    @Override
    public final void handleException(final CoroutineContext context, final Throwable t) {
        ((SdkApi)this.owner.sdkApi.getValue()).trackInternalError(t);
    }
}
