/*
 * Bundles the five providers that the screenshot-take dialog factory reads on each create:
 * activity host, theme, feedback view, image provider and overlay host. The references are final.
 * Each get on a provider decides whether it returns a new instance or a shared one.
 */
package xyz.dramenia.ui;

import javax.inject.Provider;

/** Holder for constructor dependencies of {@link ScreenshotTakeDialogFactoryImpl}. */
public final class ScreenProviders {

    public final Provider<ActivityHost> activityHostProvider;

    public final Provider<Theme> themeProvider;

    public final Provider<FeedbackView> feedbackViewProvider;

    public final Provider<ImageProvider> imageProviderSource;

    public final Provider<OverlayHost> overlayHostProvider;

    public ScreenProviders(
            Provider<ActivityHost> activityHostProvider,
            Provider<Theme> themeProvider,
            Provider<FeedbackView> feedbackViewProvider,
            Provider<ImageProvider> imageProviderSource,
            Provider<OverlayHost> overlayHostProvider) {
        this.activityHostProvider = activityHostProvider;
        this.themeProvider = themeProvider;
        this.feedbackViewProvider = feedbackViewProvider;
        this.imageProviderSource = imageProviderSource;
        this.overlayHostProvider = overlayHostProvider;
    }
}
