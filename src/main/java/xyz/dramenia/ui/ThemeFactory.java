/*
 * Dagger factory that creates a new ThemeAdapter on each get(). It always wraps a theme read from
 * the SDK's light theme style resource, so every adapter starts from the same light theme whatever
 * ThemeModule holds.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.uxfeedback.pub.sdk.UxFbTheme;
import ru.uxfeedback.sdk.R;

public final class ThemeFactory implements Factory<ThemeAdapter> {
    public final ThemeModule themeModule;

    public ThemeFactory(ThemeModule themeModule) {
        this.themeModule = themeModule;
    }

    @Override
    public ThemeAdapter get() {
        ThemeAdapter modelInstance = Preconditions
            .checkNotNullFromProvides(new ThemeAdapter(UxFbTheme.Companion.fromStyle(R.style.UXFBLightTheme)));
        return modelInstance;
    }
}
