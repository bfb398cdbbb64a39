package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SlideInDialog on every get(). Field order differs from the constructor, but the
 * dialog always receives host, dialog data and overlay, in that order.
 */
public final class DialogViewFactory implements Factory<SlideInDialog> {
    public final Provider<OverlayHost> viewProvider;

    public final Provider<CoreDialog> dataProvider;

    public final Provider<ActivityHost> hostProvider;

    public DialogViewFactory(
            Factory<ActivityHost> hostProvider,
            Provider<CoreDialog> dataProvider,
            Provider<OverlayHost> viewProvider
    ) {
        this.viewProvider = viewProvider;
        this.dataProvider = dataProvider;
        this.hostProvider = hostProvider;
    }

    @Override
    public SlideInDialog get() {
        return new SlideInDialog(hostProvider.get(), dataProvider.get(), viewProvider.get());
    }
}
