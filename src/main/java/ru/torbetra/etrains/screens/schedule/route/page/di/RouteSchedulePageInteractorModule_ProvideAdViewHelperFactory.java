/*
 * Dagger factory that obtains an AdViewHelper from RouteSchedulePageInteractorModule, resolving a
 * Context from its provider on each get(). Construction happens in the module's method; this class
 * only binds the module instance and the context provider to it.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.ad.AdViewHelper;

public final class RouteSchedulePageInteractorModule_ProvideAdViewHelperFactory implements Factory<AdViewHelper> {
  private final RouteSchedulePageInteractorModule module;

  private final Provider<Context> contextProvider;

  public RouteSchedulePageInteractorModule_ProvideAdViewHelperFactory(
      RouteSchedulePageInteractorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdViewHelper get() {
    return provideAdViewHelper(module, contextProvider.get());
  }

  public static RouteSchedulePageInteractorModule_ProvideAdViewHelperFactory create(
      RouteSchedulePageInteractorModule module, Provider<Context> contextProvider) {
    return new RouteSchedulePageInteractorModule_ProvideAdViewHelperFactory(module, contextProvider);
  }

  public static AdViewHelper provideAdViewHelper(RouteSchedulePageInteractorModule instance,
      Context context) {
    // A null return from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAdViewHelper(context));
  }
}
