/*
 * Builds the object graph behind an authentication flow and exposes it as one Solution.Flow. The
 * static factory returns a builder whose build method checks the three inputs for null and creates
 * the component. The component constructor only wires providers, in four initialize steps that
 * must run in order, and getFlow pulls the flow and, through it, every object it depends on.
 * Providers wrapped in DoubleCheck cache their first result, so the screens, their view-model
 * factories and the coordinator share one set of IO objects, analytics and delegates. Small bridge
 * providers read host-supplied objects from TutuIdCoreApi and TutuIdSolutionFlowDependencies on
 * each request.
 */
package ru.torbetra.tutu_id_ui.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.AvailableAuthTypesCache;
import ru.torbetra.tutu_id_ui.datasource.AvailableAuthTypesCache_Factory;
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider;
import ru.torbetra.tutu_id_ui.datasource.SocialNetworkProcessingStorage;
import ru.torbetra.tutu_id_ui.datasource.SocialNetworkProcessingStorage_Factory;
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.di.modules.SocialNetworkManagerModule;
import ru.torbetra.tutu_id_ui.di.modules.SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory;
import ru.torbetra.tutu_id_ui.di.modules.SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory;
import ru.torbetra.tutu_id_ui.di.modules.SocialNetworkManagerModule_ProvideVkIdAuthManagerFactory;
import ru.torbetra.tutu_id_ui.di.modules.StorageModule;
import ru.torbetra.tutu_id_ui.di.modules.StorageModule_ProvidesSocialNetworkPreferencesDataSourceFactory;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder;
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilderImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.StartContactCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartContactCodeFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.StartContactCodeFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractorImpl;
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractorImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor;
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractorImpl;
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractorImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.interactors.GetCodeInteractor;
import ru.torbetra.tutu_id_ui.domain.interactors.GetCodeInteractorImpl;
import ru.torbetra.tutu_id_ui.domain.interactors.GetCodeInteractorImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper_Factory;
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidator;
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidatorImpl;
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidatorImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator;
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidatorImpl_Factory;
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidator;
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidatorImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdActionsAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdActionsAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdCommonAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdCommonAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdLoginAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdLoginAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdResetPasswordAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdResetPasswordAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdSocialLoginAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdSocialLoginAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdWalletAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdWalletAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdActionsAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdActionsAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdCommonAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdCommonAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdLoginAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdLoginAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdResetPasswordAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdResetPasswordAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdSocialLoginAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdSocialLoginAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdLoginFunnelAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdLoginFunnelAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdActionsUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdActionsUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdCommonUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdCommonUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdLoginUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdLoginUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdResetPasswordUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdResetPasswordUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdSocialLoginUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdSocialLoginUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdWalletUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdWalletUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenDependencies;
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenDependencies_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.code.enter.EnterCodeScreenIO_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeScreenDependencies;
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeScreenDependencies_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.code.start.StartByCodeScreenIO_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordScreenIO;
import ru.torbetra.tutu_id_ui.presentation.feature.password.login.LoginByPasswordScreenIO_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordIO;
import ru.torbetra.tutu_id_ui.presentation.feature.password.reset.ResetPasswordIO_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate;
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegateImpl;
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.SocialNetworkManager;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManager;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkIdAuthManager;
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationIO;
import ru.torbetra.tutu_id_ui.presentation.feature.wallet.WalletConfirmationIO_Factory;
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionCoordinator;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFragmentFactory;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput;

/**
 * Entry point that holds no state itself; callers reach the component only through factory(), and
 * each component built there has its own independent graph.
 */
public final class DaggerTutuIdFlowComponent {
  /**
   * Private so the class cannot be instantiated; all access goes through the static factory
   * method.
   */
  private DaggerTutuIdFlowComponent() {
  }

  /**
   * Returns a fresh builder on each call; builders keep no state, so one call per component is
   * enough and reuse carries nothing between builds.
   */
  public static TutuIdFlowComponent.Builder factory() {
    return new Factory();
  }

  /**
   * Builder that turns the three host-supplied inputs into a ready component in a single call.
   */
  private static final class Factory implements TutuIdFlowComponent.Builder {
    /**
     * Fails fast with a NullPointerException from Preconditions.checkNotNull when any argument is
     * null, before any provider is wired, so a half-built component is never returned.
     */
    @Override
    public TutuIdFlowComponent build(Context context, TutuIdCoreApi tutuIdCoreApi,
        TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(tutuIdCoreApi);
      Preconditions.checkNotNull(tutuIdSolutionFlowDependencies);
      // Both modules are created here on every build, so two components never share module
      // instances; the argument order matches the private constructor, which lists the modules
      // first.
      return new TutuIdFlowComponentImpl(new SocialNetworkManagerModule(), new StorageModule(), tutuIdCoreApi, tutuIdSolutionFlowDependencies, context);
    }
  }

  /**
   * Holds one provider field per binding; the fields are non-final because they are assigned after
   * construction starts, inside the initialize methods, and they are read only after the
   * constructor has finished.
   */
  private static final class TutuIdFlowComponentImpl implements TutuIdFlowComponent {
    private final TutuIdFlowComponentImpl tutuIdFlowComponentImpl = this;

