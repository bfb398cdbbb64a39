/*
 * Chooses which banner type to show and when, rotating only through types whose apps are not
 * installed. All state lives in BannerSchedule: the current index, the showing flag, a start time
 * and an interval, all in milliseconds. scheduleNewBannerType alternates between showing phases of
 * SHOW_INTERVAL per type and hidden pauses. A pause lasts END_OF_CYCLE_INTERVAL after a full
 * cycle, or DISMISS_INTERVAL after the user dismisses the banner. Show, click and close events go
 * to the stat manager.
 */
package ru.torbetra.etrains.views.banner.old;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;

class BannerPresenter implements BannerContract.Presenter {
  static final long SHOW_INTERVAL = TimeUnit.DAYS.toMillis(7);
  private static final long END_OF_CYCLE_INTERVAL = TimeUnit.DAYS.toMillis(10);
  private static final long DISMISS_INTERVAL = TimeUnit.DAYS.toMillis(30);

  private final BannerContract.View view;
  private final BannerSchedule schedule;
  private final BaseStatManager statManager;
  private final AppInstallInfoProvider appInstallInfoProvider;

  @Inject
  BannerPresenter(BannerContract.View view, BannerSchedule schedule,
      BaseStatManager statManager, AppInstallInfoProvider appInstallInfoProvider) {
    this.view = view;
    this.schedule = schedule;
    this.statManager = statManager;
    this.appInstallInfoProvider = appInstallInfoProvider;
  }

  @Override
  public void dismissBanner(AdBannerView.BannerType type) {
    view.onDismissClick();
    // The 30 days count from the dismissal, because this method saves the current time.
    schedule.saveInterval(DISMISS_INTERVAL);
    schedule.saveTime(System.currentTimeMillis());
    schedule.setStateShowing(false);
    sendEvent(type, "_banner_close");
  }

  @Override
  public void openLink(String link, AdBannerView.BannerType type) {
    sendEvent(type, "_banner_click");
    view.onInstallClick(link);
  }

  @Override
  public void scheduleNewBannerType() {
    // The list is rebuilt on every call. If an app gets installed, later types shift down, so the
    // saved index may then name another type or fall past the end.
    List<AdBannerView.BannerType> filterBanners = filterInstalledApps();
    if (!filterBanners.isEmpty()) {
      int currentBanner = schedule.getCurrentBanner();
      // A saved index past the end of the filtered list shows nothing this time and starts the
      // rotation again from index 0.
      if (currentBanner <= filterBanners.size() - 1) {
        AdBannerView.BannerType type = filterBanners.get(currentBanner);
        long nowTime = System.currentTimeMillis();
        long interval = schedule.getInterval();
        // While showing, the type is displayed and a show event is sent on every call. Once the
        // window ends, the index advances with a new 7-day window. After the last type, it goes
        // back to 0 and the banner hides for 10 days. Example: with 3 types at index 2 and 8 days
        // elapsed, the index becomes 0, the interval 10 days and the flag false.
        if (schedule.isStateShowing()) {
          view.changeBannerType(type);
          sendEvent(type, "_banner_show");
          // The comparison is strict, so a call at exactly the interval still counts as inside the
          // window.
          if (nowTime - schedule.getTime() > interval) {
            if (currentBanner == filterBanners.size() - 1) {
              setupBannerParams(0, END_OF_CYCLE_INTERVAL);
              schedule.setStateShowing(false);
              return;
            } else {
              currentBanner++;
            }
            setupBannerParams(currentBanner, SHOW_INTERVAL);
          }
        } else if (nowTime - schedule.getTime() > interval) {
          schedule.setStateShowing(true);
          schedule.saveInterval(SHOW_INTERVAL);
          view.changeBannerType(type);
          schedule.saveTime(nowTime);
        }
      } else {
        schedule.saveCurrentBanner(0);
      }
    }
  }

  /**
   * Keeps the enum's declaration order, which fixes the rotation order. An empty result makes
   * scheduleNewBannerType do nothing.
   */
  private List<AdBannerView.BannerType> filterInstalledApps() {
    AdBannerView.BannerType[] banners = AdBannerView.BannerType.values();
    List<AdBannerView.BannerType> appFilteredBanners = new ArrayList<>();
    for (AdBannerView.BannerType banner : banners) {
      if (!appInstallInfoProvider.isApplicationInstalled(banner.type)) {
        appFilteredBanners.add(banner);
      }
    }
    return appFilteredBanners;
  }

  private void sendEvent(AdBannerView.BannerType type, String name) {
    // The event name is the lower-cased toString() plus the suffix. For example, "APP" with
    // "_banner_click" gives "app_banner_click".
    name = type.toString().toLowerCase() + name;
    statManager.sendSimpleEvent(name);
  }

  /**
   * Index, interval and start time are saved together, so the next window is measured from now.
   */
  private void setupBannerParams(int currentBanner, long interval) {
    schedule.saveCurrentBanner(currentBanner);
    schedule.saveInterval(interval);
    schedule.saveTime(System.currentTimeMillis());
  }
}
