/*
 * Fills seven fields of MainScreenActivity from providers. The constructor and create only store
 * the providers; injectMembers resolves each one and writes it through a static setter. The fields
 * stay null until injectMembers runs, so code in the activity that reads them must run after
 * injection. Each setter assigns its field directly, which requires those fields to be visible
 * from this class rather than private.
 */
package ru.torbetra.etrains.screens.main;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrain_tickets_solution.TicketsSolutionFactory;
import ru.torbetra.etrains.app.prefs.BaseAppPrefs;
import ru.torbetra.etrains.helpers.ad.AdViewHelper;
import ru.torbetra.etrains.helpers.review.ReviewHelper;
import ru.torbetra.etrains.screens.main.pages.route.FeedIntegration;
import ru.torbetra.story.solution.StoriesSolutionFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenActivity_MembersInjector implements MembersInjector<MainScreenActivity> {
  // One provider per injected field, held unresolved until injectMembers runs.
  private final Provider<MainScreenContract.Presenter> presenterProvider;

  private final Provider<AdViewHelper> adViewHelperProvider;

  private final Provider<TicketsSolutionFactory> solutionFactoryProvider;

  private final Provider<ReviewHelper> reviewHelperProvider;

  private final Provider<StoriesSolutionFactory> storiesSolutionFactoryProvider;

  private final Provider<BaseAppPrefs> appPrefsProvider;

  private final Provider<FeedIntegration> feedIntegrationProvider;

  public MainScreenActivity_MembersInjector(Provider<MainScreenContract.Presenter> presenterProvider,
      Provider<AdViewHelper> adViewHelperProvider,
      Provider<TicketsSolutionFactory> solutionFactoryProvider,
      Provider<ReviewHelper> reviewHelperProvider,
      Provider<StoriesSolutionFactory> storiesSolutionFactoryProvider,
      Provider<BaseAppPrefs> appPrefsProvider, Provider<FeedIntegration> feedIntegrationProvider) {
    this.presenterProvider = presenterProvider;
    this.adViewHelperProvider = adViewHelperProvider;
    this.solutionFactoryProvider = solutionFactoryProvider;
    this.reviewHelperProvider = reviewHelperProvider;
    this.storiesSolutionFactoryProvider = storiesSolutionFactoryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.feedIntegrationProvider = feedIntegrationProvider;
  }

  // Returns the injector typed as the MembersInjector interface. It resolves no provider, so
  // creating it obtains none of the seven objects.
  public static MembersInjector<MainScreenActivity> create(
      Provider<MainScreenContract.Presenter> presenterProvider,
      Provider<AdViewHelper> adViewHelperProvider,
      Provider<TicketsSolutionFactory> solutionFactoryProvider,
      Provider<ReviewHelper> reviewHelperProvider,
      Provider<StoriesSolutionFactory> storiesSolutionFactoryProvider,
      Provider<BaseAppPrefs> appPrefsProvider, Provider<FeedIntegration> feedIntegrationProvider) {
    return new MainScreenActivity_MembersInjector(presenterProvider, adViewHelperProvider, solutionFactoryProvider, reviewHelperProvider, storiesSolutionFactoryProvider, appPrefsProvider, feedIntegrationProvider);
  }

  // Resolves and assigns in a fixed order, presenter first and feedIntegration last. A provider
  // that throws stops the sequence, leaving that field and all later ones unset. Every call asks
  // each provider again, so injecting twice may assign new objects if the providers are not
  // scoped.
  @Override
  public void injectMembers(MainScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdViewHelper(instance, adViewHelperProvider.get());
    injectSolutionFactory(instance, solutionFactoryProvider.get());
    injectReviewHelper(instance, reviewHelperProvider.get());
    injectStoriesSolutionFactory(instance, storiesSolutionFactoryProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectFeedIntegration(instance, feedIntegrationProvider.get());
  }

  // Each static setter writes one field without any provider, so a caller holding a value can set
  // that field alone. No null check is done, so a null argument is stored as it is.
  public static void injectPresenter(MainScreenActivity instance,
      MainScreenContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdViewHelper(MainScreenActivity instance, AdViewHelper adViewHelper) {
    instance.adViewHelper = adViewHelper;
  }

  public static void injectSolutionFactory(MainScreenActivity instance,
      TicketsSolutionFactory solutionFactory) {
    instance.solutionFactory = solutionFactory;
  }

  public static void injectReviewHelper(MainScreenActivity instance, ReviewHelper reviewHelper) {
    instance.reviewHelper = reviewHelper;
  }

  public static void injectStoriesSolutionFactory(MainScreenActivity instance,
      StoriesSolutionFactory storiesSolutionFactory) {
    instance.storiesSolutionFactory = storiesSolutionFactory;
  }

  public static void injectAppPrefs(MainScreenActivity instance, BaseAppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectFeedIntegration(MainScreenActivity instance,
      FeedIntegration feedIntegration) {
    instance.feedIntegration = feedIntegration;
  }
}
