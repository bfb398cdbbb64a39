/*
 * Dagger subcomponent using ViewModule that injects fields into a ScreenshotField instance.
 */
package xyz.dramenia.ui;

import dagger.Subcomponent;

@Subcomponent(modules = ViewModule.class)
public interface ViewSubcomponent {

    void inject(ScreenshotField screenshot);
}
