/*
 * Suspending contract that turns a LocationWrapper into an AddressWrapper.
 */
package ru.telvolin.analytics.sdk2;

public interface AsyncProcessor {
    Object reverseGeocode(final LocationWrapper location, final kotlin.coroutines.Continuation<? super AddressWrapper> continuation);
}
