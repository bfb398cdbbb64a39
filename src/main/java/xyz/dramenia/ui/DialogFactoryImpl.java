package xyz.dramenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementation of {@link DialogFactory} that takes its dependencies from {@link DialogProviders}.
 */
public final class DialogFactoryImpl implements DialogFactory {
    public final DialogProviders providers;

    public DialogFactoryImpl(DialogProviders providers) {
        this.providers = providers;
    }

    @Override
    public ScreenshotMessageDialog create(ScreenshotMessageType model, Function0<Unit> completion) {
        // Get dependencies from providers
        ActivityHost pool = providers.activityHostProvider.get();
        // Each create fetches host and theme anew; constructor order is host, theme, model,
        // completion.
        Theme appearance = providers.themeProvider.get();

        // Invoke the actual constructor with all dependencies
        return new ScreenshotMessageDialog(pool, appearance, model, completion);
    }
}
