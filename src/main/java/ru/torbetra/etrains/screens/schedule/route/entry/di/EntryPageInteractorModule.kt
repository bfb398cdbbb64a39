/*
 * Binds EntryPageInteractor to EntryPageInteractorImpl, one instance per EntryPageScope component.
 * The repository and Route come from whatever the component graph provides for them.
 */
package ru.torbetra.etrains.screens.schedule.route.entry.di

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.data.repos.RouteScheduleRepo
import ru.torbetra.etrains.screens.main.interfaces.Route
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageInteractor
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageInteractorImpl

@Module
class EntryPageInteractorModule {

    @EntryPageScope
    @Provides
    fun providesEntryPageInteractor(
        repo: RouteScheduleRepo,
        route: Route
    ): EntryPageInteractor {
        return EntryPageInteractorImpl(
            repo = repo,
            route = route
        )
    }
}
