/*
 * Supplies the banner view stored in BannerModule. get and provideInstance both lead to
 * proxyProvidesView, which asks the module and rejects null.
 */
package ru.torbetra.etrains.views.banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_ProvidesViewFactory implements Factory<BannerContract.View> {
  private final BannerModule module;

  public BannerModule_ProvidesViewFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public BannerContract.View get() {
    return provideInstance(module);
  }

  public static BannerContract.View provideInstance(BannerModule module) {
    return proxyProvidesView(module);
  }

  public static BannerModule_ProvidesViewFactory create(BannerModule module) {
    return new BannerModule_ProvidesViewFactory(module);
  }

  public static BannerContract.View proxyProvidesView(BannerModule instance) {
    // A module constructed with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(instance.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