    /**
     * Unscoped provider that would build a new interactor on each get; it is read only through
     * bindsAuthTypeAvailabilityInteractorProvider, whose DoubleCheck wrapper limits it to one
     * instance per component.
     */
    Provider<AuthTypeAvailabilityInteractorImpl> authTypeAvailabilityInteractorImplProvider;

    /**
     * Cached provider, so every consumer of the auth-types cache within this component sees the
     * same instance and therefore the same cached data.
     */
    Provider<AvailableAuthTypesCache> availableAuthTypesCacheProvider;

    /**
     * Exposes the interface type, backed by the cached implementation provider, so consumers
     * depend on the interface while still sharing a single instance.
     */
    Provider<AuthTypeAvailabilityInteractor> bindsAuthTypeAvailabilityInteractorProvider;

    Provider<CompleteEmailPhoneAddFlowDelegate> bindsCompleteEmailPhoneAddFlowDelegateProvider;

    Provider<CompleteContactCodeFlowDelegate> bindsCompleteRegistrationByCodeFlowDelegateProvider;

    Provider<CompleteResetPasswordFlowDelegate> bindsCompleteResetPasswordFlowDelegateProvider;

    Provider<CompleteUpgradeSecurityLevelFlowDelegate> bindsCompleteUpgradeSecurityLevelFlowDelegateProvider;

    Provider<ContactValidator> bindsContactTypeValidatorProvider;

    Provider<EmailValidator> bindsEmailValidatorProvider;

    Provider<EnterCodeInteractor> bindsEnterCodeInteractorProvider;

    Provider<GetCodeInteractor> bindsLoginByCodeInteractorProvider;

    Provider<PhoneValidator> bindsPhoneValidatorProvider;

    Provider<RetryAttemptTextBuilder> bindsRetryAttemptTextBuilderProvider;

    Provider<SocialNetworkFlowDelegate> bindsSocialNetworkFlowDelegateProvider;

    Provider<StartContactCodeFlowDelegate> bindsStartContactCodeFlowDelegateProvider;

    Provider<StartEmailPhoneAddFlowDelegate> bindsStartEmailPhoneAddFlowDelegateProvider;

    Provider<StartResetPasswordFlowDelegate> bindsStartResetPasswordFlowDelegateProvider;

    /**
     * Like the other ...ImplProvider fields, this is an uncached factory that is read only through
     * its matching binds... field, which is the one other bindings consume.
     */
    Provider<CompleteContactCodeFlowDelegateImpl> completeContactCodeFlowDelegateImplProvider;

    Provider<CompleteEmailPhoneAddFlowDelegateImpl> completeEmailPhoneAddFlowDelegateImplProvider;

    Provider<CompleteResetPasswordFlowDelegateImpl> completeResetPasswordFlowDelegateImplProvider;

    Provider<CompleteUpgradeSecurityLevelFlowDelegateImpl> completeUpgradeSecurityLevelFlowDelegateImplProvider;

    Provider<ContactValidatorImpl> contactValidatorImplProvider;

    /**
     * Holds the Context passed to build; it is wrapped once and handed to the storage module when
     * the preferences data source is first requested.
     */
    Provider<Context> contextProvider;

    Provider<TutuIdSolutionCoordinator> coordinatorProvider;

    Provider<EnterCodeInteractorImpl> enterCodeInteractorImplProvider;

    Provider<EnterCodeScreenDependencies> enterCodeScreenDependenciesProvider;

    Provider<EnterCodeScreenIO> enterCodeScreenIOProvider;

    Provider<TutuIdSolutionFragmentFactory> fragmentFactoryProvider;

    /**
     * Bridge to the host analytics; it is not cached, so each get asks the dependencies object
     * again, and every analytics wrapper below receives it.
     */
    Provider<Analytics> getAnalyticsProvider;

    Provider<GetCodeInteractorImpl> getCodeInteractorImplProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<GoogleClientIdProvider> getGoogleClientIdProvider;

    /**
     * Bridge to the host's input stream; it is consumed only when the solution flow is first
     * created.
     */
    Provider<MutableSharedFlow<TutuIdSolutionInput>> getInputProvider;

    Provider<LocaleProvider> getLocaleProvider;

    /**
     * Bridge to the host's output callback; like the input bridge, it is read only while the
     * solution flow is being created.
     */
    Provider<Function1<TutuIdSolutionOutput, Unit>> getOutputProvider;

    /**
     * Raw bridge to the host's screen flow; most consumers get it through
     * provideSolutionScreenFlowProvider instead, but the fragment factory receives this uncached
     * bridge directly.
     */
    Provider<SolutionScreenFlow> getSolutionScreenFlowProvider;

    Provider<StartedPageProvider> getStartedPageProvider;

    Provider<ThemeProvider> getThemeProvider;

    Provider<TutuIdCoreFacade> getTutuIdCoreFacadeProvider;

    Provider<LoginByPasswordScreenIO> loginByPasswordScreenIOProvider;

