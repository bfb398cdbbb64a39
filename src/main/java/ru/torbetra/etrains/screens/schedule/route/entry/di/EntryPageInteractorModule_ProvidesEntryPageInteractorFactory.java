/*
 * Wraps EntryPageInteractorModule.providesEntryPageInteractor as a Factory. get pulls a repo and a
 * route from its providers and passes them, with the module, to a static helper that rejects a
 * null result. The factory keeps no cache of its own, and the component adds DoubleCheck around
 * it.
 */
package ru.torbetra.etrains.screens.schedule.route.entry.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageInteractor;

public final class EntryPageInteractorModule_ProvidesEntryPageInteractorFactory implements Factory<EntryPageInteractor> {
    private final EntryPageInteractorModule module;

    private final Provider<RouteScheduleRepo> repoProvider;

    private final Provider<Route> routeProvider;

    public EntryPageInteractorModule_ProvidesEntryPageInteractorFactory(EntryPageInteractorModule module,
            Provider<RouteScheduleRepo> repoProvider, Provider<Route> routeProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
        this.routeProvider = routeProvider;
    }

    @Override
    public EntryPageInteractor get() {
        // Every call fetches a fresh repo and route and calls the module again, so repeated gets
        // build new interactors.
        return providesEntryPageInteractor(module, repoProvider.get(), routeProvider.get());
    }

    public static EntryPageInteractorModule_ProvidesEntryPageInteractorFactory create(EntryPageInteractorModule module,
            Provider<RouteScheduleRepo> repoProvider, Provider<Route> routeProvider) {
        return new EntryPageInteractorModule_ProvidesEntryPageInteractorFactory(module, repoProvider, routeProvider);
    }

    /**
     * Can be used without a factory instance. checkNotNullFromProvides throws NullPointerException
     * if the module method returns null.
     */
    public static EntryPageInteractor providesEntryPageInteractor(EntryPageInteractorModule instance,
            RouteScheduleRepo repo, Route route) {
        return Preconditions.checkNotNullFromProvides(instance.providesEntryPageInteractor(repo, route));
    }
}
