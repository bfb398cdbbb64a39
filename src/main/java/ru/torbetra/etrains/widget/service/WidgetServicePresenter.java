/*
 * Presenter for the widget service's view contract; it adds no behavior of its own and passes the
 * view, params storage, history repo and interactor straight to InvalidatableWidgetPresenter.
 */
package ru.torbetra.etrains.widget.service;

import javax.inject.Inject;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.widget.InvalidatableWidgetPresenter;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;

class WidgetServicePresenter extends InvalidatableWidgetPresenter<WidgetServiceContract.View> implements WidgetServiceContract.Presenter {

    /**
     * The constructor is annotated for injection, so Dagger builds this presenter through
     * WidgetServicePresenter_Factory.
     */
    @Inject
    WidgetServicePresenter(WidgetServiceContract.View screen,
                           WidgetParamsStorage paramsStorage,
                           IHistoryRepo historyRepo,
                           WidgetInteractor widgetInteractor) {
        super(screen, paramsStorage, historyRepo, widgetInteractor);
    }
}
