/*
 * EventHandler that drops every event and returns Unit at once.
 */
package ru.telvolin.analytics.sdk2;

import kotlin.Unit;

import ru.telvolin.analytics.sdk2.logger.Logger;

public final class EmptyEventHandler implements EventHandler {
    @Override
    public final Object handle(InternalEvent eventMessage, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public EmptyEventHandler() {
        // The only side effect: one verbose log line each time an instance is built.
        Logger.INSTANCE.v("MA_EMITTER", "Init empty controller");
    }
}
