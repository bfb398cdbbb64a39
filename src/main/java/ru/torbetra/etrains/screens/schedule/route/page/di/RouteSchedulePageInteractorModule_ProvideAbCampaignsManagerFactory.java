/*
 * Dagger factory that obtains an AbCampaignsManager from RouteSchedulePageInteractorModule,
 * passing it a Context fetched from the context provider on every get(). The module's provider
 * method does the actual construction; this class only wires the module instance to it and rejects
 * a null return.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;

public final class RouteSchedulePageInteractorModule_ProvideAbCampaignsManagerFactory implements Factory<AbCampaignsManager> {
  private final RouteSchedulePageInteractorModule module;

  private final Provider<Context> contextProvider;

  public RouteSchedulePageInteractorModule_ProvideAbCampaignsManagerFactory(
      RouteSchedulePageInteractorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AbCampaignsManager get() {
    return provideAbCampaignsManager(module, contextProvider.get());
  }

  public static RouteSchedulePageInteractorModule_ProvideAbCampaignsManagerFactory create(
      RouteSchedulePageInteractorModule module, Provider<Context> contextProvider) {
    return new RouteSchedulePageInteractorModule_ProvideAbCampaignsManagerFactory(module, contextProvider);
  }

  public static AbCampaignsManager provideAbCampaignsManager(
      RouteSchedulePageInteractorModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this path never hands a null manager to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAbCampaignsManager(context));
  }
}
