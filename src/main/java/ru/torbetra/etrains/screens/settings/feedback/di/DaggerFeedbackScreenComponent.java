/*
 * Wires the feedback screen's object graph and injects its presenter into FeedbackScreenActivity.
 * The Builder collects two required inputs, the FeedbackScreenDependencies that supply outside
 * objects and a FeedbackScreenModule, and build() fails fast if either is missing. The component
 * sets up its whole chain of providers once, in initialize, and every later inject call reuses
 * that wiring. Outside objects are read through small adapter classes that call a dependencies
 * getter on each get(). The feedback pref, the feedback repo and the presenter are wrapped so that
 * one component creates each of them at most once.
 */
package ru.torbetra.etrains.screens.settings.feedback.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_wizard_core.data.PassengerRepo;
import ru.torbetra.etrain_wizard_core.data.PassengerStorage;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule_ProvideGsonFactory;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule_ProvidePassengerRepoFactory;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule_ProvidePassengerStorageFactory;
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule_ProvidePreferencesFactory;
import ru.torbetra.etrains.data.api.old.ApiServiceProxy;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl;
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl_Factory;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl;
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl_Factory;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.data.token.SessionIdPref;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPref;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackRepo;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackScreenActivity;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackScreenActivity_MembersInjector;
import ru.torbetra.etrains.screens.settings.feedback.FeedbackScreenContract;

/**
 * Holds only static entry points, and the private constructor blocks instances.
 */
public final class DaggerFeedbackScreenComponent {
  private DaggerFeedbackScreenComponent() {
  }

  /**
   * Typical use is builder(), then screenDependencies and feedbackScreenModule in either order,
   * then build().
   */
  public static FeedbackScreenComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters store the last value passed, so calling one twice keeps only the second argument.
   */
  private static final class Builder implements FeedbackScreenComponent.Builder {
    private FeedbackScreenDependencies feedbackScreenDependencies;

    private FeedbackScreenModule feedbackScreenModule;

    @Override
    public Builder screenDependencies(FeedbackScreenDependencies screenDependencies) {
      // checkNotNull throws NullPointerException right away, so a null never reaches build().
      this.feedbackScreenDependencies = Preconditions.checkNotNull(screenDependencies);
      return this;
    }

    @Override
    public Builder feedbackScreenModule(FeedbackScreenModule feedbackScreenModule) {
      this.feedbackScreenModule = Preconditions.checkNotNull(feedbackScreenModule);
      return this;
    }

    @Override
    public FeedbackScreenComponent build() {
      // Throws IllegalStateException naming the class if its setter was never called.
      Preconditions.checkBuilderRequirement(feedbackScreenDependencies, FeedbackScreenDependencies.class);
      Preconditions.checkBuilderRequirement(feedbackScreenModule, FeedbackScreenModule.class);
      // WizardCoreModule is made here with its no-arg constructor instead of coming from the
      // caller, so each built component gets its own module instance.
      return new FeedbackScreenComponentImpl(feedbackScreenModule, new WizardCoreModule(), feedbackScreenDependencies);
    }
  }

  /**
   * Each build() call creates a separate instance. Cached objects live as long as their component,
   * so two components yield two distinct presenters.
   */
  private static final class FeedbackScreenComponentImpl implements FeedbackScreenComponent {
    private final FeedbackScreenComponentImpl feedbackScreenComponentImpl = this;

    /**
     * Every provider field is written once by initialize during construction, which guarantees
     * they are all set before inject can run.
     */
    Provider<ApiServiceProxy> getApiServiceProxyProvider;

    Provider<FeedbackPref> providesFeedbackPrefProvider;

    Provider<FeedbackRepo> providesFeedbackRepoProvider;

    Provider<Context> getContextProvider;

    Provider<Settings> getSettingsProvider;

    Provider<RemoteConfig> getRemoteConfigProvider;

    Provider<AbExperimentMapperImpl> abExperimentMapperImplProvider;

    Provider<Gson> provideGsonProvider;

    Provider<AbExperimentRepoImpl> abExperimentRepoImplProvider;

