package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() creates a new ScopedPresenter. The dependencies are passed in the constructor's
 * order: API client, queue manager, log events, coroutine scope.
 */
public final class ScopedPresenterFactory implements Factory<ScopedPresenter> {

    public final Provider<CoroutineScope> scopeProvider;

    public final Provider<LogEvents> sessionProvider;

    public final Provider<QueueManager> repositoryProvider;

    public final Provider<ApiClient> viewModelProvider;

    public ScopedPresenterFactory(
            Provider<ApiClient> viewModelProvider,
            Provider<QueueManager> repositoryProvider,
            Provider<LogEvents> sessionProvider,
            Provider<CoroutineScope> scopeProvider
    ) {
        this.viewModelProvider = viewModelProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public ScopedPresenter get() {
        return new ScopedPresenter(viewModelProvider.get(), repositoryProvider.get(), sessionProvider.get(),
                scopeProvider.get());
    }
}
