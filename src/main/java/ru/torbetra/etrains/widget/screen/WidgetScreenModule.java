/*
 * Supplies the screen's view, presenter and time helper. The view given to the constructor is
 * returned as is. Each presenter request builds a new WidgetScreenPresenter from that view plus
 * params storage, history repo, interactor and settings supplied by other modules or the
 * AppComponent.
 */
package ru.torbetra.etrains.widget.screen;

import dagger.Module;
import dagger.Provides;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.helpers.TimeHelper;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;
import ru.torbetra.foundation.solution.ScreenScope;

@Module
class WidgetScreenModule {
    /**
     * Fixed at construction, so one module instance serves exactly one activity.
     */
    private final WidgetScreenContract.View view;

    WidgetScreenModule(WidgetScreenContract.View view) {
        this.view = view;
    }

    /**
     * Unscoped: every call creates a separate presenter.
     */
    @Provides
    WidgetScreenContract.Presenter providePresenter(
            WidgetScreenContract.View view,
            WidgetParamsStorage widgetParamsStorage,
            IHistoryRepo historyRepo,
            WidgetInteractor interactor,
            Settings settings) {
        return new WidgetScreenPresenter(view, widgetParamsStorage, historyRepo, interactor, settings);
    }

    @ScreenScope
    @Provides
    WidgetScreenContract.View provideView() {
        return view;
    }

    @ScreenScope
    @Provides
    TimeHelper providesTimeHelper() {
        return new TimeHelper();
    }

}