    Provider<PushTokenPref> getPushTokenPrefProvider;

    Provider<SessionIdPref> getSessionIdPrefProvider;

    Provider<SharedPreferences> providePreferencesProvider;

    Provider<PassengerStorage> providePassengerStorageProvider;

    Provider<PassengerRepo> providePassengerRepoProvider;

    Provider<FeedbackScreenContract.Presenter> providesPresenterProvider;

    /**
     * All wiring happens in initialize, so the component is ready for inject as soon as the
     * constructor returns.
     */
    FeedbackScreenComponentImpl(FeedbackScreenModule feedbackScreenModuleParam,
        WizardCoreModule wizardCoreModuleParam,
        final FeedbackScreenDependencies feedbackScreenDependenciesParam) {
      initialize(feedbackScreenModuleParam, wizardCoreModuleParam, feedbackScreenDependenciesParam);

    }

    /**
     * Assignments follow the dependency order: each provider is created only after the providers
     * it wraps. For example, the Context provider comes before the FeedbackPref factory that takes
     * it. Creating these providers fetches nothing, and objects are made only when get() is
     * eventually called.
     */
    private void initialize(final FeedbackScreenModule feedbackScreenModuleParam,
        final WizardCoreModule wizardCoreModuleParam,
        final FeedbackScreenDependencies feedbackScreenDependenciesParam) {
      this.getApiServiceProxyProvider = new GetApiServiceProxyProvider(feedbackScreenDependenciesParam);
      this.getContextProvider = new GetContextProvider(feedbackScreenDependenciesParam);
      // DoubleCheck.provider keeps the first result. Every FeedbackPref request in this component
      // therefore returns one object, built with the Context read on that first call.
      this.providesFeedbackPrefProvider = DoubleCheck.provider(FeedbackScreenModule_ProvidesFeedbackPrefFactory.create(feedbackScreenModuleParam, getContextProvider));
      // Also cached. Because it wraps the cached pref provider, the repo receives the same
      // FeedbackPref instance as any other request in this component.
      this.providesFeedbackRepoProvider = DoubleCheck.provider(FeedbackScreenModule_ProvidesFeedbackRepoFactory.create(feedbackScreenModuleParam, getApiServiceProxyProvider, providesFeedbackPrefProvider));
      this.getSettingsProvider = new GetSettingsProvider(feedbackScreenDependenciesParam);
      this.getRemoteConfigProvider = new GetRemoteConfigProvider(feedbackScreenDependenciesParam);
      // Not wrapped in DoubleCheck, so each get() calls the module method again. Whether the
      // mapper and the passenger storage share one Gson depends on the module.
      this.provideGsonProvider = WizardCoreModule_ProvideGsonFactory.create(wizardCoreModuleParam);
      this.abExperimentMapperImplProvider = AbExperimentMapperImpl_Factory.create(provideGsonProvider);
      // The raw Provider cast passes the AbExperimentMapperImpl provider where the factory
      // parameter has a different generic type. Generics are erased, so the cast does nothing at
      // run time.
      this.abExperimentRepoImplProvider = AbExperimentRepoImpl_Factory.create(getRemoteConfigProvider, (Provider) abExperimentMapperImplProvider);
      this.getPushTokenPrefProvider = new GetPushTokenPrefProvider(feedbackScreenDependenciesParam);
      this.getSessionIdPrefProvider = new GetSessionIdPrefProvider(feedbackScreenDependenciesParam);
      // Preferences, passenger storage and passenger repo form an uncached chain, walked again
      // whenever the presenter provider builds. Since the presenter is cached and is the only
      // consumer here, the walk happens at most once per component.
      this.providePreferencesProvider = WizardCoreModule_ProvidePreferencesFactory.create(wizardCoreModuleParam, getContextProvider);
      this.providePassengerStorageProvider = WizardCoreModule_ProvidePassengerStorageFactory.create(wizardCoreModuleParam, providePreferencesProvider, provideGsonProvider);
      this.providePassengerRepoProvider = WizardCoreModule_ProvidePassengerRepoFactory.create(wizardCoreModuleParam, providePassengerStorageProvider);
      // The presenter is the root of this graph and is cached. Repeated inject calls therefore
      // hand the same presenter to every activity passed in.
      this.providesPresenterProvider = DoubleCheck.provider(FeedbackScreenModule_ProvidesPresenterFactory.create(feedbackScreenModuleParam, providesFeedbackRepoProvider, getSettingsProvider, (Provider) abExperimentRepoImplProvider, getPushTokenPrefProvider, getSessionIdPrefProvider, providePassengerRepoProvider));
    }

