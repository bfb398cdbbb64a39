/*
 * Supplies a BaseAbExperimentMapper by calling TrainRouteModule.providesAbExperimentMapper, which
 * takes no arguments, so the module is the only state held.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.abexperiment.BaseAbExperimentMapper;

/**
 * {@link TrainRouteModule} class for DI.

 */
public final class TrainRouteModule_ProvidesAbExperimentMapperFactory implements Factory<BaseAbExperimentMapper> {
    private final TrainRouteModule module;

    public TrainRouteModule_ProvidesAbExperimentMapperFactory(TrainRouteModule module) {
        this.module = module;
    }

    @Override
    public BaseAbExperimentMapper get() {
        return provideInstance(module);
    }

    public static BaseAbExperimentMapper provideInstance(TrainRouteModule module) {
        return proxyProvidesAbExperimentMapper(module);
    }

    public static TrainRouteModule_ProvidesAbExperimentMapperFactory create(TrainRouteModule module) {
        return new TrainRouteModule_ProvidesAbExperimentMapperFactory(module);
    }

    public static BaseAbExperimentMapper proxyProvidesAbExperimentMapper(TrainRouteModule instance) {
        // A null mapper is not passed on: checkNotNull throws a NullPointerException carrying this
        // message, so consumers always receive a non-null value. The module method runs again on
        // every get().
        return Preconditions.checkNotNull(
                instance.providesAbExperimentMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
