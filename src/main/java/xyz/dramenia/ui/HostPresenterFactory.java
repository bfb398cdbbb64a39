/*
 * Dagger factory that creates a new HostPresenter on each get(), passing it the ActivityHost the
 * host provider returns at that moment.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostPresenterFactory implements Factory<HostPresenter> {

    public final Provider<ActivityHost> hostProvider;

    public HostPresenterFactory(Factory<ActivityHost> hostProvider) {
        this.hostProvider = hostProvider;
    }

    @Override
    public HostPresenter get() {
        return new HostPresenter(hostProvider.get());
    }
}
