/*
 * A Dagger module that holds the page's view and builds its presenter from the view and from
 * repository, stat manager, route and Context bindings taken from the rest of the graph. The view
 * binding is screen-scoped, while the presenter binding has no scope, so each request for a
 * presenter creates a new one.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.torbetra.etrains.data.repos.IRouteScheduleRepo;
import ru.torbetra.etrains.di.ScreenScope;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.stat.BaseStatManager;

@Module
class RouteSchedulePageModule {

    private final RouteSchedulePageContract.View view;

    /**
     * The view passed in here is the object that providesView returns.
     */
    RouteSchedulePageModule(RouteSchedulePageContract.View view) {
        this.view = view;
    }

    @Provides
    RouteSchedulePageContract.Presenter providesPresenter(RouteSchedulePageContract.View view,
                                IRouteScheduleRepo repo,
                                BaseStatManager statManager,
                                Route route,
                                Context context) {
        return new RouteSchedulePagePresenter(view, repo, statManager, route, context);
    }

    @Provides
    @ScreenScope
    RouteSchedulePageContract.View providesView() {
        return view;
    }
}
