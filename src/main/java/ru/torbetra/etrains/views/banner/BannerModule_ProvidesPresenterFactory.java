/*
 * Supplies banner presenters from three providers. get resolves the view, the schedule and the
 * stat manager in that order. proxyProvidesPresenter passes them to BannerModule.providesPresenter
 * and rejects a null result. The static helpers let callers that already hold values skip the
 * factory object.
 */
package ru.torbetra.etrains.views.banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.stat.BaseStatManager;

public final class BannerModule_ProvidesPresenterFactory implements Factory<BannerContract.Presenter> {
  private final BannerModule module;

  private final Provider<BannerContract.View> viewProvider;

  private final Provider<BannerSchedule> bannerScheduleProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  public BannerModule_ProvidesPresenterFactory(BannerModule module,
      Provider<BannerContract.View> viewProvider,
      Provider<BannerSchedule> bannerScheduleProvider,
      Provider<BaseStatManager> statManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.bannerScheduleProvider = bannerScheduleProvider;
    this.statManagerProvider = statManagerProvider;
  }

  @Override
  public BannerContract.Presenter get() {
    return provideInstance(module, viewProvider, bannerScheduleProvider, statManagerProvider);
  }

  public static BannerContract.Presenter provideInstance(BannerModule module,
      Provider<BannerContract.View> viewProvider,
      Provider<BannerSchedule> bannerScheduleProvider,
      Provider<BaseStatManager> statManagerProvider) {
    // Every call resolves all three providers and creates a new BannerPresenter through the
    // module.
    return proxyProvidesPresenter(module, viewProvider.get(), bannerScheduleProvider.get(), statManagerProvider.get());
  }

  public static BannerModule_ProvidesPresenterFactory create(BannerModule module,
      Provider<BannerContract.View> viewProvider,
      Provider<BannerSchedule> bannerScheduleProvider,
      Provider<BaseStatManager> statManagerProvider) {
    return new BannerModule_ProvidesPresenterFactory(module, viewProvider, bannerScheduleProvider, statManagerProvider);
  }

  public static BannerContract.Presenter proxyProvidesPresenter(BannerModule instance,
      Object view, BannerSchedule bannerSchedule, BaseStatManager statManager) {
    // The view arrives as Object and is cast to BannerContract.View before the module call, so a
    // value of another type throws ClassCastException.
    return Preconditions.checkNotNull(instance.providesPresenter((BannerContract.View) view, bannerSchedule, statManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
