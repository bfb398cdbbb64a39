/*
 * Supplies the page-level bindings: the view passed in at construction, one TimeHelper per
 * component, and a presenter built from that view plus repositories and services bound elsewhere
 * in the component.
 */
package ru.torbetra.etrains.screens.main.pages.history;

import dagger.Module;
import dagger.Provides;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.helpers.TimeHelper;
import ru.torbetra.etrains.screens.main.pages.history.analytics.RouteHistoryPageAnalytics;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.foundation.solution.ScreenScope;
import ru.torbetra.network.api.auth.AuthService;

@Module
class HistoryListModule {

    /**
     * The page that builds the component passes itself here, so the presenter reports back to that
     * same page.
     */
    private final HistoryListContract.View view;

    HistoryListModule(HistoryListContract.View view) {
        this.view = view;
    }

    @Provides
    @ScreenScope
    HistoryListContract.View providesView() {
        return view;
    }

    /**
     * ScreenScope keeps one TimeHelper per component instance, shared by every binding that needs
     * it inside that component.
     */
    @ScreenScope
    @Provides
    TimeHelper providesTimeHelper() {
        return new TimeHelper();
    }

    /**
     * Unscoped, so each request builds a new HistoryListPresenter. The page asks for one through
     * its single injected field.
     */
    @Provides
    HistoryListContract.Presenter providesPresenter(HistoryListContract.View view,
                                                    IHistoryRepo repo,
                                                    IScheduleRepo scheduleRepo,
                                                    WidgetInteractor widgetInteractor,
                                                    BaseStatManager statManager,
                                                    TimeHelper timeHelper,
                                                    AuthService authService,
                                                    RouteHistoryPageAnalytics analytics) {
        return new HistoryListPresenter(view, repo, scheduleRepo, widgetInteractor, statManager,
                timeHelper, authService, analytics);
    }
}
