/*
 * Builds a BaseAbExperimentRepo for TrainRouteModule from an IRemoteConfig and a
 * BaseAbExperimentMapper, each taken from its own provider. get() goes through provideInstance,
 * which resolves both providers. The values then reach proxyProvidesAbExperimentRepo, which calls
 * the module and refuses a null repo. Nothing is cached, so each get() resolves both providers and
 * calls the module method anew.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.mappers.abexperiment.BaseAbExperimentMapper;
import ru.torbetra.etrains.data.repos.abexperiment.BaseAbExperimentRepo;
import ru.torbetra.etrains.helpers.remote.IRemoteConfig;

/**
 * {@link TrainRouteModule} class for DI.

 */
public final class TrainRouteModule_ProvidesAbExperimentRepoFactory implements Factory<BaseAbExperimentRepo> {
    private final TrainRouteModule module;
    private final Provider<IRemoteConfig> remoteConfigProvider;
    /**
     * Read only inside provideInstance, so no mapper is obtained until a repo is requested.
     */
    private final Provider<BaseAbExperimentMapper> abExperimentMapperProvider;

    public TrainRouteModule_ProvidesAbExperimentRepoFactory(
            TrainRouteModule module,
            Provider<IRemoteConfig> remoteConfigProvider,
            Provider<BaseAbExperimentMapper> abExperimentMapperProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
        this.abExperimentMapperProvider = abExperimentMapperProvider;
    }

    @Override
    public BaseAbExperimentRepo get() {
        return provideInstance(module, remoteConfigProvider, abExperimentMapperProvider);
    }

    public static BaseAbExperimentRepo provideInstance(
            TrainRouteModule module,
            Provider<IRemoteConfig> remoteConfigProvider,
            Provider<BaseAbExperimentMapper> abExperimentMapperProvider
    ) {
        // The remote config is resolved before the mapper because Java evaluates arguments left to
        // right; if the first provider throws, the second is never called.
        return proxyProvidesAbExperimentRepo(module, remoteConfigProvider.get(), abExperimentMapperProvider.get());
    }

    public static TrainRouteModule_ProvidesAbExperimentRepoFactory create(
            TrainRouteModule module,
            Provider<IRemoteConfig> remoteConfigProvider,
            Provider<BaseAbExperimentMapper> abExperimentMapperProvider) {
        return new TrainRouteModule_ProvidesAbExperimentRepoFactory(
                module, remoteConfigProvider, abExperimentMapperProvider);
    }

    public static BaseAbExperimentRepo proxyProvidesAbExperimentRepo(
            TrainRouteModule instance,
            IRemoteConfig remoteConfig,
            BaseAbExperimentMapper baseAbExperimentMapper) {
        // Throws NullPointerException with this message if the module returns null, so get() never
        // hands out a null repo.
        return Preconditions.checkNotNull(
                instance.providesAbExperimentRepo(remoteConfig, baseAbExperimentMapper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
