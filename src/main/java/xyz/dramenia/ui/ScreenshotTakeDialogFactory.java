/*
 * Dagger assisted factory: callers pass the screenshot add handler, and everything else is
 * injected.
 */
package xyz.dramenia.ui;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ScreenshotTakeDialogFactory {

    ScreenshotTakeDialog create(ScreenshotAddHandler type);
}
