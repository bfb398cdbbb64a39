package xyz.dramenia.ui;

/**
 * Implementation of {@link ScreenshotTakeDialogFactory} that takes its dependencies from {@link ScreenProviders}.
 */
public final class ScreenshotTakeDialogFactoryImpl implements ScreenshotTakeDialogFactory {
    public final ScreenProviders providers;

    public ScreenshotTakeDialogFactoryImpl(ScreenProviders providers) {
        this.providers = providers;
    }

    @Override
    public ScreenshotTakeDialog create(ScreenshotAddHandler type) {
        // Get dependencies from providers
        ActivityHost pool = providers.activityHostProvider.get();
        Theme appearance = providers.themeProvider.get();
        FeedbackView view = providers.feedbackViewProvider.get();
        ImageProvider provider = providers.imageProviderSource.get();
        OverlayHost window = providers.overlayHostProvider.get();

        // Invoke the actual constructor with all dependencies
        return new ScreenshotTakeDialog(pool, appearance, view, provider, window, type);
    }
}
