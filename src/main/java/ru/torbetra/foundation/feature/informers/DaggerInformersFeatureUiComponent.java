/*
 * Assembles the informers UI feature from UiDependencies and exposes it as InformersFeature.UiApi.
 * Analytics and the output handler come from the dependencies. The component builds
 * InformerAnalytics, a shared behavior state controller and a provider of InformersViewModel,
 * which the UI module turns into a view-model factory function. The UI API implementation receives
 * the analytics and that function, and DoubleCheck keeps one API per component.
 */
package ru.torbetra.foundation.feature.informers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.torbetra.foundation.feature.informers.analytics.InformerAnalytics;
import ru.torbetra.foundation.feature.informers.analytics.InformerAnalytics_Factory;
import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel;
import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel_Factory;
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateController;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class DaggerInformersFeatureUiComponent {
  private DaggerInformersFeatureUiComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InformersFeature.UiDependencies uiDependencies;

    private Builder() {
    }

    public Builder uiDependencies(InformersFeature.UiDependencies uiDependencies) {
      // Rejects null immediately. build fails separately with IllegalStateException if this setter
      // was never called.
      this.uiDependencies = Preconditions.checkNotNull(uiDependencies);
      return this;
    }

    public InformersFeatureUiComponent build() {
      Preconditions.checkBuilderRequirement(uiDependencies, InformersFeature.UiDependencies.class);
      return new InformersFeatureUiComponentImpl(uiDependencies);
    }
  }

  private static final class InformersFeatureUiComponentImpl implements InformersFeatureUiComponent {
    private final InformersFeatureUiComponentImpl informersFeatureUiComponentImpl = this;

    Provider<Function1<InformersFeatureOutput, Unit>> getOutputHandlerProvider;

    Provider<InformerAnalytics> informerAnalyticsProvider;

    Provider<Function0<InformersViewModel>> provideViewModelFactoryProvider;

    Provider<InformerBehaviorStateController> provideBehaviorStateControllerProvider;

    Provider<InformersViewModel> informersViewModelProvider;

    Provider<InformersFeatureUiApiImpl> informersFeatureUiApiImplProvider;

    Provider<InformersFeature.UiApi> bindApiProvider;

    Provider<Analytics> getAnalyticsProvider;

    InformersFeatureUiComponentImpl(InformersFeature.UiDependencies uiDependencies) {

      initialize(uiDependencies);
    }

    /**
     * Assignment order follows capture order, not field order. getAnalyticsProvider is declared
     * last but must be set before InformerAnalytics_Factory captures it.
     */
    private void initialize(final InformersFeature.UiDependencies uiDependencies) {
      this.getOutputHandlerProvider = new GetOutputHandlerProvider(uiDependencies);
      this.getAnalyticsProvider = new GetAnalyticsProvider(uiDependencies);
      // Unscoped, so the view-model path and the UI API each obtain InformerAnalytics from this
      // factory rather than from a held instance.
      this.informerAnalyticsProvider = InformerAnalytics_Factory.create(getAnalyticsProvider);
      // Memoized, so every consumer in this component shares one behavior state controller.
      this.provideBehaviorStateControllerProvider = DoubleCheck.provider(InformersFeatureUiModule_Companion_ProvideBehaviorStateControllerFactory.create());
      // The view model provider is left unscoped. Caching applies to the function built from it
      // below, not to view models.
      this.informersViewModelProvider = InformersViewModel_Factory.create(informerAnalyticsProvider, getOutputHandlerProvider, provideBehaviorStateControllerProvider);
      this.provideViewModelFactoryProvider = DoubleCheck.provider(InformersFeatureUiModule_Companion_ProvideViewModelFactoryFactory.create(informersViewModelProvider));
      this.informersFeatureUiApiImplProvider = InformersFeatureUiApiImpl_Factory.create(informerAnalyticsProvider, provideViewModelFactoryProvider);
      // The raw cast binds the implementation provider to the UiApi interface type, with one
      // instance held per component.
      this.bindApiProvider = DoubleCheck.provider((Provider) informersFeatureUiApiImplProvider);
    }

    @Override
    public InformersFeature.UiApi getApi() {
      return bindApiProvider.get();
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final InformersFeature.UiDependencies uiDependencies;

      GetAnalyticsProvider(InformersFeature.UiDependencies uiDependencies) {
        this.uiDependencies = uiDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(uiDependencies.getAnalytics());
      }
    }

    private static final class GetOutputHandlerProvider implements Provider<Function1<InformersFeatureOutput, Unit>> {
      private final InformersFeature.UiDependencies uiDependencies;

      GetOutputHandlerProvider(InformersFeature.UiDependencies uiDependencies) {
        this.uiDependencies = uiDependencies;
      }

      @Override
      public Function1<InformersFeatureOutput, Unit> get() {
        // Rejects a null handler from the host. Nothing in this component caches this provider, so
        // each get asks the dependencies again.
        return Preconditions.checkNotNullFromComponent(uiDependencies.getOutputHandler());
      }
    }
  }
}
