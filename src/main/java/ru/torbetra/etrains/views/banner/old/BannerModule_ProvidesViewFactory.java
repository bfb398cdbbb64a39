/*
 * Supplies the banner view from BannerModule to dependency injection, through get() or the static
 * providesView helper. Either path calls the module on every request and throws if it returns
 * null.
 */
package ru.torbetra.etrains.views.banner.old;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_ProvidesViewFactory implements Factory<BannerContract.View> {
  private final BannerModule module;

  public BannerModule_ProvidesViewFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public BannerContract.View get() {
    return providesView(module);
  }

  public static BannerModule_ProvidesViewFactory create(BannerModule module) {
    return new BannerModule_ProvidesViewFactory(module);
  }

  public static BannerContract.View providesView(BannerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
