/*
 * Dagger factory for the banner presenter. get() resolves the view, schedule, stat manager and
 * install-info provider, then passes them with the module to BannerModule.providesPresenter, which
 * builds a new BannerPresenter.
 */
package ru.torbetra.etrains.views.banner.old;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;

public final class BannerModule_ProvidesPresenterFactory implements Factory<BannerContract.Presenter> {
  private final BannerModule module;

  private final Provider<BannerContract.View> viewProvider;

  private final Provider<BannerSchedule> scheduleProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<AppInstallInfoProvider> appInstallInfoProvider;

  /**
   * Only stores the providers; none of them is resolved until get() is called.
   */
  public BannerModule_ProvidesPresenterFactory(BannerModule module,
      Provider<BannerContract.View> viewProvider, Provider<BannerSchedule> scheduleProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.scheduleProvider = scheduleProvider;
    this.statManagerProvider = statManagerProvider;
    this.appInstallInfoProvider = appInstallInfoProvider;
  }

  @Override
  public BannerContract.Presenter get() {
    // Providers are resolved in argument order on every call, and the module builds a new
    // presenter each time. A provider that throws stops the call before the module runs.
    return providesPresenter(module, viewProvider.get(), scheduleProvider.get(), statManagerProvider.get(), appInstallInfoProvider.get());
  }

  public static BannerModule_ProvidesPresenterFactory create(BannerModule module,
      Provider<BannerContract.View> viewProvider, Provider<BannerSchedule> scheduleProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider) {
    return new BannerModule_ProvidesPresenterFactory(module, viewProvider, scheduleProvider, statManagerProvider, appInstallInfoProvider);
  }

  /**
   * view is typed Object and cast to BannerContract.View before the module call, so a value of
   * another type throws ClassCastException. A null result from the module makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static BannerContract.Presenter providesPresenter(BannerModule instance,
      Object view, BannerSchedule schedule, BaseStatManager statManager,
      AppInstallInfoProvider appInstallInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(((BannerContract.View) view), schedule, statManager, appInstallInfoProvider));
  }
}