    @Override
    public void inject(FeedbackScreenActivity activity) {
      injectFeedbackScreenActivity(activity);
    }

    private FeedbackScreenActivity injectFeedbackScreenActivity(FeedbackScreenActivity instance) {
      // The first injection triggers construction of the whole chain behind the presenter, and
      // later injections reuse the cached result.
      FeedbackScreenActivity_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter calls the matching FeedbackScreenDependencies getter on every get(), with no
     * caching. checkNotNullFromComponent turns a null return into a NullPointerException.
     */
    private static final class GetApiServiceProxyProvider implements Provider<ApiServiceProxy> {
      private final FeedbackScreenDependencies feedbackScreenDependencies;

      GetApiServiceProxyProvider(FeedbackScreenDependencies feedbackScreenDependencies) {
        this.feedbackScreenDependencies = feedbackScreenDependencies;
      }

      @Override
      public ApiServiceProxy get() {
        return Preconditions.checkNotNullFromComponent(feedbackScreenDependencies.getApiServiceProxy());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final FeedbackScreenDependencies feedbackScreenDependencies;

      GetContextProvider(FeedbackScreenDependencies feedbackScreenDependencies) {
        this.feedbackScreenDependencies = feedbackScreenDependencies;
      }

      @Override
      public Context get() {
        // Read on each call. The cached FeedbackPref keeps the Context from its first build, while
        // the preferences chain reads it again on each walk.
        return Preconditions.checkNotNullFromComponent(feedbackScreenDependencies.getContext());
      }
    }

    private static final class GetSettingsProvider implements Provider<Settings> {
      private final FeedbackScreenDependencies feedbackScreenDependencies;

      GetSettingsProvider(FeedbackScreenDependencies feedbackScreenDependencies) {
        this.feedbackScreenDependencies = feedbackScreenDependencies;
      }

      @Override
      public Settings get() {
        return Preconditions.checkNotNullFromComponent(feedbackScreenDependencies.getSettings());
      }
    }

    private static final class GetRemoteConfigProvider implements Provider<RemoteConfig> {
      private final FeedbackScreenDependencies feedbackScreenDependencies;

      GetRemoteConfigProvider(FeedbackScreenDependencies feedbackScreenDependencies) {
        this.feedbackScreenDependencies = feedbackScreenDependencies;
      }

      @Override
      public RemoteConfig get() {
        // Read only while the A/B experiment repo is being built for the presenter.
        return Preconditions.checkNotNullFromComponent(feedbackScreenDependencies.getRemoteConfig());
      }
    }

    private static final class GetPushTokenPrefProvider implements Provider<PushTokenPref> {
      private final FeedbackScreenDependencies feedbackScreenDependencies;

      GetPushTokenPrefProvider(FeedbackScreenDependencies feedbackScreenDependencies) {
        this.feedbackScreenDependencies = feedbackScreenDependencies;
      }

      @Override
      public PushTokenPref get() {
        // Like the other adapters, a null here surfaces when the presenter is first built during
        // inject, not at build() time.
        return Preconditions.checkNotNullFromComponent(feedbackScreenDependencies.getPushTokenPref());
      }
    }

    private static final class GetSessionIdPrefProvider implements Provider<SessionIdPref> {
      private final FeedbackScreenDependencies feedbackScreenDependencies;

      GetSessionIdPrefProvider(FeedbackScreenDependencies feedbackScreenDependencies) {
        this.feedbackScreenDependencies = feedbackScreenDependencies;
      }

      @Override
      public SessionIdPref get() {
        return Preconditions.checkNotNullFromComponent(feedbackScreenDependencies.getSessionIdPref());
      }
    }
  }
}
