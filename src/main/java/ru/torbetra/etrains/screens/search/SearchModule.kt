/*
 * Dagger module that wires the search screen's repository, interactor and presenter into the
 * screen scope. It holds the view it is built with, so one module instance serves one screen: the
 * presenter receives that view directly, and it is also offered to the graph for other dependents.
 */
package ru.torbetra.etrains.screens.search

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.db.dao.SuggestDao
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.helpers.location.GpsManager
import ru.torbetra.etrains.screens.search.analytics.SearchScreenAnalytics
import ru.torbetra.foundation.solution.ScreenScope

@Module
class SearchModule(private val view: SearchContract.View) {

    @Provides @ScreenScope
    fun providesRepo(database: SuggestDao): SearchRepo = SearchRepoImpl(database)

    @Provides @ScreenScope
    fun providesInteractor(repo: SearchRepo, gpsManager: GpsManager): SearchInteractor {
        return SearchInteractorImpl(repo, gpsManager)
    }

    /**
     * Settings, GpsManager, the stats manager and analytics come from the wider graph, while the
     * view comes from this module's own constructor.
     */
    @Provides @ScreenScope
    fun providesPresenter(
        settings: Settings,
        gpsManager: GpsManager,
        interactor: SearchInteractor,
        statManager: BaseStatManager,
        analytics: SearchScreenAnalytics
    ): SearchContract.Presenter =
        SearchPresenter(view, settings, gpsManager, interactor, statManager, analytics)

    /**
     * The provided view is the same instance that was passed to the module's constructor.
     */
    @Provides @ScreenScope
    fun providesView() = view

}
