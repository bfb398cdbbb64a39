/*
 * Supplies the feedback screen's bindings from the view given at construction. The repo wraps the
 * API service, and the presenter receives both that view and the repo. Neither is scoped, so each
 * request creates a new one.
 */
package ru.torbetra.etrains.screens.feedback;

import dagger.Provides;

import ru.torbetra.etrains.data.ApiService;
import ru.torbetra.etrains.di.ScreenScope;

@dagger.Module
class FeedbackScreenModule {

    private final FeedbackScreenContract.View view;

    FeedbackScreenModule(FeedbackScreenContract.View view) {
        this.view = view;
    }

    @Provides
    FeedbackScreenContract.Presenter providesPresenter(BaseFeedbackRepo repo) {
        return new FeedbackScreenPresenter(view, repo);
    }

    @ScreenScope
    @Provides
    FeedbackScreenContract.View providesView() {
        return view;
    }

    @Provides
    BaseFeedbackRepo providesFeedbackRepo(ApiService api) {
        return new FeedbackRepo(api);
    }
}
