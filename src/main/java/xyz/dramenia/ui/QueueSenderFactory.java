/*
 * Builds a QueueSender on each get by asking every stored provider for an instance and passing
 * them to the constructor. Nothing is cached here, so whether two senders share dependencies
 * depends on the providers that were passed in.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() creates a new QueueSender. The dependencies are passed in the constructor's
 * order: API client, queue manager, log events, coroutine scope.
 */
public final class QueueSenderFactory implements Factory<QueueSender> {

    /**
     * The fields are declared in the reverse of the constructor order. In get, the names decide
     * which value goes into which argument, not the declaration order.
     */
    public final Provider<CoroutineScope> scopeProvider;

    public final Provider<LogEvents> logEventsProvider;

    public final Provider<QueueManager> queueManagerProvider;

    public final Provider<ApiClient> apiClientProvider;

    public QueueSenderFactory(
            Provider<ApiClient> apiClientProvider,
            Provider<QueueManager> queueManagerProvider,
            Provider<LogEvents> logEventsProvider,
            Provider<CoroutineScope> scopeProvider
    ) {
        this.apiClientProvider = apiClientProvider;
        this.queueManagerProvider = queueManagerProvider;
        this.logEventsProvider = logEventsProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public QueueSender get() {
        return new QueueSender(apiClientProvider.get(), queueManagerProvider.get(), logEventsProvider.get(),
                scopeProvider.get());
    }
}
