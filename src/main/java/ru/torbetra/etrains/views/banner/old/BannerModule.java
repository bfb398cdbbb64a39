/*
 * Dagger module for the banner screen. It supplies the view it was built with, a private
 * SharedPreferences file, a BannerSchedule backed by that file, and a presenter assembled from
 * these. The schedule keeps the current banner index, the interval, the start time and a showing
 * flag under separate keys, each written with apply().
 */
package ru.torbetra.etrains.views.banner.old;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;

@Module
class BannerModule {

  private static final String KEY_INTERVAL = "interval";
  private static final String KEY_TIME = "saved_time";
  private static final String KEY_TIMEOUT = "timeout";
  private static final String BANNER_PREFS = "banner_prefs";
  private static final String KEY_CURR_BANNER = "current_banner";

  /**
   * The view that built this module; providesView returns it, so the presenter talks to that exact
   * AdBannerView.
   */
  private final BannerContract.View view;

  BannerModule(BannerContract.View view) {
    this.view = view;
  }

  @Provides BannerSchedule providesBannerSchedule(
      @Named(BANNER_PREFS) final SharedPreferences prefs) {
    return new BannerSchedule() {
      @Override public int getCurrentBanner() {
        // Defaults to 0 when nothing has been saved.
        return prefs.getInt(KEY_CURR_BANNER, 0);
      }

      @Override public long getInterval() {
        // Falls back to BannerPresenter.SHOW_INTERVAL until an interval is saved.
        return prefs.getLong(KEY_INTERVAL, BannerPresenter.SHOW_INTERVAL);
      }

      @Override public long getTime() {
        // A stored 0 counts as unset, so the current time is saved first and the first read starts
        // the clock. apply() updates the in-memory preferences immediately, so the read below sees
        // the new value.
        if (prefs.getLong(KEY_TIME, 0) == 0) saveTime(System.currentTimeMillis());
        return prefs.getLong(KEY_TIME, 0);
      }

      @Override public boolean isStateShowing() {
        // The showing flag is stored under the KEY_TIMEOUT key and defaults to true.
        return prefs.getBoolean(KEY_TIMEOUT, true);
      }

      @Override public void saveCurrentBanner(int currentBanner) {
        prefs.edit().putInt(KEY_CURR_BANNER, currentBanner).apply();
      }

      @Override public void saveInterval(long interval) {
        prefs.edit().putLong(KEY_INTERVAL, interval).apply();
      }

      @Override public void saveTime(long millis) {
        prefs.edit().putLong(KEY_TIME, millis).apply();
      }

      @Override public void setStateShowing(boolean showing) {
        prefs.edit().putBoolean(KEY_TIMEOUT, showing).apply();
      }
    };
  }

  @Provides BannerContract.Presenter providesPresenter(BannerContract.View view,
      BannerSchedule bannerSchedule, BaseStatManager statManager,
      AppInstallInfoProvider appInstallInfoProvider) {
    return new BannerPresenter(view, bannerSchedule, statManager, appInstallInfoProvider);
  }

  /**
   * The Named qualifier ties this SharedPreferences to the schedule's parameter; MODE_PRIVATE
   * limits the file to this app.
   */
  @Named(BANNER_PREFS) @Provides
  SharedPreferences providesSharedPreferences(Context context) {
    return context.getSharedPreferences(BANNER_PREFS, Context.MODE_PRIVATE);
  }

  @Provides BannerContract.View providesView() {
    return view;
  }
}
