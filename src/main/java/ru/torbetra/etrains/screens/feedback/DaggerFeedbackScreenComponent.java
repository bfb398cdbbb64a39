/*
 * Wires the feedback screen's object graph. The builder requires both a FeedbackScreenModule and
 * an AppComponent. initialize then chains the providers: the API service from AppComponent feeds
 * the repo factory, whose output feeds the presenter factory. inject hands the activity a
 * presenter through the members injector. Nothing is cached here, so every inject call builds a
 * fresh repo and presenter.
 */
package ru.torbetra.etrains.screens.feedback;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.ApiService;
import ru.torbetra.etrains.di.components.AppComponent;

public final class DaggerFeedbackScreenComponent implements FeedbackScreenComponent {
  private Provider<ApiService> provideApiProvider;

  private Provider<BaseFeedbackRepo> providesFeedbackRepoProvider;

  private Provider<FeedbackScreenContract.Presenter> providesPresenterProvider;

  private MembersInjector<FeedbackScreenActivity> feedbackScreenActivityMembersInjector;

  private DaggerFeedbackScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Delegates to AppComponent on every get, so the API instance's lifetime is whatever
    // AppComponent decides.
    this.provideApiProvider = new ProvideApiProvider(builder.appComponent);

    // The order of these assignments matters because each factory captures the provider field
    // assigned above it. Reordering them would hand a still-null field to the next factory.
    this.providesFeedbackRepoProvider =
        FeedbackScreenModule_ProvidesFeedbackRepoFactory.create(
            builder.feedbackScreenModule, provideApiProvider);

    this.providesPresenterProvider =
        FeedbackScreenModule_ProvidesPresenterFactory.create(
            builder.feedbackScreenModule, providesFeedbackRepoProvider);

    this.feedbackScreenActivityMembersInjector =
        FeedbackScreenActivity_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(FeedbackScreenActivity activity) {
    feedbackScreenActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FeedbackScreenModule feedbackScreenModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies must be set before build. A missing one fails here with
     * IllegalStateException instead of later, during injection.
     */
    public FeedbackScreenComponent build() {
      if (feedbackScreenModule == null) {
        throw new IllegalStateException(
            FeedbackScreenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackScreenComponent(this);
    }

    public Builder feedbackScreenModule(FeedbackScreenModule feedbackScreenModule) {
      // checkNotNull rejects a null argument at once, so the checks in build only catch setters
      // that were never called.
      this.feedbackScreenModule = Preconditions.checkNotNull(feedbackScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ProvideApiProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ProvideApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null from provideApi throws NullPointerException with this message at the moment a repo
      // is requested.
      return Preconditions.checkNotNull(
          appComponent.provideApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
