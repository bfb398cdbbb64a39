/*
 * Builds the feedback screen's presenter for Dagger. It fetches a feedback repository, settings,
 * an A/B experiment repository, push-token and session-id preferences and a passenger repository
 * from their providers, then hands them in that order to the module's providesPresenter method.
 * The constructor and create only store the module and providers; nothing is resolved until get is
 * called. Each get call queries every provider again and calls the module method again, and this
 * class keeps no presenter between calls. The static providesPresenter reaches the same module
 * method when the values are already resolved.
 */
package ru.torbetra.etrains.screens.settings.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_wizard_core.data.PassengerRepo;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.data.token.SessionIdPref;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackRepo;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackScreenContract;

public final class FeedbackScreenModule_ProvidesPresenterFactory implements Factory<FeedbackScreenContract.Presenter> {
  /**
   * Module whose providesPresenter method does the actual construction; it is stored as given and
   * used by every get call.
   */
  private final FeedbackScreenModule module;

  private final Provider<FeedbackRepo> feedbackRepoProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AbExperimentRepo> abExperimentRepoProvider;

  private final Provider<PushTokenPref> pushTokenPrefProvider;

  private final Provider<SessionIdPref> sessionIdPrefProvider;

  private final Provider<PassengerRepo> passengerRepoProvider;

  public FeedbackScreenModule_ProvidesPresenterFactory(
      FeedbackScreenModule module,
      Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<Settings> settingsProvider,
      Provider<AbExperimentRepo> abExperimentRepoProvider,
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

  /**
   * Java evaluates arguments left to right, so the providers are queried in the order feedback
   * repo, settings, experiments, push token, session id, passenger repo. A provider that throws
   * stops the later ones from being asked and the module from being called.
   */
  @Override
  public FeedbackScreenContract.Presenter get() {
    return providesPresenter(
        module,
        feedbackRepoProvider.get(),
        settingsProvider.get(),
        abExperimentRepoProvider.get(),
        pushTokenPrefProvider.get(),
        sessionIdPrefProvider.get(),
        passengerRepoProvider.get());
  }

  /**
   * Same as calling the constructor. No argument is checked for null here, so a null module or
   * provider fails only when get runs.
   */
  public static FeedbackScreenModule_ProvidesPresenterFactory create(
      FeedbackScreenModule module,
      Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<Settings> settingsProvider,
      Provider<AbExperimentRepo> abExperimentRepoProvider,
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

  public static FeedbackScreenContract.Presenter providesPresenter(
      FeedbackScreenModule instance,
      FeedbackRepo feedbackRepo,
      Settings settings,
      AbExperimentRepo abExperimentRepo,
      PushTokenPref pushTokenPref,
      SessionIdPref sessionIdPref,
      PassengerRepo passengerRepo) {
    // Dagger throws a NullPointerException if the module method returns null, so a missing
    // presenter surfaces at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPresenter(
            feedbackRepo,
            settings,
            abExperimentRepo,
            pushTokenPref,
            sessionIdPref,
            passengerRepo));
  }
}
