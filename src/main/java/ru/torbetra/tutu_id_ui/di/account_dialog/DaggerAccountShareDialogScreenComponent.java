/*
 * Wires the account-share dialog's object graph from one AccountShareDialogScreenDependencies
 * instance and exposes the resulting AccountShareDialogViewModel. A Builder collects the
 * dependencies, and build() verifies they were supplied. The component then creates every provider
 * once, in initialize(). Externally owned values (facade, output channel, dispatchers, analytics)
 * are re-read from the dependencies object on each request and null-checked. The title formatter,
 * item builder, view-state builder, both analytics adapters, the combined analytics and the view
 * model are wrapped in DoubleCheck, so each is built at most once per component and then reused.
 */
package ru.torbetra.tutu_id_ui.di.account_dialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.channels.Channel;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.domain.mapper.SharedAppTypeMapper_Factory;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogScreenOutput;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.builder.AccountShareDialogViewStateBuilder;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.builder.AccountShareDialogViewStateBuilder_Factory;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.builder.SharedDataItemBuilder;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.builder.SharedDataItemBuilder_Factory;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.formatter.SharedDataItemTitleFormatter;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.formatter.SharedDataItemTitleFormatter_Factory;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.AccountShareDialogViewModel;
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.AccountShareDialogViewModel_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAccountShareAnalyticsImpl;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAccountShareAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdAccountShareAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdAccountShareAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdAccountShareUserWayAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdAccountShareUserWayAnalytics_Factory;

public final class DaggerAccountShareDialogScreenComponent {
  private DaggerAccountShareDialogScreenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AccountShareDialogScreenDependencies accountShareDialogScreenDependencies;

    private Builder() {
    }

    public Builder accountShareDialogScreenDependencies(
        AccountShareDialogScreenDependencies accountShareDialogScreenDependencies) {
      // Rejects null at once with NullPointerException; calling the setter again replaces the
      // earlier value.
      this.accountShareDialogScreenDependencies = Preconditions.checkNotNull(accountShareDialogScreenDependencies);
      return this;
    }

