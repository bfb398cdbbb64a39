/*
 * Dagger factory that builds a new PopupDialog on each get() from the activity host and core
 * dialog. It fetches both from their providers at call time, so any sharing depends on how those
 * providers were built.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewStateFactory implements Factory<PopupDialog> {

    public final Provider<ActivityHost> hostProvider;

    public final Provider<CoreDialog> coreDialogProvider;

    public ViewStateFactory(
            Factory<ActivityHost> hostProvider,
            Provider<CoreDialog> coreDialogProvider
    ) {
        this.hostProvider = hostProvider;
        this.coreDialogProvider = coreDialogProvider;
    }

    @Override
    public PopupDialog get() {
        return new PopupDialog(hostProvider.get(), coreDialogProvider.get());
    }
}
