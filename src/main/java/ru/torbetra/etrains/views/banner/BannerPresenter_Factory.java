/*
 * Creates BannerPresenter instances from three providers: the view, the schedule and the stat
 * manager. Nothing is cached, so every get() builds a new presenter and pulls a fresh value from
 * each provider.
 */
package ru.torbetra.etrains.views.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrains.stat.BaseStatManager;

public final class BannerPresenter_Factory implements Factory<BannerPresenter> {
  private final Provider<BannerContract.View> viewProvider;

  private final Provider<BannerSchedule> scheduleProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  public BannerPresenter_Factory(Provider<BannerContract.View> viewProvider,
      Provider<BannerSchedule> scheduleProvider,
      Provider<BaseStatManager> statManagerProvider) {
    this.viewProvider = viewProvider;
    this.scheduleProvider = scheduleProvider;
    this.statManagerProvider = statManagerProvider;
  }

  @Override
  public BannerPresenter get() {
    // Resolves the providers in constructor order (view, schedule, stat manager) on each call.
    return provideInstance(viewProvider, scheduleProvider, statManagerProvider);
  }

  public static BannerPresenter provideInstance(
      Provider<BannerContract.View> viewProvider,
      Provider<BannerSchedule> scheduleProvider,
      Provider<BaseStatManager> statManagerProvider) {
    return new BannerPresenter(viewProvider.get(), scheduleProvider.get(), statManagerProvider.get());
  }

  public static BannerPresenter_Factory create(
      Provider<BannerContract.View> viewProvider,
      Provider<BannerSchedule> scheduleProvider,
      Provider<BaseStatManager> statManagerProvider) {
    return new BannerPresenter_Factory(viewProvider, scheduleProvider, statManagerProvider);
  }

  /**
   * Takes the view as Object and casts it, so a value that is not a BannerContract.View fails here
   * with ClassCastException.
   */
  public static BannerPresenter newBannerPresenter(
      Object view, BannerSchedule schedule, BaseStatManager statManager) {
    return new BannerPresenter((BannerContract.View) view, schedule, statManager);
  }
}
