/*
 * Carries the activity host provider and the theme provider to ScreenFactoryImpl as one value.
 * Both references are fixed at construction.
 */
package xyz.dramenia.ui;

import javax.inject.Provider;

/** Holder for constructor dependencies of {@link ScreenFactoryImpl}. */
public final class ScreenDependencies {

    public final Provider<ActivityHost> hostProvider;

    public final Provider<Theme> themeProvider;

    public ScreenDependencies(
            Provider<ActivityHost> hostProvider,
            Provider<Theme> themeProvider) {
        this.hostProvider = hostProvider;
        this.themeProvider = themeProvider;
    }
}
