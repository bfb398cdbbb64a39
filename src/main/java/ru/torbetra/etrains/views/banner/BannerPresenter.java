/*
 * Picks which app-promotion banner the view shows and when, and keeps the rotation in the injected
 * BannerSchedule: a showing flag, the index of the current type, an interval and the time that
 * interval counts from. The rotation runs only over banner types whose app is not installed. While
 * showing, each call shows the current type, and once its 7 days pass it moves to the next type.
 * After the last type, it goes hidden for 10 days and restarts from index 0. A dismiss hides the
 * banner for 30 days, and a click only logs an event and passes the link on.
 */
package ru.torbetra.etrains.views.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.torbetra.etrains.stat.BaseStatManager;
import ru.torbetra.etrains.views.banner.AdBannerView.BannerType;

class BannerPresenter implements BannerContract.Presenter {

    static final long SHOW_INTERVAL = TimeUnit.DAYS.toMillis(7);
    private static final long END_OF_CYCLE_INTERVAL = TimeUnit.DAYS.toMillis(10);
    private static final long DISMISS_INTERVAL = TimeUnit.DAYS.toMillis(30);

    private final BannerContract.View view;
    private final BannerSchedule schedule;
    private final BaseStatManager statManager;

    @Inject
    BannerPresenter(BannerContract.View view, BannerSchedule schedule, BaseStatManager statManager) {
        this.view = view;
        this.schedule = schedule;
        this.statManager = statManager;
    }

    @Override
    public void scheduleNewBannerType() {
        List<BannerType> bannerTypes = filterInstalledApps();
        // With every app installed the list is empty, so the call returns without touching the
        // view or the schedule.
        if (bannerTypes.isEmpty()) return;

        int currentBanner = schedule.getCurrentBanner();
        // The saved index counts over the filtered list, which shrinks when an app gets installed.
        // If the index is now past its end, it starts again from 0.
        if (currentBanner > bannerTypes.size() - 1) {
            currentBanner = 0;
            schedule.saveCurrentBanner(currentBanner);
        }

        BannerType bannerType = bannerTypes.get(currentBanner);
        long currentTime = System.currentTimeMillis();
        long interval = schedule.getInterval();

        if (schedule.isStateShowing()) {
            view.changeBannerType(bannerType);
            sendEvent(bannerType, "_banner_show");
            // The move to the next type happens after the current one was already shown in this
            // call, so the new type appears on the next call. For example, with 3 types at index 2
            // and 8 days elapsed, the index becomes 0, the state becomes hidden and a 10-day pause
            // starts.
            if (currentTime - schedule.getTime() > interval) {
                if (currentBanner == bannerTypes.size() - 1) {
                    setupBannerParams(0, END_OF_CYCLE_INTERVAL);
                    schedule.setStateShowing(false);
                } else setupBannerParams(currentBanner + 1, SHOW_INTERVAL);
            }
        } else if (currentTime - schedule.getTime() > interval) {
            schedule.setStateShowing(true);
            schedule.saveInterval(SHOW_INTERVAL);
            view.changeBannerType(bannerType);
            schedule.saveTime(currentTime);
        }
    }

    @Override
    public void dismissBanner(BannerType bannerType) {
        view.onDismissClick();
        // The time is saved here, so the 30 days count from this call.
        // The index is kept, so the same type comes back.
        schedule.saveInterval(DISMISS_INTERVAL);
        schedule.saveTime(System.currentTimeMillis());
        schedule.setStateShowing(false);
        sendEvent(bannerType, "_banner_close");
    }

    @Override
    public void openLink(String url, BannerType bannerType) {
        sendEvent(bannerType, "_banner_click");
        view.onInstallClick(url);
    }

    /**
     * Keeps enum declaration order, so saved indexes map to types in that order. A type is dropped
     * when the stat manager reports its app as installed.
     */
    private List<BannerType> filterInstalledApps() {
    	BannerType[] apps = BannerType.values();
    	List<BannerType> filteredApps = new ArrayList<>();
        for (BannerType app : apps) {
            if (!statManager.appInstalledOrNot(app.type)) {
				filteredApps.add(app);
            }
        }

        return filteredApps;
    }

    private void sendEvent(BannerType bannerType, String action) {
        // The event name is the type's toString() in lower case plus the suffix, so each type and
        // action gets its own event.
        String eventName = bannerType.toString().toLowerCase() + action;
        statManager.sendSimpleEvent(eventName);
    }

    /**
     * Saving the current time restarts the clock, so the new interval counts from this call.
     */
    private void setupBannerParams(int bannerType, long interval) {
        schedule.saveCurrentBanner(bannerType);
        schedule.saveInterval(interval);
        schedule.saveTime(System.currentTimeMillis());
    }
}
