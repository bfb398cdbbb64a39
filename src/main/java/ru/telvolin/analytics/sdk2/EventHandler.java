package ru.telvolin.analytics.sdk2;

/**
 * Takes one InternalEvent per call; EmptyEventHandler ignores every message.
 */
public interface EventHandler {
    Object handle(InternalEvent eventMessage, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
