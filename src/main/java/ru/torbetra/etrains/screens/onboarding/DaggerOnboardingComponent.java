/*
 * Builds the onboarding dependency graph and injects its presenter into EtrainOnboardingActivity.
 * factory() returns a builder whose build() null-checks the app component, onboarding data and
 * module, then constructs the component. The component's initialize() wires providers in
 * dependency order: context from AppComponent, then preferences, repo, interactor with the
 * supplied data, analytics and finally the presenter. Most of these providers are wrapped in
 * DoubleCheck, so one component instance creates each of them once and reuses it. inject() takes
 * the presenter from that chain and sets it on the activity through
 * OnboardingActivity_MembersInjector.
 */
package ru.torbetra.etrains.screens.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.tutu_onboarding.OnboardingActivity_MembersInjector;
import ru.torbetra.tutu_onboarding.OnboardingModule;
import ru.torbetra.tutu_onboarding.OnboardingModule_ProvideInteractorFactory;
import ru.torbetra.tutu_onboarding.OnboardingModule_ProvidePreferencesFactory;
import ru.torbetra.tutu_onboarding.OnboardingModule_ProvidePresenterFactory;
import ru.torbetra.tutu_onboarding.OnboardingModule_ProvideRepoFactory;
import ru.torbetra.tutu_onboarding.analytics.OnboardingAnalytics;
import ru.torbetra.tutu_onboarding.analytics.OnboardingAnalyticsImpl;
import ru.torbetra.tutu_onboarding.analytics.OnboardingAnalyticsImpl_Factory;
import ru.torbetra.tutu_onboarding.data.OnboardingRepo;
import ru.torbetra.tutu_onboarding.domain.OnboardingData;
import ru.torbetra.tutu_onboarding.domain.OnboardingInteractor;
import ru.torbetra.tutu_onboarding.presentation.OnboardingPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerOnboardingComponent {
  // Private constructor; the only entry point is factory().
  private DaggerOnboardingComponent() {
  }

  // Returns a fresh builder on every call; builders share no state.
  public static OnboardingComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements OnboardingComponent.Builder {
    @Override
    public OnboardingComponent build(AppComponent appComponent, OnboardingData onboardingData,
        OnboardingModule onboardingModule) {
      // Any null argument throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(onboardingData);
      Preconditions.checkNotNull(onboardingModule);
      return new OnboardingComponentImpl(onboardingModule, appComponent, onboardingData);
    }
  }

  // Holds the whole provider graph for one onboarding component; every field is assigned once in
  // initialize().
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<SharedPreferences> providePreferencesProvider;

    private Provider<OnboardingRepo> provideRepoProvider;

    private Provider<OnboardingData> onboardingDataProvider;

    private Provider<OnboardingInteractor> provideInteractorProvider;

    private Provider<Solution.Analytics> provideSolutionAnalyticProvider;

    private Provider<OnboardingAnalyticsImpl> onboardingAnalyticsImplProvider;

    private Provider<OnboardingAnalytics> bindOnboardingAnalyticsProvider;

    private Provider<OnboardingPresenter> providePresenterProvider;

    private OnboardingComponentImpl(OnboardingModule onboardingModuleParam,
        AppComponent appComponentParam, OnboardingData onboardingDataParam) {
      initialize(onboardingModuleParam, appComponentParam, onboardingDataParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingModule onboardingModuleParam,
        final AppComponent appComponentParam, final OnboardingData onboardingDataParam) {
      // Order matters because each factory captures the provider references passed to it at
      // creation time. Moving a line above the providers it uses would hand null to that factory.
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      // DoubleCheck memoizes. The first get() builds SharedPreferences through the module, and
      // later calls return that same object.
      this.providePreferencesProvider = DoubleCheck.provider(OnboardingModule_ProvidePreferencesFactory.create(onboardingModuleParam, provideContextProvider));
      this.provideRepoProvider = DoubleCheck.provider(OnboardingModule_ProvideRepoFactory.create(onboardingModuleParam, providePreferencesProvider));
      // Wraps the caller's OnboardingData as a provider that always returns that instance. The
      // cast on the next line works because InstanceFactory is a dagger Factory.
      this.onboardingDataProvider = InstanceFactory.create(onboardingDataParam);
      this.provideInteractorProvider = DoubleCheck.provider(OnboardingModule_ProvideInteractorFactory.create(onboardingModuleParam, provideRepoProvider, (dagger.internal.Factory) onboardingDataProvider));
      // Like the context provider, this asks AppComponent on each get() instead of at wiring time.
      this.provideSolutionAnalyticProvider = new ProvideSolutionAnalyticProvider(appComponentParam);
      // This factory is not memoized on its own. It creates a new OnboardingAnalyticsImpl per
      // get().
      this.onboardingAnalyticsImplProvider = OnboardingAnalyticsImpl_Factory.create(provideSolutionAnalyticProvider);
      // The DoubleCheck makes OnboardingAnalytics a single instance per component. The raw
      // Provider cast only widens OnboardingAnalyticsImpl to the bound interface.
      this.bindOnboardingAnalyticsProvider = DoubleCheck.provider((Provider) onboardingAnalyticsImplProvider);
      // The presenter is memoized, so it is built at most once per component, on the first inject.
      this.providePresenterProvider = DoubleCheck.provider(OnboardingModule_ProvidePresenterFactory.create(onboardingModuleParam, provideInteractorProvider, bindOnboardingAnalyticsProvider));
    }

    @Override
    public void inject(EtrainOnboardingActivity etrainOnboardingActivity) {
      injectEtrainOnboardingActivity(etrainOnboardingActivity);
    }

    private EtrainOnboardingActivity injectEtrainOnboardingActivity(
        EtrainOnboardingActivity instance) {
      // Every inject call on one component receives the same presenter instance from the
      // DoubleCheck provider.
      OnboardingActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent.provideSolutionAnalytic() to a Provider, reading it lazily on each
     * get().
     */
    private static final class ProvideSolutionAnalyticProvider implements Provider<Solution.Analytics> {
      private final AppComponent appComponent;

      ProvideSolutionAnalyticProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Solution.Analytics get() {
        // checkNotNullFromComponent throws if the app component returns null.
        return Preconditions.checkNotNullFromComponent(appComponent.provideSolutionAnalytic());
      }
    }

    /**
     * Adapts AppComponent.provideContext() to a Provider; a null context from the app component
     * throws on get().
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ProvideContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideContext());
      }
    }
  }
}
