/*
 * Hands out the FeedIntegration that MainScreenModule creates and needs nothing beyond the module.
 * get calls the static providesFeedIntegration, which invokes the module's method and throws a
 * NullPointerException when it returns null, so consumers never receive a null integration.
 */
package ru.torbetra.etrains.screens.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.screens.main.pages.route.FeedIntegration;

public final class MainScreenModule_ProvidesFeedIntegrationFactory implements Factory<FeedIntegration> {
  private final MainScreenModule module;

  public MainScreenModule_ProvidesFeedIntegrationFactory(MainScreenModule module) {
    this.module = module;
  }

  @Override
  public FeedIntegration get() {
    return providesFeedIntegration(module);
  }

  public static MainScreenModule_ProvidesFeedIntegrationFactory create(MainScreenModule module) {
    return new MainScreenModule_ProvidesFeedIntegrationFactory(module);
  }

  public static FeedIntegration providesFeedIntegration(MainScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFeedIntegration());
  }
}
