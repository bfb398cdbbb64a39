/*
 * Supplies a TutuIdCoreApi to the Dagger graph. Each get() takes a fresh NetworkApi from the
 * injected provider and passes it to CommonAppModule.provideTutuIdCoreApi. Nothing is cached here,
 * so every get() calls the module method again. A null result from the module throws at once
 * through Preconditions.checkNotNullFromProvides.
 */
package ru.torbetra.app.init.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.network.api.NetworkApi;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvideTutuIdCoreApiFactory implements Factory<TutuIdCoreApi> {
    private final CommonAppModule module;

    private final Provider<NetworkApi> networkApiProvider;

    public CommonAppModule_ProvideTutuIdCoreApiFactory(CommonAppModule module,
            Provider<NetworkApi> networkApiProvider) {
        this.module = module;
        this.networkApiProvider = networkApiProvider;
    }

    @Override
    public TutuIdCoreApi get() {
        return provideTutuIdCoreApi(module, networkApiProvider.get());
    }

    public static CommonAppModule_ProvideTutuIdCoreApiFactory create(CommonAppModule module,
            Provider<NetworkApi> networkApiProvider) {
        return new CommonAppModule_ProvideTutuIdCoreApiFactory(module, networkApiProvider);
    }

    // The static form lets other graph code call the module method with an already resolved
    // NetworkApi, without building a factory instance.
    public static TutuIdCoreApi provideTutuIdCoreApi(CommonAppModule instance,
            NetworkApi networkApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideTutuIdCoreApi(networkApi));
    }
}
