/*
 * Builds BannerPresenter instances for dependency injection from four providers. get() asks every
 * provider for a value on each call and passes them to newInstance, so each call returns a new
 * presenter. create is a static shorthand for the constructor.
 */
package ru.torbetra.etrains.views.banner.old;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;

public final class BannerPresenter_Factory implements Factory<BannerPresenter> {
  private final Provider<BannerContract.View> viewProvider;

  private final Provider<BannerSchedule> scheduleProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<AppInstallInfoProvider> appInstallInfoProvider;

  public BannerPresenter_Factory(
      Provider<BannerContract.View> viewProvider,
      Provider<BannerSchedule> scheduleProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider) {
    this.viewProvider = viewProvider;
    this.scheduleProvider = scheduleProvider;
    this.statManagerProvider = statManagerProvider;
    this.appInstallInfoProvider = appInstallInfoProvider;
  }

  @Override
  public BannerPresenter get() {
    // The providers are read in constructor order, once per get() call.
    return newInstance(
        viewProvider.get(),
        scheduleProvider.get(),
        statManagerProvider.get(),
        appInstallInfoProvider.get());
  }

  public static BannerPresenter_Factory create(
      Provider<BannerContract.View> viewProvider,
      Provider<BannerSchedule> scheduleProvider,
      Provider<BaseStatManager> statManagerProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider) {
    return new BannerPresenter_Factory(
        viewProvider, scheduleProvider, statManagerProvider, appInstallInfoProvider);
  }

  public static BannerPresenter newInstance(
      Object view,
      BannerSchedule schedule,
      BaseStatManager statManager,
      AppInstallInfoProvider appInstallInfoProvider) {
    // The view arrives typed as Object and is cast here, so passing anything that is not a
    // BannerContract.View throws ClassCastException.
    return new BannerPresenter(
        (BannerContract.View) view, schedule, statManager, appInstallInfoProvider);
  }
}
