/*
 * Provides the route-selection screen's view, presenter, search repository and local-push
 * preference store, all under ScreenScope. The module is built around the view given to its
 * constructor, which providesView hands back so the presenter receives it. The preference store
 * reads and writes one key in a private SharedPreferences file, named by the constants at the end
 * of the file.
 */
package ru.torbetra.etrains.screens.main.pages.route

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.app.Router.Router
import ru.torbetra.etrains.data.db.dao.SuggestDao
import ru.torbetra.etrains.data.repos.IScheduleRepo
import ru.torbetra.etrains.data.repos.localpush.CppkLocalPushSettingsRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.screens.main.interfaces.Route
import ru.torbetra.etrains.screens.main.pages.SelectionStations
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageAnalytics
import ru.torbetra.etrains.screens.search.SearchRepo
import ru.torbetra.etrains.screens.search.SearchRepoImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
class RouteSelectionModule(private val view: RouteSelectionContract.View) {

    @Provides
    @ScreenScope
    fun providesView(): RouteSelectionContract.View {
        return view
    }

    /**
     * Arguments are passed by position, so their order must match the RouteSelectionPresenter
     * constructor. bduiProvider and bduiSolutionIO come from RouteSelectionBduiModule in the same
     * component, so the presenter shares those instances with the rest of the screen.
     */
    @Provides
    @ScreenScope
    fun providesPresenter(
        view: RouteSelectionContract.View,
        selectionStations: SelectionStations,
        settings: Settings,
        statManager: BaseStatManager,
        route: Route,
        router: Router,
        localPushSettingsRepo: CppkLocalPushSettingsRepo,
        scheduleRepo: IScheduleRepo,
        searchRepo: SearchRepo,
        localPushSettingsPref: LocalPushSettingsPref,
        localTicketsRepo: LocalTicketsRepo,
        bduiProvider: EtrainRouteSelectionBduiProvider,
        bduiSolutionIO: BduiSolutionIO,
        analytics: MainPageAnalytics,
    ): RouteSelectionContract.Presenter {
        return RouteSelectionPresenter(
            view,
            selectionStations,
            settings,
            statManager,
            route,
            router,
            localPushSettingsRepo,
            scheduleRepo,
            searchRepo,
            localPushSettingsPref,
            localTicketsRepo,
            bduiProvider,
            bduiSolutionIO,
            analytics
        )
    }

    /**
     * The name qualifier keeps this file-backed SharedPreferences apart from any unqualified
     * SharedPreferences binding. MODE_PRIVATE limits the file to this app.
     */
    @Provides
    @Named(LOCAL_PUSH_PREFS)
    @ScreenScope
    fun providesPref(context: Context): SharedPreferences =
        context.getSharedPreferences(LOCAL_PUSH_PREFS, Context.MODE_PRIVATE)

    @Provides
    @ScreenScope
    fun providesLocalPushSettingsPref(
        @Named(LOCAL_PUSH_PREFS) localPushPref: SharedPreferences
    ): LocalPushSettingsPref =
        object : LocalPushSettingsPref {
            // A missing key yields the empty default, and orEmpty also turns a null result into an
            // empty string, so callers always get a non-null value.
            override val startDate: String
                get() = localPushPref.getString(LOCAL_PUSH_START_DATE, "").orEmpty()

            override fun saveStartDate(startDate: String) {
                // The edit extension applies the change without committing synchronously by
                // default. A read right afterwards sees the new value in memory, possibly before
                // it reaches disk.
                localPushPref.edit {
                    putString(LOCAL_PUSH_START_DATE, startDate)
                }
            }
        }

    @Provides
    @ScreenScope
    fun providesRepo(database: SuggestDao): SearchRepo {
        return SearchRepoImpl(
            database
        )
    }

}

/**
 * The file name also serves as the Named qualifier, which keeps the provider and its consumer
 * matched on the same string.
 */
private const val LOCAL_PUSH_PREFS = "localPushPrefs"
private const val LOCAL_PUSH_START_DATE = "localPushStartDate"
