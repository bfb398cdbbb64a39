/*
 * Supplies an ILocationServiceHelper by resolving a Context from its provider and passing it to
 * the module's providesLocationServiceHelper method, refusing a null result.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.helpers.location.ILocationServiceHelper;

public final class RouteSchedulePageInteractorModule_ProvidesLocationServiceHelperFactory implements Factory<ILocationServiceHelper> {
  private final RouteSchedulePageInteractorModule module;

  private final Provider<Context> contextProvider;

  public RouteSchedulePageInteractorModule_ProvidesLocationServiceHelperFactory(
      RouteSchedulePageInteractorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocationServiceHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static ILocationServiceHelper provideInstance(RouteSchedulePageInteractorModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched from the provider on each call, so this factory caches nothing.
    return proxyProvidesLocationServiceHelper(module, contextProvider.get());
  }

  /**
   * Only stores the given module and provider without calling either, so no helper is built until
   * get().
   */
  public static RouteSchedulePageInteractorModule_ProvidesLocationServiceHelperFactory create(
      RouteSchedulePageInteractorModule module, Provider<Context> contextProvider) {
    return new RouteSchedulePageInteractorModule_ProvidesLocationServiceHelperFactory(module, contextProvider);
  }

  public static ILocationServiceHelper proxyProvidesLocationServiceHelper(
      RouteSchedulePageInteractorModule instance, Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message rather than letting null reach the injected object.
    return Preconditions.checkNotNull(instance.providesLocationServiceHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
