package ru.telvolin.analytics.sdk2;

/**
 * Takes one EventMessage per call; EmptyEventHandler ignores every message.
 */
public interface EventHandler {
    Object handle(EventMessage eventMessage, HandleContinuation continuation);
}
