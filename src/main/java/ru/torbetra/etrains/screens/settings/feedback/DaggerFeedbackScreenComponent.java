/*
 * Builds the feedback screen's presenter and injects it into FeedbackScreenActivity, using objects
 * from a parent AppComponent, a FeedbackScreenModule and a WizardCoreModule. The Builder collects
 * those three, and build() checks them before the constructor copies them into fields through
 * initialize. Each inject call builds a whole new presenter: getPresenter calls the private
 * getters, which call the static proxy methods of the module factories and in turn request their
 * own inputs. Only the AB experiment mapper is held in a DoubleCheck provider, so one mapper is
 * shared by every presenter this component builds.
 */
package ru.torbetra.etrains.screens.settings.feedback;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrain_wizard_core.data.PassengerRepo;
import ru.torbetra.etrain_wizard_core.data.PassengerStorage;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule_ProvideGsonFactory;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule_ProvidePassengerRepoFactory;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule_ProvidePassengerStorageFactory;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule_ProvidePreferencesFactory;
import ru.torbetra.etrains.data.mappers.abexperiment.BaseAbExperimentMapper;
import ru.torbetra.etrains.data.repos.abexperiment.BaseAbExperimentRepo;
import ru.torbetra.etrains.di.components.AppComponent;

public final class DaggerFeedbackScreenComponent implements FeedbackScreenComponent {
  /**
   * Created lazily on its first get() and then reused, so every AB experiment repo built by this
   * component gets the same mapper instance.
   */
  private Provider<BaseAbExperimentMapper> providesAbExperimentMapperProvider;

  private FeedbackScreenModule feedbackScreenModule;

  private WizardCoreModule wizardCoreModule;

  private AppComponent appComponent;

  private DaggerFeedbackScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new feedback repo is made on each call; a null ApiService from appComponent throws
   * NullPointerException with the given message before the module is reached.
   */
  private BaseFeedbackRepo getBaseFeedbackRepo() {
    return FeedbackScreenModule_ProvidesFeedbackRepoFactory.proxyProvidesFeedbackRepo(
        feedbackScreenModule, Preconditions.checkNotNull(
            appComponent.provideApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Remote config is read from appComponent on each call, while the mapper comes from the shared
   * DoubleCheck provider, so only the repo itself is fresh each time.
   */
  private BaseAbExperimentRepo getBaseAbExperimentRepo() {
    return FeedbackScreenModule_ProvidesAbExperimentRepoFactory.proxyProvidesAbExperimentRepo(
        feedbackScreenModule, Preconditions.checkNotNull(
            appComponent.provideRemoteConfig(),
            "Cannot return null from a non-@Nullable component method"),
        providesAbExperimentMapperProvider.get());
  }

  private SharedPreferences getSharedPreferences() {
    return WizardCoreModule_ProvidePreferencesFactory.proxyProvidePreferences(
        wizardCoreModule, Preconditions.checkNotNull(
            appComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The SharedPreferences and the Gson are both requested again from wizardCoreModule on every
   * call; nothing in this chain is cached here.
   */
  private PassengerStorage getPassengerStorage() {
    return WizardCoreModule_ProvidePassengerStorageFactory.proxyProvidePassengerStorage(
        wizardCoreModule, getSharedPreferences(),
        WizardCoreModule_ProvideGsonFactory.proxyProvideGson(wizardCoreModule));
  }

  private PassengerRepo getPassengerRepo() {
    return WizardCoreModule_ProvidePassengerRepoFactory.proxyProvidePassengerRepo(
        wizardCoreModule, getPassengerStorage());
  }

  /**
   * Arguments go to providesPresenter in this order: feedback repo, settings, AB experiment repo,
   * push token pref, session id pref, passenger repo. Each of the four AppComponent values is
   * null-checked, so any null from the parent stops presenter creation with NullPointerException.
   */
  private FeedbackScreenContract.Presenter getPresenter() {
    return FeedbackScreenModule_ProvidesPresenterFactory.proxyProvidesPresenter(
        feedbackScreenModule, getBaseFeedbackRepo(), Preconditions.checkNotNull(
            appComponent.provideSettings(),
            "Cannot return null from a non-@Nullable component method"),
        getBaseAbExperimentRepo(),
        Preconditions.checkNotNull(
            appComponent.providePushTokenPref(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.provideSessionIdPref(),
            "Cannot return null from a non-@Nullable component method"),
        getPassengerRepo());
  }

  /**
   * build() has already rejected a missing feedbackScreenModule or appComponent and filled in a
   * default wizardCoreModule, so every field set here is non-null. The mapper factory gets the
   * builder's module directly, which is the same object stored in feedbackScreenModule.
   */
  private void initialize(final Builder builder) {
    this.feedbackScreenModule = builder.feedbackScreenModule;

    this.appComponent = builder.appComponent;
    this.providesAbExperimentMapperProvider =
        DoubleCheck.provider(
            FeedbackScreenModule_ProvidesAbExperimentMapperFactory.create(
                builder.feedbackScreenModule));

    this.wizardCoreModule = builder.wizardCoreModule;
  }

  @Override
  public void inject(FeedbackScreenActivity activity) {
    injectFeedbackScreenActivity(activity);
  }

  /**
   * Replaces the activity's presenter field with a newly built presenter; calling inject twice
   * gives the activity a second, separate presenter.
   */
  private FeedbackScreenActivity injectFeedbackScreenActivity(
      FeedbackScreenActivity instance) {
    FeedbackScreenActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private FeedbackScreenModule feedbackScreenModule;

    private WizardCoreModule wizardCoreModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * feedbackScreenModule and appComponent are required, but wizardCoreModule falls back to a new
     * no-argument instance. feedbackScreenModule is checked first, so when both required parts are
     * missing the exception names FeedbackScreenModule.
     */
    public FeedbackScreenComponent build() {
      if (feedbackScreenModule == null) {
        throw new IllegalStateException(FeedbackScreenModule.class.getCanonicalName()
            + " must be set");
      }
      if (wizardCoreModule == null) {
        this.wizardCoreModule = new WizardCoreModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerFeedbackScreenComponent(this);
    }

    /**
     * A null argument throws NullPointerException here at once, so build() can only fail for a
     * module that was never set, not for one set to null.
     */
    public Builder feedbackScreenModule(FeedbackScreenModule feedbackScreenModule) {
      this.feedbackScreenModule = Preconditions.checkNotNull(feedbackScreenModule);
      return this;
    }

    public Builder wizardCoreModule(WizardCoreModule wizardCoreModule) {
      this.wizardCoreModule = Preconditions.checkNotNull(wizardCoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
