/*
 * Groups the activity-host and theme providers so they can be passed as one constructor argument.
 * Both fields are set once in the constructor.
 */
package xyz.dramenia.ui;

import javax.inject.Provider;

/** Holder for constructor dependencies of {@link DialogFactoryImpl}. */
public final class DialogProviders {

    public final Provider<ActivityHost> activityHostProvider;

    public final Provider<Theme> themeProvider;

    public DialogProviders(
            Provider<ActivityHost> activityHostProvider,
            Provider<Theme> themeProvider) {
        this.activityHostProvider = activityHostProvider;
        this.themeProvider = themeProvider;
    }
}
