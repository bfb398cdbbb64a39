/*
 * Creates the feedback screen presenter by passing six dependencies into
 * FeedbackScreenModule.providesPresenter. There are two entry points: create() stores the module
 * and one Provider per dependency, and get() resolves them all and calls the static proxy. Or a
 * caller resolves the values itself and calls proxyProvidesPresenter, as
 * DaggerFeedbackScreenComponent does. Nothing is cached by this class, so each get() asks the
 * module for a presenter again.
 */
package ru.torbetra.etrains.screens.settings.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrain_wizard_core.data.PassengerRepo;
import ru.torbetra.etrains.data.repos.abexperiment.BaseAbExperimentRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.data.token.SessionIdPref;

public final class FeedbackScreenModule_ProvidesPresenterFactory
    implements Factory<FeedbackScreenContract.Presenter> {
  private final FeedbackScreenModule module;

  private final Provider<BaseFeedbackRepo> feedbackRepoProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BaseAbExperimentRepo> abExperimentRepoProvider;

  private final Provider<PushTokenPref> pushTokenPrefProvider;

  private final Provider<SessionIdPref> sessionIdPrefProvider;

  private final Provider<PassengerRepo> passengerRepoProvider;

  /**
   * Providers are only stored here; none is read until get(), so building this factory has no side
   * effects on its dependencies.
   */
  public FeedbackScreenModule_ProvidesPresenterFactory(
      FeedbackScreenModule module,
      Provider<BaseFeedbackRepo> feedbackRepoProvider,
      Provider<Settings> settingsProvider,
      Provider<BaseAbExperimentRepo> abExperimentRepoProvider,
      Provider<PushTokenPref> pushTokenPrefProvider,
      Provider<SessionIdPref> sessionIdPrefProvider,
      Provider<PassengerRepo> passengerRepoProvider) {
    this.module = module;
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.settingsProvider = settingsProvider;
    this.abExperimentRepoProvider = abExperimentRepoProvider;
    this.pushTokenPrefProvider = pushTokenPrefProvider;
    this.sessionIdPrefProvider = sessionIdPrefProvider;
    this.passengerRepoProvider = passengerRepoProvider;
  }

  @Override
  public FeedbackScreenContract.Presenter get() {
    return provideInstance(
        module,
        feedbackRepoProvider,
        settingsProvider,
        abExperimentRepoProvider,
        pushTokenPrefProvider,
        sessionIdPrefProvider,
        passengerRepoProvider);
  }

  /**
   * Each provider's get() is called in parameter order: feedback repo, settings, AB experiment
   * repo, push token pref, session id pref, passenger repo. If one throws, those after it are
   * never asked and the module is not called. The resolved values are passed straight to the
   * proxy, so this method adds no checks on them.
   */
  public static FeedbackScreenContract.Presenter provideInstance(
      FeedbackScreenModule module,
      Provider<BaseFeedbackRepo> feedbackRepoProvider,
      Provider<Settings> settingsProvider,
      Provider<BaseAbExperimentRepo> abExperimentRepoProvider,
      Provider<PushTokenPref> pushTokenPrefProvider,
      Provider<SessionIdPref> sessionIdPrefProvider,
      Provider<PassengerRepo> passengerRepoProvider) {
    return proxyProvidesPresenter(
        module,
        feedbackRepoProvider.get(),
        settingsProvider.get(),
        abExperimentRepoProvider.get(),
        pushTokenPrefProvider.get(),
        sessionIdPrefProvider.get(),
        passengerRepoProvider.get());
  }

  public static FeedbackScreenModule_ProvidesPresenterFactory create(
      FeedbackScreenModule module,
      Provider<BaseFeedbackRepo> feedbackRepoProvider,
      Provider<Settings> settingsProvider,
      Provider<BaseAbExperimentRepo> abExperimentRepoProvider,
      Provider<PushTokenPref> pushTokenPrefProvider,
      Provider<SessionIdPref> sessionIdPrefProvider,
      Provider<PassengerRepo> passengerRepoProvider) {
    return new FeedbackScreenModule_ProvidesPresenterFactory(
        module,
        feedbackRepoProvider,
        settingsProvider,
        abExperimentRepoProvider,
        pushTokenPrefProvider,
        sessionIdPrefProvider,
        passengerRepoProvider);
  }

  /**
   * Only the presenter returned by the module is null-checked; a null throws NullPointerException
   * with the given message. The six inputs are handed over unchecked, so any check on them must
   * come from the caller, as the component does for its AppComponent values.
   */
  public static FeedbackScreenContract.Presenter proxyProvidesPresenter(
      FeedbackScreenModule instance,
      BaseFeedbackRepo feedbackRepo,
      Settings settings,
      BaseAbExperimentRepo abExperimentRepo,
      PushTokenPref pushTokenPref,
      SessionIdPref sessionIdPref,
      PassengerRepo passengerRepo) {
    return Preconditions.checkNotNull(
        instance.providesPresenter(
            feedbackRepo,
            settings,
            abExperimentRepo,
            pushTokenPref,
            sessionIdPref,
            passengerRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
