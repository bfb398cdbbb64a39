/*
 * Dagger factory for PushTokenServiceDelegate that keeps providers for the application context and
 * the worker classes. Each get() resolves both, context first, and builds a fresh delegate through
 * newInstance, so no instance is kept between calls.
 */
package ru.torbetra.appstore.services.base.push;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.base.PushWorkersClasses;

public final class PushTokenServiceDelegate_Factory implements Factory<PushTokenServiceDelegate> {
    private final Provider<Context> appContextProvider;

    private final Provider<PushWorkersClasses> workersClassesProvider;

    public PushTokenServiceDelegate_Factory(Provider<Context> appContextProvider,
                                            Provider<PushWorkersClasses> workersClassesProvider) {
        this.appContextProvider = appContextProvider;
        this.workersClassesProvider = workersClassesProvider;
    }

    @Override
    public PushTokenServiceDelegate get() {
        // Both providers are queried on every call, so a new delegate is created each time even
        // when the providers hand back shared objects.
        return newInstance(appContextProvider.get(), workersClassesProvider.get());
    }

    public static PushTokenServiceDelegate_Factory create(Provider<Context> appContextProvider,
                                                          Provider<PushWorkersClasses> workersClassesProvider) {
        return new PushTokenServiceDelegate_Factory(appContextProvider, workersClassesProvider);
    }

    /**
     * Lets callers that already hold both values build a delegate without going through providers.
     */
    public static PushTokenServiceDelegate newInstance(Context appContext,
                                                       PushWorkersClasses workersClasses) {
        return new PushTokenServiceDelegate(appContext, workersClasses);
    }
}