    /**
     * View-model factory for the password login screen; it is cached, so the fragment factory
     * always receives the same factory object.
     */
    Provider<ViewModelProvider.Factory> loginByPasswordVmFactoryProvider;

    Provider<GoogleAuthManager> provideGoogleAuthManagerProvider;

    Provider<SocialNetworkManager> provideSocialNetworkManagerProvider;

    Provider<SolutionScreenFlowProvider> provideSolutionScreenFlowProvider;

    Provider<VkIdAuthManager> provideVkIdAuthManagerProvider;

    Provider<PreferencesDataSource> providesSocialNetworkPreferencesDataSourceProvider;

    Provider<ResetPasswordIO> resetPasswordIOProvider;

    Provider<ViewModelProvider.Factory> resetPasswordVmFactoryProvider;

    Provider<SocialNetworkFlowDelegateImpl> socialNetworkFlowDelegateImplProvider;

    Provider<SocialNetworkProcessingStorage> socialNetworkProcessingStorageProvider;

    /**
     * Top-level binding that getFlow reads; because it is cached, the whole graph below it is
     * built at most once per component.
     */
    Provider<Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput>> solutionFlowProvider;

    Provider<StartByCodeScreenDependencies> startByCodeScreenDependenciesProvider;

    Provider<StartByCodeScreenIO> startByCodeScreenIOProvider;

    Provider<StartContactCodeFlowDelegateImpl> startContactCodeFlowDelegateImplProvider;

    Provider<StartEmailPhoneAddFlowDelegateImpl> startEmailPhoneAddFlowDelegateImplProvider;

    Provider<StartResetPasswordFlowDelegateImpl> startResetPasswordFlowDelegateImplProvider;

    Provider<TutuIdActionsAnalyticsImpl> tutuIdActionsAnalyticsImplProvider;

    Provider<TutuIdActionsAppMetricaAnalytics> tutuIdActionsAppMetricaAnalyticsProvider;

    Provider<TutuIdActionsUserWayAnalytics> tutuIdActionsUserWayAnalyticsProvider;

    Provider<TutuIdAnalyticsImpl> tutuIdAnalyticsImplProvider;

    Provider<TutuIdCommonAnalyticsImpl> tutuIdCommonAnalyticsImplProvider;

    Provider<TutuIdCommonAppMetricaAnalytics> tutuIdCommonAppMetricaAnalyticsProvider;

    Provider<TutuIdCommonUserWayAnalytics> tutuIdCommonUserWayAnalyticsProvider;

    Provider<TutuIdLoginAnalyticsImpl> tutuIdLoginAnalyticsImplProvider;

    Provider<TutuIdLoginAppMetricaAnalytics> tutuIdLoginAppMetricaAnalyticsProvider;

    Provider<TutuIdLoginFunnelAnalytics> tutuIdLoginFunnelAnalyticsProvider;

    Provider<TutuIdLoginUserWayAnalytics> tutuIdLoginUserWayAnalyticsProvider;

    Provider<TutuIdResetPasswordAnalyticsImpl> tutuIdResetPasswordAnalyticsImplProvider;

    Provider<TutuIdResetPasswordAppMetricaAnalytics> tutuIdResetPasswordAppMetricaAnalyticsProvider;

    Provider<TutuIdResetPasswordUserWayAnalytics> tutuIdResetPasswordUserWayAnalyticsProvider;

    Provider<TutuIdSocialLoginAnalyticsImpl> tutuIdSocialLoginAnalyticsImplProvider;

    Provider<TutuIdSocialLoginAppMetricaAnalytics> tutuIdSocialLoginAppMetricaAnalyticsProvider;

    Provider<TutuIdSocialLoginUserWayAnalytics> tutuIdSocialLoginUserWayAnalyticsProvider;

    Provider<TutuIdWalletAnalyticsImpl> tutuIdWalletAnalyticsImplProvider;

    Provider<TutuIdWalletUserWayAnalytics> tutuIdWalletUserWayAnalyticsProvider;

    Provider<WalletConfirmationIO> walletConfirmationIOProvider;

    Provider<ViewModelProvider.Factory> walletConfirmationVmFactoryProvider;

    /**
     * Each argument is passed unchanged to all four initialize steps; the split into several
     * methods does not change what gets wired.
     */
    private TutuIdFlowComponentImpl(SocialNetworkManagerModule socialNetworkManagerModuleParam,
        StorageModule storageModuleParam, TutuIdCoreApi tutuIdCoreApiParam,
        TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam,
        Context contextParam) {

      // The order of these four calls is required: later steps read provider fields assigned by
      // earlier ones, and a field read before its assignment is still null, so that null would be
      // wired into the factories. No object is built here; providers are only created and linked,
      // and instances appear on the first getFlow call.
      initialize(socialNetworkManagerModuleParam, storageModuleParam, tutuIdCoreApiParam, tutuIdSolutionFlowDependenciesParam, contextParam);
      initialize2(socialNetworkManagerModuleParam, storageModuleParam, tutuIdCoreApiParam, tutuIdSolutionFlowDependenciesParam, contextParam);
      initialize3(socialNetworkManagerModuleParam, storageModuleParam, tutuIdCoreApiParam, tutuIdSolutionFlowDependenciesParam, contextParam);
      initialize4(socialNetworkManagerModuleParam, storageModuleParam, tutuIdCoreApiParam, tutuIdSolutionFlowDependenciesParam, contextParam);

    }

