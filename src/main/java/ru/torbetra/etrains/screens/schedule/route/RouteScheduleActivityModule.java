/*
 * Dagger module for the route schedule screen. It holds the view it was constructed with and
 * supplies the presenter and three analytics objects. Provisions marked ScreenScope are memoized
 * once per component (DaggerRouteScheduleComponent wraps them in DoubleCheck), while the presenter
 * is unscoped and built fresh for every request.
 */
package ru.torbetra.etrains.screens.schedule.route;

import dagger.Provides;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.helpers.location.GpsManager;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleAnalytics;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleFunnelAnalytics;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleUserWayAnalytics;
import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.foundation.solution.analytics.Analytics;

@dagger.Module
class RouteScheduleActivityModule {

    /**
     * The only state the module keeps; every provideView() call returns this same reference.
     */
    private RouteScheduleContract.View view;

    RouteScheduleActivityModule(RouteScheduleContract.View view) {
        this.view = view;
    }

    @Provides
    @ScreenScope
    RouteScheduleContract.View provideView() {
        return view;
    }

    /**
     * Unscoped: every call creates a new RouteSchedulePresenter. The view and analytics passed in
     * are screen-scoped and therefore shared between presenters from the same component.
     */
    @Provides
    RouteScheduleContract.Presenter providePresenter(RouteScheduleContract.View view,
                                                     RouteScheduleRepo repo,
                                                     BaseStatManager stats,
                                                     Route route,
                                                     Settings settings,
                                                     GpsManager gpsManager,
                                                     RemoteConfig remoteConfig,
                                                     RouteScheduleAnalytics analytics) {
        return new RouteSchedulePresenter(view, repo, stats, route, settings, gpsManager, remoteConfig, analytics);
    }

    @Provides
    @ScreenScope
    RouteScheduleUserWayAnalytics provideRouteScheduleUserWayAnalytics(Analytics analytics) {
        return new RouteScheduleUserWayAnalytics(analytics);
    }

    @Provides
    @ScreenScope
    RouteScheduleFunnelAnalytics provideRouteScheduleFunnelAnalytics(Analytics analytics) {
        return new RouteScheduleFunnelAnalytics(analytics);
    }

    /**
     * Combines the two screen-scoped analytics objects, so this instance and any other user of
     * those objects see the same instances.
     */
    @Provides
    @ScreenScope
    RouteScheduleAnalytics provideRouteScheduleAnalytics(RouteScheduleUserWayAnalytics userWayAnalytics,
                                                         RouteScheduleFunnelAnalytics funnelAnalytics) {
        return new RouteScheduleAnalytics(userWayAnalytics, funnelAnalytics);
    }
}
