/*
 * Supplies a BaseAbExperimentMapper from MainScreenModule.providesAbExperimentMapper, which takes
 * no arguments. The call chain runs from get() to provideInstance to
 * proxyProvidesAbExperimentMapper, and only the last of these touches the module.
 */
package ru.torbetra.etrains.screens.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.abexperiment.BaseAbExperimentMapper;

/**
 * {@link MainScreenModule} class for DI.

 */
public final class MainScreenModule_ProvidesAbExperimentMapperFactory implements Factory<BaseAbExperimentMapper> {
    private final MainScreenModule module;

    public MainScreenModule_ProvidesAbExperimentMapperFactory(MainScreenModule module) {
        this.module = module;
    }

    @Override
    public BaseAbExperimentMapper get() {
        return provideInstance(module);
    }

    public static BaseAbExperimentMapper provideInstance(MainScreenModule module) {
        return proxyProvidesAbExperimentMapper(module);
    }

    public static MainScreenModule_ProvidesAbExperimentMapperFactory create(MainScreenModule module) {
        return new MainScreenModule_ProvidesAbExperimentMapperFactory(module);
    }

    public static BaseAbExperimentMapper proxyProvidesAbExperimentMapper(MainScreenModule instance) {
        // Rejects a null mapper with a NullPointerException carrying this message; the module
        // method is invoked afresh on each get().
        return Preconditions.checkNotNull(
                instance.providesAbExperimentMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
