/*
 * Supplies the banner's view, its presenter and a BannerSchedule backed by a private
 * SharedPreferences file. The schedule stores the last saved time, the current banner index, the
 * show interval and a showing flag, each under its own key and with a default when absent. The
 * presenter gets the view passed to the constructor, plus this schedule and the stat manager from
 * AppComponent.
 */
package ru.torbetra.etrains.views.banner;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.torbetra.etrains.stat.BaseStatManager;

@Module
class BannerModule {

    /**
     * Used both as the preferences file name and as the qualifier that ties the preferences
     * binding to the schedule.
     */
    private static final String BANNER_PREFS = "banner_prefs";
    private static final String KEY_TIME = "saved_time";
    private static final String KEY_CURR_BANNER = "current_banner";
    private static final String KEY_INTERVAL = "interval";
    private static final String KEY_TIMEOUT = "timeout";

    private final BannerContract.View view;

    BannerModule(BannerContract.View view) {
        this.view = view;
    }

    @Provides
    BannerContract.Presenter providesPresenter(BannerContract.View view,
                                               BannerSchedule bannerSchedule,
                                               BaseStatManager statManager) {
        return new BannerPresenter(view, bannerSchedule, statManager);
    }

    @Provides
    BannerContract.View providesView() {
        return view;
    }

    @Provides
    @Named(BANNER_PREFS)
    SharedPreferences providesSharedPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(BANNER_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    BannerSchedule providesBannerSchedule(@Named(BANNER_PREFS) SharedPreferences prefs) {
        return new BannerSchedule() {
            @Override
            public long getTime() {
                // A stored zero counts as unset, so the first read stamps the current time. The
                // second getLong sees that value because apply updates the in-memory preferences
                // before writing to disk. On a fresh install, the first call saves and returns the
                // current time in milliseconds, and later calls return that same value.
                if (prefs.getLong(KEY_TIME, 0) == 0) {
                    saveTime(System.currentTimeMillis());
                }
                return prefs.getLong(KEY_TIME, 0);
            }

            @Override
            public void saveTime(long time) {
                prefs.edit()
                        .putLong(KEY_TIME, time)
                        .apply();
            }

            @Override
            public int getCurrentBanner() {
                // Defaults to 0 when nothing has been saved.
                return prefs.getInt(KEY_CURR_BANNER, 0);
            }

            @Override
            public void saveCurrentBanner(int bannerType) {
                prefs.edit()
                        .putInt(KEY_CURR_BANNER, bannerType)
                        .apply();
            }

            @Override
            public long getInterval() {
                // Falls back to BannerPresenter.SHOW_INTERVAL until an interval is saved.
                return prefs.getLong(KEY_INTERVAL, BannerPresenter.SHOW_INTERVAL);
            }

            @Override
            public void saveInterval(long interval) {
                prefs.edit()
                        .putLong(KEY_INTERVAL, interval)
                        .apply();
            }

            @Override
            public boolean isStateShowing() {
                // Stored under KEY_TIMEOUT, and true until set otherwise.
                return prefs.getBoolean(KEY_TIMEOUT, true);
            }

            @Override
            public void setStateShowing(boolean shown) {
                // apply writes to disk asynchronously, but readers in this process see the new
                // value at once.
                prefs.edit()
                        .putBoolean(KEY_TIMEOUT, shown)
                        .apply();
            }
        };
    }
}
