/*
 * Produces an InformersViewModel from analytics, an output handler and a behavior state
 * controller. The handler is a callback that accepts InformersFeatureOutput values, injected by
 * provider like the other two dependencies. get() resolves the three providers and hands them to
 * newInstance, which invokes the view model constructor with them in the same order.
 */
package ru.torbetra.foundation.feature.informers.presentation.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.foundation.feature.informers.InformersFeatureOutput;
import ru.torbetra.foundation.feature.informers.analytics.InformerAnalytics;
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateController;

public final class InformersViewModel_Factory implements Factory<InformersViewModel> {
  private final Provider<InformerAnalytics> analyticsProvider;

  /**
   * Function1<InformersFeatureOutput, Unit> is the JVM form of a Kotlin function type taking one
   * output and returning Unit; Dagger keys bindings by full type, so the bound handler must match
   * this exact generic type.
   */
  private final Provider<Function1<InformersFeatureOutput, Unit>> outputHandlerProvider;

  private final Provider<InformerBehaviorStateController> behaviorStateControllerProvider;

  public InformersViewModel_Factory(Provider<InformerAnalytics> analyticsProvider,
      Provider<Function1<InformersFeatureOutput, Unit>> outputHandlerProvider,
      Provider<InformerBehaviorStateController> behaviorStateControllerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.outputHandlerProvider = outputHandlerProvider;
    this.behaviorStateControllerProvider = behaviorStateControllerProvider;
  }

  @Override
  public InformersViewModel get() {
    return newInstance(analyticsProvider.get(), outputHandlerProvider.get(), behaviorStateControllerProvider.get());
  }

  public static InformersViewModel_Factory create(Provider<InformerAnalytics> analyticsProvider,
      Provider<Function1<InformersFeatureOutput, Unit>> outputHandlerProvider,
      Provider<InformerBehaviorStateController> behaviorStateControllerProvider) {
    return new InformersViewModel_Factory(analyticsProvider, outputHandlerProvider, behaviorStateControllerProvider);
  }

  public static InformersViewModel newInstance(InformerAnalytics analytics,
      Function1<InformersFeatureOutput, Unit> outputHandler,
      InformerBehaviorStateController behaviorStateController) {
    return new InformersViewModel(analytics, outputHandler, behaviorStateController);
  }
}
