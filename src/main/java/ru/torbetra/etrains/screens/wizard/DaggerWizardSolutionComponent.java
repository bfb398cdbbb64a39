/*
 * Wires up the wizard screen. A builder collects a WizardSolutionModule and a
 * WizardSolutionScreenDependencies, and the component turns them into a graph of providers that
 * inject a WizardSolutionActivity. Each Get...Provider class forwards to one getter on the screen
 * dependencies and rejects null. These feed a cached WizardSolutionFactory and an instruction
 * chain of preferences, repo and interactor that ends in the activity's view model. initialize
 * must wire each provider before the factories that take it, and inject then hands the activity
 * the shared solution factory, a theme provider and a ViewModel factory keyed by view model class.
 */
package ru.torbetra.etrains.screens.wizard;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.torbetra.etrain_foundation.Solution;
import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrain_foundation.provider.AppVersionProvider;
import ru.torbetra.etrain_foundation.provider.AuthDataProvider;
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider;
import ru.torbetra.etrain_foundation.provider.FlavorProvider;
import ru.torbetra.etrain_foundation.provider.ServerProvider;
import ru.torbetra.etrain_foundation.provider.StandProvider;
import ru.torbetra.etrain_foundation.provider.UserCoordsProvider;
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;
import ru.torbetra.etrain_wizard.WizardSolutionFactory;
import ru.torbetra.etrains.custom_banner.di.CustomBannerApi;
import ru.torbetra.etrains.data.repos.InstructionRepo;
import ru.torbetra.etrains.di.modules.EtrainFactory;
import ru.torbetra.etrains.di.modules.InstructionInteractorModule;
import ru.torbetra.etrains.di.modules.InstructionInteractorModule_ProvideInstructionInteractorFactory;
import ru.torbetra.etrains.di.modules.InstructionInteractorModule_ProvideInstructionPreferencesFactory;
import ru.torbetra.etrains.di.modules.InstructionInteractorModule_ProvideInstructionRepoFactory;
import ru.torbetra.etrains.helpers.InstructionInteractor;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class DaggerWizardSolutionComponent {
  private DaggerWizardSolutionComponent() {
  }

  /**
   * Callers reach the private concrete builder only through the WizardSolutionComponent.Builder
   * interface type returned here.
   */
  public static WizardSolutionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(); the setters may be called in any order, and a
   * later call replaces an earlier value.
   */
  private static final class Builder implements WizardSolutionComponent.Builder {
    private WizardSolutionModule wizardSolutionModule;

    private WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

    @Override
    public WizardSolutionComponent build() {
      // Both checks throw IllegalStateException for a setter that was never called; screen
      // dependencies are checked first, so if both are missing the error names
      // WizardSolutionScreenDependencies.
      Preconditions.checkBuilderRequirement(wizardSolutionScreenDependencies, WizardSolutionScreenDependencies.class);
      Preconditions.checkBuilderRequirement(wizardSolutionModule, WizardSolutionModule.class);
      // The caller does not supply the InstructionInteractorModule; each build() makes a new one,
      // so two components never share it.
      return new WizardSolutionComponentImpl(wizardSolutionModule, new InstructionInteractorModule(), wizardSolutionScreenDependencies);
    }

    @Override
    public Builder screenDependencies(
        WizardSolutionScreenDependencies screenDependencies) {
      // Null is rejected here with NullPointerException, which is why build() only needs to check
      // for an unset field.
      this.wizardSolutionScreenDependencies = Preconditions.checkNotNull(screenDependencies);
      return this;
    }

    @Override
    public Builder wizardModule(WizardSolutionModule wizardSolutionModule) {
      this.wizardSolutionModule = Preconditions.checkNotNull(wizardSolutionModule);
      return this;
    }
  }

  /**
   * Each instance owns its own provider graph, so the cached WizardSolutionFactory is shared by
   * every activity injected through one component but not across components.
   */
  private static final class WizardSolutionComponentImpl implements WizardSolutionComponent {
    /**
     * Kept past construction because injectWizardSolutionActivity reads the theme provider
     * straight from it rather than through getThemeProvider.
     */
    private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

    private final WizardSolutionComponentImpl wizardSolutionComponentImpl = this;

    /**
     * These provider fields are each assigned once in initialize, all before the constructor
     * returns, and are only read afterwards.
     */
    Provider<SharedPreferences> provideInstructionPreferencesProvider;

    Provider<InstructionRepo> provideInstructionRepoProvider;

    Provider<LocalTicketsRepo> getLocalTicketsRepoProvider;

    Provider<InstructionInteractor> provideInstructionInteractorProvider;

    Provider<TutuIdCoreApi> getTutuIdCoreApiProvider;

    Provider<WizardSolutionActivityViewModel> wizardSolutionActivityViewModelProvider;

    Provider<AuthDataProvider> getAuthDataProvider;

    Provider<Solution.Analytics> getSolutionAnalyticProvider;

    Provider<Analytics> getFoundationAnalyticsProvider;

    Provider<StandProvider> getStandProvider;

    Provider<ServerProvider> getServerProvider;

    Provider<ThemeProvider> getThemeProvider;

    Provider<Context> getContextProvider;

    Provider<AuthStatusProvider> getAuthStatusProvider;

    Provider<CustomBannerApi> getCustomBannerApiProvider;

    Provider<TicketsSolutionCoreApi> getTicketsSolutionCoreApiProvider;

    Provider<UserCoordsProvider> getUserCoordsProvider;

    Provider<FlavorProvider> getFlavorProvider;

    Provider<AppVersionProvider> getAppVersionProvider;

    /**
     * This is the only provider here wrapped in DoubleCheck. Its first get() builds the factory
     * from the module and the thirteen forwarding providers, and later calls return that same
     * instance.
     */
    Provider<WizardSolutionFactory> solutionFactoryProvider;

    WizardSolutionComponentImpl(WizardSolutionModule wizardSolutionModuleParam,
        InstructionInteractorModule instructionInteractorModuleParam,
        WizardSolutionScreenDependencies wizardSolutionScreenDependenciesParam) {
      this.wizardSolutionScreenDependencies = wizardSolutionScreenDependenciesParam;

      initialize(wizardSolutionModuleParam, instructionInteractorModuleParam, wizardSolutionScreenDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WizardSolutionModule wizardSolutionModuleParam,
        final InstructionInteractorModule instructionInteractorModuleParam,
        final WizardSolutionScreenDependencies wizardSolutionScreenDependenciesParam) {
      // The forwarding providers are set first because each create call below reads these fields
      // at the moment it runs; a create call moved above the line that sets one of its inputs
      // would receive null.
      this.getAuthDataProvider = new GetAuthDataProviderProvider(wizardSolutionScreenDependenciesParam);
      this.getSolutionAnalyticProvider = new GetSolutionAnalyticProvider(wizardSolutionScreenDependenciesParam);
      this.getFoundationAnalyticsProvider = new GetFoundationAnalyticsProvider(wizardSolutionScreenDependenciesParam);
      this.getStandProvider = new GetStandProviderProvider(wizardSolutionScreenDependenciesParam);
      this.getServerProvider = new GetServerProviderProvider(wizardSolutionScreenDependenciesParam);
      this.getThemeProvider = new GetThemeProviderProvider(wizardSolutionScreenDependenciesParam);
      this.getContextProvider = new GetContextProvider(wizardSolutionScreenDependenciesParam);
      this.getAuthStatusProvider = new GetAuthStatusProviderProvider(wizardSolutionScreenDependenciesParam);
      this.getCustomBannerApiProvider = new GetCustomBannerApiProvider(wizardSolutionScreenDependenciesParam);
      this.getTicketsSolutionCoreApiProvider = new GetTicketsSolutionCoreApiProvider(wizardSolutionScreenDependenciesParam);
      this.getUserCoordsProvider = new GetUserCoordsProviderProvider(wizardSolutionScreenDependenciesParam);
      this.getFlavorProvider = new GetFlavorProviderProvider(wizardSolutionScreenDependenciesParam);
      this.getAppVersionProvider = new GetAppVersionProviderProvider(wizardSolutionScreenDependenciesParam);
      // DoubleCheck makes this lazy: nothing is asked of the screen dependencies for the solution
      // factory until the first injection, and concurrent first calls still yield a single
      // instance.
      this.solutionFactoryProvider = DoubleCheck.provider(WizardSolutionModule_SolutionFactoryFactory.create(wizardSolutionModuleParam, getAuthDataProvider, getSolutionAnalyticProvider, getFoundationAnalyticsProvider, getStandProvider, getServerProvider, getThemeProvider, getContextProvider, getAuthStatusProvider, getCustomBannerApiProvider, getTicketsSolutionCoreApiProvider, getUserCoordsProvider, getFlavorProvider, getAppVersionProvider));
      // The instruction chain is built in dependency order: the preferences need the context
      // provider, the repo needs the preferences, and the interactor needs the repo plus the local
      // tickets repo. None of these is wrapped in DoubleCheck.
      this.provideInstructionPreferencesProvider = InstructionInteractorModule_ProvideInstructionPreferencesFactory.create(instructionInteractorModuleParam, getContextProvider);
      this.provideInstructionRepoProvider = InstructionInteractorModule_ProvideInstructionRepoFactory.create(instructionInteractorModuleParam, provideInstructionPreferencesProvider);
      this.getLocalTicketsRepoProvider = new GetLocalTicketsRepoProvider(wizardSolutionScreenDependenciesParam);
      this.provideInstructionInteractorProvider = InstructionInteractorModule_ProvideInstructionInteractorFactory.create(instructionInteractorModuleParam, provideInstructionRepoProvider, getLocalTicketsRepoProvider);
      this.getTutuIdCoreApiProvider = new GetTutuIdCoreApiProvider(wizardSolutionScreenDependenciesParam);
      // The view model provider joins the interactor chain with the id-core API; it is reached
      // only through the ViewModel map below, never by a member injection.
      this.wizardSolutionActivityViewModelProvider = WizardSolutionActivityViewModel_Factory.create(provideInstructionInteractorProvider, getTutuIdCoreApiProvider);
    }

    /**
     * May be called again on the same component; each call sets all three injected members on the
     * activity passed in.
     */
    @Override
    public void inject(WizardSolutionActivity activity) {
      injectWizardSolutionActivity(activity);
    }

    private WizardSolutionActivity injectWizardSolutionActivity(WizardSolutionActivity instance) {
      // Because this provider caches, two activities injected by one component both receive the
      // same WizardSolutionFactory object.
      WizardSolutionActivity_MembersInjector.injectSolutionFactory(instance, solutionFactoryProvider.get());
      WizardSolutionActivity_MembersInjector
          .injectThemeProvider(instance, Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getThemeProvider()));
      // A new EtrainFactory and map are built on every injection. In the two-activity case above,
      // each activity gets its own factory, while both maps point to the same view model provider.
      WizardSolutionActivity_MembersInjector.injectViewModelFactory(instance, etrainFactory());
      return instance;
    }

    EtrainFactory etrainFactory() {
      return new EtrainFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast is needed because Provider<WizardSolutionActivityViewModel> is not a subtype
      // of Provider<ViewModel> under Java generics. The single-entry ImmutableMap rejects null
      // keys and values and cannot be changed later, so every view model the factory can serve
      // must be listed here.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(WizardSolutionActivityViewModel.class, (javax.inject.Provider) wizardSolutionActivityViewModelProvider);
    }

    /**
     * Each Get...Provider class below keeps the screen dependencies and, on every get(), calls the
     * matching getter afresh with no caching. A null result becomes a NullPointerException at that
     * call rather than later.
     */
    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetAuthDataProviderProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public AuthDataProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getAuthDataProvider());
      }
    }

    /**
     * Solution.Analytics and the foundation Analytics below are different types from separate
     * getters; both go into the solution factory.
     */
    private static final class GetSolutionAnalyticProvider implements Provider<Solution.Analytics> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetSolutionAnalyticProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public Solution.Analytics get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getSolutionAnalytic());
      }
    }

    private static final class GetFoundationAnalyticsProvider implements Provider<Analytics> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetFoundationAnalyticsProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getFoundationAnalytics());
      }
    }

    private static final class GetStandProviderProvider implements Provider<StandProvider> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetStandProviderProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public StandProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getStandProvider());
      }
    }

    private static final class GetServerProviderProvider implements Provider<ServerProvider> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetServerProviderProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public ServerProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getServerProvider());
      }
    }

    /**
     * Feeds only the solution factory; the activity's own theme provider does not pass through
     * here.
     */
    private static final class GetThemeProviderProvider implements Provider<ThemeProvider> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetThemeProviderProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public ThemeProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getThemeProvider());
      }
    }

    /**
     * Has two consumers, the solution factory and the instruction preferences provider, and each
     * of their gets calls getContext() again.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetContextProvider(WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getContext());
      }
    }

    private static final class GetAuthStatusProviderProvider implements Provider<AuthStatusProvider> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetAuthStatusProviderProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public AuthStatusProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getAuthStatusProvider());
      }
    }

    private static final class GetCustomBannerApiProvider implements Provider<CustomBannerApi> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetCustomBannerApiProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public CustomBannerApi get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getCustomBannerApi());
      }
    }

    private static final class GetTicketsSolutionCoreApiProvider implements Provider<TicketsSolutionCoreApi> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetTicketsSolutionCoreApiProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public TicketsSolutionCoreApi get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getTicketsSolutionCoreApi());
      }
    }

    private static final class GetUserCoordsProviderProvider implements Provider<UserCoordsProvider> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetUserCoordsProviderProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public UserCoordsProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getUserCoordsProvider());
      }
    }

    private static final class GetFlavorProviderProvider implements Provider<FlavorProvider> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetFlavorProviderProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public FlavorProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getFlavorProvider());
      }
    }

    private static final class GetAppVersionProviderProvider implements Provider<AppVersionProvider> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetAppVersionProviderProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public AppVersionProvider get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getAppVersionProvider());
      }
    }

    /**
     * Used only by the interactor chain; initialize sets it after the repo provider and before the
     * interactor factory that reads it.
     */
    private static final class GetLocalTicketsRepoProvider implements Provider<LocalTicketsRepo> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetLocalTicketsRepoProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public LocalTicketsRepo get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getLocalTicketsRepo());
      }
    }

    /**
     * Feeds only the view model provider, alongside the instruction interactor.
     */
    private static final class GetTutuIdCoreApiProvider implements Provider<TutuIdCoreApi> {
      private final WizardSolutionScreenDependencies wizardSolutionScreenDependencies;

      GetTutuIdCoreApiProvider(
          WizardSolutionScreenDependencies wizardSolutionScreenDependencies) {
        this.wizardSolutionScreenDependencies = wizardSolutionScreenDependencies;
      }

      @Override
      public TutuIdCoreApi get() {
        return Preconditions.checkNotNullFromComponent(wizardSolutionScreenDependencies.getTutuIdCoreApi());
      }
    }
  }
}
