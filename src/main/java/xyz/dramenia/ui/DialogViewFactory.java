/*
 * Dagger factory that builds a new SlideInDialog on each get() from the activity host, core dialog
 * and overlay host providers.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogViewFactory implements Factory<SlideInDialog> {
    public final Provider<OverlayHost> overlayHostProvider;

    public final Provider<CoreDialog> coreDialogProvider;

    public final Provider<ActivityHost> hostProvider;

    public DialogViewFactory(
            Factory<ActivityHost> hostProvider,
            Provider<CoreDialog> coreDialogProvider,
            Provider<OverlayHost> overlayHostProvider
    ) {
        this.overlayHostProvider = overlayHostProvider;
        this.coreDialogProvider = coreDialogProvider;
        this.hostProvider = hostProvider;
    }

    @Override
    public SlideInDialog get() {
        // Each provider is queried at every call, so any sharing comes from how those providers
        // were created. The arguments go to SlideInDialog in host, core dialog, overlay order.
        return new SlideInDialog(hostProvider.get(), coreDialogProvider.get(), overlayHostProvider.get());
    }
}
