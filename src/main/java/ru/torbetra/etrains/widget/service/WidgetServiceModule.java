/*
 * Module that holds the service's view, given at construction. It provides that view under
 * ScreenScope and builds a WidgetServicePresenter from the view, params storage, history repo and
 * interactor.
 */
package ru.torbetra.etrains.widget.service;

import dagger.Provides;

import ru.torbetra.etrains.data.repos.IHistoryRepo;
import ru.torbetra.etrains.widget.interactor.WidgetInteractor;
import ru.torbetra.etrains.widget.params.WidgetParamsStorage;
import ru.torbetra.foundation.solution.ScreenScope;

@dagger.Module
class WidgetServiceModule {

	private final WidgetServiceContract.View view;

	WidgetServiceModule(WidgetServiceContract.View view) {
		this.view = view;
	}

	@Provides
	WidgetServiceContract.Presenter providePresenter(
		WidgetServiceContract.View view, WidgetParamsStorage paramsStorage, IHistoryRepo repo,
		WidgetInteractor interactor) {
		// Unscoped, so each request creates a new presenter.
		return new WidgetServicePresenter(view, paramsStorage, repo, interactor);
	}

	@Provides
	@ScreenScope
	WidgetServiceContract.View provideView() {
		return view;
	}
}
