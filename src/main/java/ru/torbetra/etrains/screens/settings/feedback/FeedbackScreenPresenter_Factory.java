/*
 * Assembles a FeedbackScreenPresenter from seven collaborators: its view, the feedback repository,
 * settings, the A/B experiment repo, the push token and session id prefs, and the passenger repo.
 * Each collaborator arrives through its own provider, held in a final field. get() reads all seven
 * and forwards them to newInstance, which calls the presenter constructor with the same argument
 * order. create is a static shorthand for the constructor, and nothing is resolved until get() is
 * called.
 */
package ru.torbetra.etrains.screens.settings.feedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrain_wizard_core.data.PassengerRepo;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.data.token.SessionIdPref;

public final class FeedbackScreenPresenter_Factory implements Factory<FeedbackScreenPresenter> {
  /**
   * Only the providers are stored, not their values, so every get() asks each one again and may
   * receive fresh objects.
   */
  private final Provider<FeedbackScreenContract.View> viewProvider;

  private final Provider<FeedbackRepo> feedbackRepoProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AbExperimentRepo> abExperimentRepoProvider;

  private final Provider<PushTokenPref> pushTokenPrefProvider;

  private final Provider<SessionIdPref> sessionIdPrefProvider;

  private final Provider<PassengerRepo> passengerRepoProvider;

  public FeedbackScreenPresenter_Factory(Provider<FeedbackScreenContract.View> viewProvider,
      Provider<FeedbackRepo> feedbackRepoProvider, Provider<Settings> settingsProvider,
      Provider<AbExperimentRepo> abExperimentRepoProvider,
      Provider<PushTokenPref> pushTokenPrefProvider, Provider<SessionIdPref> sessionIdPrefProvider,
      Provider<PassengerRepo> passengerRepoProvider) {
    this.viewProvider = viewProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.settingsProvider = settingsProvider;
    this.abExperimentRepoProvider = abExperimentRepoProvider;
    this.pushTokenPrefProvider = pushTokenPrefProvider;
    this.sessionIdPrefProvider = sessionIdPrefProvider;
    this.passengerRepoProvider = passengerRepoProvider;
  }

  @Override
  public FeedbackScreenPresenter get() {
    // Providers are queried left to right. If any of them throws, the exception propagates and no
    // presenter is built.
    return newInstance(viewProvider.get(), feedbackRepoProvider.get(), settingsProvider.get(), abExperimentRepoProvider.get(), pushTokenPrefProvider.get(), sessionIdPrefProvider.get(), passengerRepoProvider.get());
  }

  public static FeedbackScreenPresenter_Factory create(
      Provider<FeedbackScreenContract.View> viewProvider,
      Provider<FeedbackRepo> feedbackRepoProvider, Provider<Settings> settingsProvider,
      Provider<AbExperimentRepo> abExperimentRepoProvider,
      Provider<PushTokenPref> pushTokenPrefProvider, Provider<SessionIdPref> sessionIdPrefProvider,
      Provider<PassengerRepo> passengerRepoProvider) {
    return new FeedbackScreenPresenter_Factory(viewProvider, feedbackRepoProvider, settingsProvider, abExperimentRepoProvider, pushTokenPrefProvider, sessionIdPrefProvider, passengerRepoProvider);
  }

  /**
   * Static route for callers that already hold all seven objects. It adds no checks of its own
   * before calling the constructor, so the argument order must match the constructor's.
   */
  public static FeedbackScreenPresenter newInstance(FeedbackScreenContract.View view,
      FeedbackRepo feedbackRepo, Settings settings, AbExperimentRepo abExperimentRepo,
      PushTokenPref pushTokenPref, SessionIdPref sessionIdPref, PassengerRepo passengerRepo) {
    return new FeedbackScreenPresenter(view, feedbackRepo, settings, abExperimentRepo, pushTokenPref, sessionIdPref, passengerRepo);
  }
}
