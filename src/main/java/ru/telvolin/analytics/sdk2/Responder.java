/*
 * Suspend call that produces a String, seen from Java.
 */
package ru.telvolin.analytics.sdk2;

public interface Responder {
    Object respond(kotlin.coroutines.Continuation<? super String> continuation);
}