    private void initialize(final SocialNetworkManagerModule socialNetworkManagerModuleParam,
        final StorageModule storageModuleParam, final TutuIdCoreApi tutuIdCoreApiParam,
        final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam,
        final Context contextParam) {
      // Cached so that one StartByCodeScreenIO instance is shared by the start-by-code screen
      // dependencies and the coordinator; this sharing connects that screen to the coordinator.
      this.startByCodeScreenIOProvider = DoubleCheck.provider(StartByCodeScreenIO_Factory.create());
      // Bridge to the core facade; each get calls tutuIdCoreApi.getTutuIdCoreFacade() again, and
      // nearly every delegate, the social managers and the view-model factories consume it.
      this.getTutuIdCoreFacadeProvider = new GetTutuIdCoreFacadeProvider(tutuIdCoreApiParam);
      // Bridge to the host locale provider, not cached; it feeds the start and complete delegates
      // and the wallet view-model factory.
      this.getLocaleProvider = new GetLocaleProviderProvider(tutuIdSolutionFlowDependenciesParam);
      // ContactMapper_Factory.create() is not wrapped in DoubleCheck here, so this component does
      // not cache the mapper; each delegate that needs one gets its mapper from its own factory
      // call.
      this.startEmailPhoneAddFlowDelegateImplProvider = StartEmailPhoneAddFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, ContactMapper_Factory.create(), getLocaleProvider);
      // The raw Provider cast lets the implementation-typed provider stand in for the interface
      // type; DoubleCheck then caches one delegate for the whole component.
      this.bindsStartEmailPhoneAddFlowDelegateProvider = DoubleCheck.provider((Provider) startEmailPhoneAddFlowDelegateImplProvider);
      // A single retry-text builder is shared by the start and complete delegates for reset
      // password and contact code, the upgrade-security delegate and the password login view-model
      // factory.
      this.bindsRetryAttemptTextBuilderProvider = DoubleCheck.provider((Provider) RetryAttemptTextBuilderImpl_Factory.create());
      // Must come after the retry-text builder and the two bridges above, since it captures those
      // provider fields as they are at this moment.
      this.startResetPasswordFlowDelegateImplProvider = StartResetPasswordFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, getLocaleProvider, bindsRetryAttemptTextBuilderProvider);
      this.bindsStartResetPasswordFlowDelegateProvider = DoubleCheck.provider((Provider) startResetPasswordFlowDelegateImplProvider);
      this.startContactCodeFlowDelegateImplProvider = StartContactCodeFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, ContactMapper_Factory.create(), getLocaleProvider, bindsRetryAttemptTextBuilderProvider);
      this.bindsStartContactCodeFlowDelegateProvider = DoubleCheck.provider((Provider) startContactCodeFlowDelegateImplProvider);
      // The code interactor combines the three cached start delegates (email or phone add, reset
      // password, contact code) into the one object the start-by-code screen uses.
      this.getCodeInteractorImplProvider = GetCodeInteractorImpl_Factory.create(bindsStartEmailPhoneAddFlowDelegateProvider, bindsStartResetPasswordFlowDelegateProvider, bindsStartContactCodeFlowDelegateProvider);
      this.bindsLoginByCodeInteractorProvider = DoubleCheck.provider((Provider) getCodeInteractorImplProvider);
      this.availableAuthTypesCacheProvider = DoubleCheck.provider(AvailableAuthTypesCache_Factory.create());
      // Takes both the core facade and the shared cache, so availability answers come from one
      // cache instance for the whole component.
      this.authTypeAvailabilityInteractorImplProvider = AuthTypeAvailabilityInteractorImpl_Factory.create(getTutuIdCoreFacadeProvider, availableAuthTypesCacheProvider);
      this.bindsAuthTypeAvailabilityInteractorProvider = DoubleCheck.provider((Provider) authTypeAvailabilityInteractorImplProvider);
      this.bindsEmailValidatorProvider = DoubleCheck.provider((Provider) EmailValidatorImpl_Factory.create());
      this.bindsPhoneValidatorProvider = DoubleCheck.provider((Provider) PhoneValidatorImpl_Factory.create());
      // The contact validator is built from the same cached email and phone validators that are
      // also injected directly into the start-by-code dependencies and the login view-model
      // factory, so every screen checks input with the same instances.
      this.contactValidatorImplProvider = ContactValidatorImpl_Factory.create(bindsEmailValidatorProvider, bindsPhoneValidatorProvider);
      this.bindsContactTypeValidatorProvider = DoubleCheck.provider((Provider) contactValidatorImplProvider);
      this.getAnalyticsProvider = new GetAnalyticsProvider(tutuIdSolutionFlowDependenciesParam);
      // In each analytics area, an AppMetrica-style tracker and a UserWay-style tracker are built
      // separately from the host analytics and then joined by an ...AnalyticsImpl; this line
      // starts the actions area.
      this.tutuIdActionsAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdActionsAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      // Bridge to the host's started-page provider; UserWay trackers take it as a second argument,
      // and the start-by-code and enter-code dependencies use it as well.
      this.getStartedPageProvider = new GetStartedPageProviderProvider(tutuIdSolutionFlowDependenciesParam);
      this.tutuIdActionsUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdActionsUserWayAnalytics_Factory.create(getAnalyticsProvider, getStartedPageProvider));
      // Joins the two action trackers built just above; both must already be assigned, which is
      // why they come first.
      this.tutuIdActionsAnalyticsImplProvider = DoubleCheck.provider(TutuIdActionsAnalyticsImpl_Factory.create(tutuIdActionsAppMetricaAnalyticsProvider, tutuIdActionsUserWayAnalyticsProvider));
      // The common-area AppMetrica tracker is created here, and initialize2 continues the common
      // area from this point, so this line has to run before initialize2.
      this.tutuIdCommonAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdCommonAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
    }

    private void initialize2(final SocialNetworkManagerModule socialNetworkManagerModuleParam,
        final StorageModule storageModuleParam, final TutuIdCoreApi tutuIdCoreApiParam,
        final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam,
        final Context contextParam) {
      // Needs getStartedPageProvider, assigned in initialize, alongside the host analytics bridge.
      this.tutuIdCommonUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdCommonUserWayAnalytics_Factory.create(getAnalyticsProvider, getStartedPageProvider));
      // Joins the two common trackers; its AppMetrica part comes from the end of initialize.
      this.tutuIdCommonAnalyticsImplProvider = DoubleCheck.provider(TutuIdCommonAnalyticsImpl_Factory.create(tutuIdCommonAppMetricaAnalyticsProvider, tutuIdCommonUserWayAnalyticsProvider));
      this.tutuIdLoginAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdLoginAppMetricaAnalytics_Factory.create(getAnalyticsProvider, getStartedPageProvider));
      this.tutuIdLoginUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdLoginUserWayAnalytics_Factory.create(getAnalyticsProvider, getStartedPageProvider));
      // The login area has a third, funnel tracker, which takes only the host analytics.
      this.tutuIdLoginFunnelAnalyticsProvider = DoubleCheck.provider(TutuIdLoginFunnelAnalytics_Factory.create(getAnalyticsProvider));
      // Joins three login trackers (AppMetrica, UserWay and funnel), unlike the other areas, which
      // join two.
      this.tutuIdLoginAnalyticsImplProvider = DoubleCheck.provider(TutuIdLoginAnalyticsImpl_Factory.create(tutuIdLoginAppMetricaAnalyticsProvider, tutuIdLoginUserWayAnalyticsProvider, tutuIdLoginFunnelAnalyticsProvider));
      this.tutuIdSocialLoginAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdSocialLoginAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdSocialLoginUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdSocialLoginUserWayAnalytics_Factory.create(getAnalyticsProvider, getStartedPageProvider));
      // Joins the two social-login trackers built on the lines above.
      this.tutuIdSocialLoginAnalyticsImplProvider = DoubleCheck.provider(TutuIdSocialLoginAnalyticsImpl_Factory.create(tutuIdSocialLoginAppMetricaAnalyticsProvider, tutuIdSocialLoginUserWayAnalyticsProvider));
      this.tutuIdResetPasswordAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdResetPasswordAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdResetPasswordUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdResetPasswordUserWayAnalytics_Factory.create(getAnalyticsProvider, getStartedPageProvider));
      // Joins the two reset-password trackers built on the lines above.
      this.tutuIdResetPasswordAnalyticsImplProvider = DoubleCheck.provider(TutuIdResetPasswordAnalyticsImpl_Factory.create(tutuIdResetPasswordAppMetricaAnalyticsProvider, tutuIdResetPasswordUserWayAnalyticsProvider));
      this.tutuIdWalletUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdWalletUserWayAnalytics_Factory.create(getAnalyticsProvider, getStartedPageProvider));
      // The wallet area has only a UserWay tracker, so its Impl wraps a single provider.
      this.tutuIdWalletAnalyticsImplProvider = DoubleCheck.provider(TutuIdWalletAnalyticsImpl_Factory.create(tutuIdWalletUserWayAnalyticsProvider));
      // Combines the six area analytics into one cached object; the raw casts let the
      // implementation-typed providers stand in for the parameter types. This single instance is
      // then passed to the social delegate, the start-by-code and enter-code dependencies, and the
      // login and reset view-model factories.
      this.tutuIdAnalyticsImplProvider = DoubleCheck.provider(TutuIdAnalyticsImpl_Factory.create((Provider) tutuIdActionsAnalyticsImplProvider, (Provider) tutuIdCommonAnalyticsImplProvider, (Provider) tutuIdLoginAnalyticsImplProvider, (Provider) tutuIdSocialLoginAnalyticsImplProvider, (Provider) tutuIdResetPasswordAnalyticsImplProvider, (Provider) tutuIdWalletAnalyticsImplProvider));
      // Bridge to the host Google client-id provider; its only consumer is the Google auth manager
      // just below.
      this.getGoogleClientIdProvider = new GetGoogleClientIdProviderProvider(tutuIdSolutionFlowDependenciesParam);
      // The module builds the Google manager from the client-id provider; the result is cached, so
      // a single Google manager exists per component.
      this.provideGoogleAuthManagerProvider = DoubleCheck.provider(SocialNetworkManagerModule_ProvideGoogleAuthManagerFactory.create(socialNetworkManagerModuleParam, getGoogleClientIdProvider));
      // The VK ID manager is built from the core facade rather than from a host-supplied id.
      this.provideVkIdAuthManagerProvider = DoubleCheck.provider(SocialNetworkManagerModule_ProvideVkIdAuthManagerFactory.create(socialNetworkManagerModuleParam, getTutuIdCoreFacadeProvider));
      // Combines the two cached platform managers into the social network manager that the social
      // flow delegate uses.
      this.provideSocialNetworkManagerProvider = DoubleCheck.provider(SocialNetworkManagerModule_ProvideSocialNetworkManagerFactory.create(socialNetworkManagerModuleParam, provideGoogleAuthManagerProvider, provideVkIdAuthManagerProvider));
      // Wraps the build argument; this provider returns that same Context object on every get.
      this.contextProvider = InstanceFactory.create(contextParam);
      // The storage module turns the Context into the preferences data source used for social
      // login; it is cached, so one data source is opened per component.
      this.providesSocialNetworkPreferencesDataSourceProvider = DoubleCheck.provider(StorageModule_ProvidesSocialNetworkPreferencesDataSourceFactory.create(storageModuleParam, contextProvider));
      // Cached storage over that data source; the social delegate reads and writes social-login
      // progress state through this single instance.
      this.socialNetworkProcessingStorageProvider = DoubleCheck.provider(SocialNetworkProcessingStorage_Factory.create(providesSocialNetworkPreferencesDataSourceProvider));
      // The social delegate needs the facade, the social manager, the processing storage and the
      // combined analytics, so it must come after all of them.
      this.socialNetworkFlowDelegateImplProvider = SocialNetworkFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, provideSocialNetworkManagerProvider, socialNetworkProcessingStorageProvider, (Provider) tutuIdAnalyticsImplProvider);
      // Cached, so the start-by-code dependencies and the login view-model factory share one
      // social delegate and therefore one in-progress social login.
      this.bindsSocialNetworkFlowDelegateProvider = DoubleCheck.provider((Provider) socialNetworkFlowDelegateImplProvider);
      // Bridge to the host screen flow; it is read both raw and through the cached wrapper created
      // at the start of initialize3.
      this.getSolutionScreenFlowProvider = new GetSolutionScreenFlowProvider(tutuIdSolutionFlowDependenciesParam);
    }

    private void initialize3(final SocialNetworkManagerModule socialNetworkManagerModuleParam,
        final StorageModule storageModuleParam, final TutuIdCoreApi tutuIdCoreApiParam,
        final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam,
        final Context contextParam) {
      // Caches the value derived from the host screen flow, so its users (the start and enter-code
      // dependencies and the login, reset and wallet view-model factories) share one
      // SolutionScreenFlowProvider.
      this.provideSolutionScreenFlowProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_ProvideSolutionScreenFlowProviderFactory.create(getSolutionScreenFlowProvider));
      // Bridge to the host dispatchers, not cached; the screen dependencies and all three
      // view-model factories take it.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(tutuIdSolutionFlowDependenciesParam);
      // Bridge to the host theme, not cached; the start and enter-code dependencies and the
      // fragment factory take it.
      this.getThemeProvider = new GetThemeProviderProvider(tutuIdSolutionFlowDependenciesParam);
      // Gathers everything the start-by-code screen needs; the IO object it receives is the same
      // one the coordinator receives, and the button-state builder here is not cached by this
      // component.
      this.startByCodeScreenDependenciesProvider = DoubleCheck.provider(StartByCodeScreenDependencies_Factory.create(startByCodeScreenIOProvider, bindsLoginByCodeInteractorProvider, bindsAuthTypeAvailabilityInteractorProvider, SocialNetworkButtonsStateBuilder_Factory.create(), bindsContactTypeValidatorProvider, bindsEmailValidatorProvider, bindsPhoneValidatorProvider, (Provider) tutuIdAnalyticsImplProvider, bindsSocialNetworkFlowDelegateProvider, getStartedPageProvider, provideSolutionScreenFlowProvider, getDispatchersProvider, getThemeProvider));
      // Cached so that the password login screen and the coordinator share one IO object.
      this.loginByPasswordScreenIOProvider = DoubleCheck.provider(LoginByPasswordScreenIO_Factory.create());
      // The login view-model factory is cached, so every login view model is created through one
      // factory that holds the shared social delegate, retry-text builder and validators.
      this.loginByPasswordVmFactoryProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_LoginByPasswordVmFactoryFactory.create(loginByPasswordScreenIOProvider, getTutuIdCoreFacadeProvider, (Provider) tutuIdAnalyticsImplProvider, bindsSocialNetworkFlowDelegateProvider, bindsRetryAttemptTextBuilderProvider, bindsAuthTypeAvailabilityInteractorProvider, SocialNetworkButtonsStateBuilder_Factory.create(), bindsEmailValidatorProvider, provideSolutionScreenFlowProvider, getDispatchersProvider));
      // Cached so that the enter-code screen dependencies and the coordinator share one IO object.
      this.enterCodeScreenIOProvider = DoubleCheck.provider(EnterCodeScreenIO_Factory.create());
      // The complete-side delegates mirror the start-side ones from initialize, each cached behind
      // its interface binding on the following line.
      this.completeContactCodeFlowDelegateImplProvider = CompleteContactCodeFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, getLocaleProvider, ContactMapper_Factory.create(), bindsRetryAttemptTextBuilderProvider);
      this.bindsCompleteRegistrationByCodeFlowDelegateProvider = DoubleCheck.provider((Provider) completeContactCodeFlowDelegateImplProvider);
      this.completeResetPasswordFlowDelegateImplProvider = CompleteResetPasswordFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, getLocaleProvider, bindsRetryAttemptTextBuilderProvider);
      this.bindsCompleteResetPasswordFlowDelegateProvider = DoubleCheck.provider((Provider) completeResetPasswordFlowDelegateImplProvider);
      this.completeEmailPhoneAddFlowDelegateImplProvider = CompleteEmailPhoneAddFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, ContactMapper_Factory.create(), getLocaleProvider);
      this.bindsCompleteEmailPhoneAddFlowDelegateProvider = DoubleCheck.provider((Provider) completeEmailPhoneAddFlowDelegateImplProvider);
      this.completeUpgradeSecurityLevelFlowDelegateImplProvider = CompleteUpgradeSecurityLevelFlowDelegateImpl_Factory.create(getTutuIdCoreFacadeProvider, getLocaleProvider, bindsRetryAttemptTextBuilderProvider);
      this.bindsCompleteUpgradeSecurityLevelFlowDelegateProvider = DoubleCheck.provider((Provider) completeUpgradeSecurityLevelFlowDelegateImplProvider);
      // The enter-code interactor combines four complete delegates (contact code, reset password,
      // email or phone add, security upgrade), one more than the start-side code interactor.
      this.enterCodeInteractorImplProvider = EnterCodeInteractorImpl_Factory.create(bindsCompleteRegistrationByCodeFlowDelegateProvider, bindsCompleteResetPasswordFlowDelegateProvider, bindsCompleteEmailPhoneAddFlowDelegateProvider, bindsCompleteUpgradeSecurityLevelFlowDelegateProvider);
      this.bindsEnterCodeInteractorProvider = DoubleCheck.provider((Provider) enterCodeInteractorImplProvider);
      // Gathers everything the enter-code screen needs; it must follow the enter-code IO and
      // interactor bindings assigned just above.
      this.enterCodeScreenDependenciesProvider = DoubleCheck.provider(EnterCodeScreenDependencies_Factory.create(enterCodeScreenIOProvider, (Provider) tutuIdAnalyticsImplProvider, bindsEnterCodeInteractorProvider, getStartedPageProvider, provideSolutionScreenFlowProvider, getDispatchersProvider, getThemeProvider));
      // Cached so that the reset-password view-model factory and the coordinator share one IO
      // object.
      this.resetPasswordIOProvider = DoubleCheck.provider(ResetPasswordIO_Factory.create());
      this.resetPasswordVmFactoryProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_ResetPasswordVmFactoryFactory.create(resetPasswordIOProvider, getTutuIdCoreFacadeProvider, (Provider) tutuIdAnalyticsImplProvider, provideSolutionScreenFlowProvider, getDispatchersProvider));
      // Cached so that the wallet view-model factory and the coordinator share one IO object.
      this.walletConfirmationIOProvider = DoubleCheck.provider(WalletConfirmationIO_Factory.create());
      // Unlike the login and reset factories, the wallet factory takes no analytics but does take
      // the locale provider.
      this.walletConfirmationVmFactoryProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_WalletConfirmationVmFactoryFactory.create(walletConfirmationIOProvider, getTutuIdCoreFacadeProvider, getDispatchersProvider, getLocaleProvider, provideSolutionScreenFlowProvider));
      // The fragment factory receives the two screen-dependency objects, the three view-model
      // factories, the theme and the raw screen-flow bridge, so it can create each screen with its
      // shared collaborators.
      this.fragmentFactoryProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_FragmentFactoryFactory.create(startByCodeScreenDependenciesProvider, loginByPasswordVmFactoryProvider, enterCodeScreenDependenciesProvider, resetPasswordVmFactoryProvider, walletConfirmationVmFactoryProvider, getThemeProvider, getSolutionScreenFlowProvider));
      // The coordinator receives the same five cached IO objects the screens use; this shared IO
      // is how screen events reach the coordinator and how its commands reach the screens.
      this.coordinatorProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_CoordinatorFactory.create(enterCodeScreenIOProvider, startByCodeScreenIOProvider, loginByPasswordScreenIOProvider, resetPasswordIOProvider, walletConfirmationIOProvider));
      // Bridge to the host input stream; it is assigned last in initialize3 because initialize4
      // reads it next.
      this.getInputProvider = new GetInputProvider(tutuIdSolutionFlowDependenciesParam);
    }

    private void initialize4(final SocialNetworkManagerModule socialNetworkManagerModuleParam,
        final StorageModule storageModuleParam, final TutuIdCoreApi tutuIdCoreApiParam,
        final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam,
        final Context contextParam) {
      // Bridge to the host output callback, which the solution flow uses to report results.
      this.getOutputProvider = new GetOutputProvider(tutuIdSolutionFlowDependenciesParam);
      // Must run after every other assignment, since it captures the fragment factory,
      // coordinator, input and output provider fields; a flow created earlier would hold null
      // fields.
      this.solutionFlowProvider = DoubleCheck.provider(TutuIdSolutionFlowModule_Companion_SolutionFlowFactory.create(fragmentFactoryProvider, coordinatorProvider, getInputProvider, getOutputProvider));
    }

    @Override
    public Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput> getFlow() {
      // On the first call this builds the flow and, through its providers, the fragment factory,
      // coordinator and everything they need; later calls return the same cached flow.
      return solutionFlowProvider.get();
    }

    /**
     * Bridge that reads the analytics from the host dependencies object on every get, with no
     * caching of its own.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetAnalyticsProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependenciesParam;
      }

      @Override
      public Analytics get() {
        // checkNotNullFromComponent throws a NullPointerException if the host returns null, so a
        // missing dependency fails when it is first requested, not when the component is built.
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getAnalytics());
      }
    }

    /**
     * Bridge for the dispatchers provider; it asks the dependencies object again on every get.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetDispatchersProviderProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependenciesParam;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getDispatchersProvider());
      }
    }

    /**
     * Bridge for the Google client-id provider, read once when the cached Google auth manager is
     * created.
     */
    private static final class GetGoogleClientIdProviderProvider implements Provider<GoogleClientIdProvider> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetGoogleClientIdProviderProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependenciesParam;
      }

      @Override
      public GoogleClientIdProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getGoogleClientIdProvider());
      }
    }

    /**
     * Bridge for the host input stream; the stream object is whatever the dependencies object
     * returns when the solution flow is created.
     */
    private static final class GetInputProvider implements Provider<MutableSharedFlow<TutuIdSolutionInput>> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetInputProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependenciesParam;
      }

      @Override
      public MutableSharedFlow<TutuIdSolutionInput> get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getInput());
      }
    }

    /**
     * Bridge for the locale provider; each delegate instance created asks it again, because this
     * bridge is not cached.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetLocaleProviderProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependenciesParam;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getLocaleProvider());
      }
    }

    /**
     * Bridge for the output callback; a null return fails here with a NullPointerException instead
     * of later, when a result is emitted.
     */
    private static final class GetOutputProvider implements Provider<Function1<TutuIdSolutionOutput, Unit>> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetOutputProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependenciesParam;
      }

      @Override
      public Function1<TutuIdSolutionOutput, Unit> get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getOutput());
      }
    }

    /**
     * Bridge for the screen flow, used both directly by the fragment factory and through the
     * cached wrapper.
     */
    private static final class GetSolutionScreenFlowProvider implements Provider<SolutionScreenFlow> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetSolutionScreenFlowProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependenciesParam;
      }

      @Override
      public SolutionScreenFlow get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getSolutionScreenFlow());
      }
    }

    /**
     * Bridge for the started-page provider; the UserWay trackers and the screen dependencies each
     * read it when they are created.
     */
    private static final class GetStartedPageProviderProvider implements Provider<StartedPageProvider> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetStartedPageProviderProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependenciesParam;
      }

      @Override
      public StartedPageProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getStartedPageProvider());
      }
    }

    /**
     * Bridge for the theme provider; nothing caches it here, so each consumer may receive whatever
     * the host returns at that moment.
     */
    private static final class GetThemeProviderProvider implements Provider<ThemeProvider> {
      private final TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependencies;

      GetThemeProviderProvider(TutuIdSolutionFlowDependencies tutuIdSolutionFlowDependenciesParam) {
        this.tutuIdSolutionFlowDependencies = tutuIdSolutionFlowDependenciesParam;
      }

      @Override
      public ThemeProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionFlowDependencies.getThemeProvider());
      }
    }

    /**
     * The only bridge backed by TutuIdCoreApi instead of the flow dependencies; each get calls the
     * core API for the facade again.
     */
    private static final class GetTutuIdCoreFacadeProvider implements Provider<TutuIdCoreFacade> {
      private final TutuIdCoreApi tutuIdCoreApi;

      GetTutuIdCoreFacadeProvider(TutuIdCoreApi tutuIdCoreApiParam) {
        this.tutuIdCoreApi = tutuIdCoreApiParam;
      }

      @Override
      public TutuIdCoreFacade get() {
        return Preconditions.checkNotNullFromComponent(tutuIdCoreApi.getTutuIdCoreFacade());
      }
    }
  }
}
