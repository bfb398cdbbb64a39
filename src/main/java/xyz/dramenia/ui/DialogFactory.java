/*
 * Dagger assisted factory: callers pass the message type and completion callback; the rest is
 * injected.
 */
package xyz.dramenia.ui;

import dagger.assisted.AssistedFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@AssistedFactory
public interface DialogFactory {
    ScreenshotMessageDialog create(ScreenshotMessageType model, Function0<Unit> completion);
}
