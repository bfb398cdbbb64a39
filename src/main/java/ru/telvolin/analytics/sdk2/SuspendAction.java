/*
 * Suspending action with no input that completes with Unit.
 */
package ru.telvolin.analytics.sdk2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object run(final Continuation<? super Unit> continuation);
}