    public AccountShareDialogScreenComponent build() {
      // Throws IllegalStateException when the setter was never called, so no component can exist
      // without its dependencies.
      Preconditions.checkBuilderRequirement(accountShareDialogScreenDependencies, AccountShareDialogScreenDependencies.class);
      return new AccountShareDialogScreenComponentImpl(accountShareDialogScreenDependencies);
    }
  }

  private static final class AccountShareDialogScreenComponentImpl implements AccountShareDialogScreenComponent {
    private final AccountShareDialogScreenComponentImpl accountShareDialogScreenComponentImpl = this;

    Provider<TutuIdCoreFacade> getTutuIdCoreFacadeProvider;

    Provider<SharedDataItemTitleFormatter> sharedDataItemTitleFormatterProvider;

    Provider<SharedDataItemBuilder> sharedDataItemBuilderProvider;

    Provider<AccountShareDialogViewStateBuilder> accountShareDialogViewStateBuilderProvider;

    Provider<Channel<AccountShareDialogScreenOutput>> getAccountShareDialogScreenOutputProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<Analytics> getAnalyticsProvider;

    Provider<TutuIdAccountShareAppMetricaAnalytics> tutuIdAccountShareAppMetricaAnalyticsProvider;

    Provider<TutuIdAccountShareUserWayAnalytics> tutuIdAccountShareUserWayAnalyticsProvider;

    Provider<TutuIdAccountShareAnalyticsImpl> tutuIdAccountShareAnalyticsImplProvider;

    Provider<AccountShareDialogViewModel> accountShareDialogViewModelProvider;

    AccountShareDialogScreenComponentImpl(
        AccountShareDialogScreenDependencies accountShareDialogScreenDependenciesParam) {

      initialize(accountShareDialogScreenDependenciesParam);

    }

    private void initialize(
        final AccountShareDialogScreenDependencies accountShareDialogScreenDependenciesParam) {
      // Order matters: each factory captures the provider references it is given at create time,
      // so every provider must be assigned before any factory that takes it is created, or that
      // factory would hold null.
      this.getTutuIdCoreFacadeProvider = new GetTutuIdCoreFacadeProvider(accountShareDialogScreenDependenciesParam);
      this.sharedDataItemTitleFormatterProvider = DoubleCheck.provider(SharedDataItemTitleFormatter_Factory.create());
      // SharedAppTypeMapper_Factory.create() is not wrapped in DoubleCheck, so the mapper is not
      // memoized by this component. The view model below receives a separate mapper factory of its
      // own.
      this.sharedDataItemBuilderProvider = DoubleCheck.provider(SharedDataItemBuilder_Factory.create(SharedAppTypeMapper_Factory.create(), sharedDataItemTitleFormatterProvider));
      this.accountShareDialogViewStateBuilderProvider = DoubleCheck.provider(AccountShareDialogViewStateBuilder_Factory.create(sharedDataItemBuilderProvider));
      this.getAccountShareDialogScreenOutputProvider = new GetAccountShareDialogScreenOutputProvider(accountShareDialogScreenDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(accountShareDialogScreenDependenciesParam);
      // A single analytics provider feeds both adapter providers, so both adapters receive
      // whatever Analytics instance the dependencies return.
      this.getAnalyticsProvider = new GetAnalyticsProvider(accountShareDialogScreenDependenciesParam);
      this.tutuIdAccountShareAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdAccountShareAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdAccountShareUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdAccountShareUserWayAnalytics_Factory.create(getAnalyticsProvider));
      // Created after both adapter providers because it wraps them; each adapter is memoized, so
      // the combined object receives the same two adapters every time.
      this.tutuIdAccountShareAnalyticsImplProvider = DoubleCheck.provider(TutuIdAccountShareAnalyticsImpl_Factory.create(tutuIdAccountShareAppMetricaAnalyticsProvider, tutuIdAccountShareUserWayAnalyticsProvider));
      // The raw Provider cast drops the generic type of the implementation provider so it fits the
      // factory's parameter. DoubleCheck then turns the view model into a single instance per
      // component.
      this.accountShareDialogViewModelProvider = DoubleCheck.provider(AccountShareDialogViewModel_Factory.create(getTutuIdCoreFacadeProvider, accountShareDialogViewStateBuilderProvider, SharedAppTypeMapper_Factory.create(), getAccountShareDialogScreenOutputProvider, getDispatchersProvider, (Provider) tutuIdAccountShareAnalyticsImplProvider));
    }

    @Override
    public AccountShareDialogViewModel getViewModel() {
      // Returns the same view model on every call within one component; building a new component
      // through the Builder yields a new view model.
      return accountShareDialogViewModelProvider.get();
    }

    /**
     * Adapts the dependencies' getter into a Provider. It calls the getter on every get() and
     * keeps no cached value.
     */
    private static final class GetTutuIdCoreFacadeProvider implements Provider<TutuIdCoreFacade> {
      private final AccountShareDialogScreenDependencies accountShareDialogScreenDependencies;

      GetTutuIdCoreFacadeProvider(
          AccountShareDialogScreenDependencies accountShareDialogScreenDependencies) {
        this.accountShareDialogScreenDependencies = accountShareDialogScreenDependencies;
      }

      @Override
      public TutuIdCoreFacade get() {
        // checkNotNullFromComponent throws NullPointerException if the dependencies return null,
        // naming the component method as the source.
        return Preconditions.checkNotNullFromComponent(accountShareDialogScreenDependencies.getTutuIdCoreFacade());
      }
    }

    /**
     * Re-reads the output channel from the dependencies on each get(); it holds no channel of its
     * own.
     */
    private static final class GetAccountShareDialogScreenOutputProvider implements Provider<Channel<AccountShareDialogScreenOutput>> {
      private final AccountShareDialogScreenDependencies accountShareDialogScreenDependencies;

      GetAccountShareDialogScreenOutputProvider(
          AccountShareDialogScreenDependencies accountShareDialogScreenDependencies) {
        this.accountShareDialogScreenDependencies = accountShareDialogScreenDependencies;
      }

      @Override
      public Channel<AccountShareDialogScreenOutput> get() {
        return Preconditions.checkNotNullFromComponent(accountShareDialogScreenDependencies.getAccountShareDialogScreenOutput());
      }
    }

    /**
     * Delegates to getDispatchersProvider() on every call and null-checks the result, in the same
     * way as the other adapters.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final AccountShareDialogScreenDependencies accountShareDialogScreenDependencies;

      GetDispatchersProviderProvider(
          AccountShareDialogScreenDependencies accountShareDialogScreenDependencies) {
        this.accountShareDialogScreenDependencies = accountShareDialogScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(accountShareDialogScreenDependencies.getDispatchersProvider());
      }
    }

    /**
     * Consumed by both analytics adapter providers. It does not cache, so any reuse of the
     * Analytics instance comes from the memoized adapters built on it.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final AccountShareDialogScreenDependencies accountShareDialogScreenDependencies;

      GetAnalyticsProvider(
          AccountShareDialogScreenDependencies accountShareDialogScreenDependencies) {
        this.accountShareDialogScreenDependencies = accountShareDialogScreenDependencies;
      }

      @Override
      public Analytics get() {
        // A null Analytics from the dependencies surfaces here as NullPointerException, at the
        // point an adapter is first built.
        return Preconditions.checkNotNullFromComponent(accountShareDialogScreenDependencies.getAnalytics());
      }
    }
  }
}
