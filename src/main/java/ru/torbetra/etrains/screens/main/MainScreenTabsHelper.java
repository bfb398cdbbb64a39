/*
 * Sets up the main screen's three-page pager (history, route, station) and links it to the tab
 * layout. TabsAdapter creates a new fragment for each position and takes titles from a resource
 * array whose length sets the page count. TabsController builds the pager in its constructor and
 * starts on the route page; bind and unbind add and remove the listeners. Pages are later found
 * through the tag FragmentPagerAdapter gives them, so history invalidation and schedule-parameter
 * queries reach only pages that already exist.
 */
package ru.torbetra.etrains.screens.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.compat.Consumer;
import ru.torbetra.etrains.screens.main.interfaces.History;
import ru.torbetra.etrains.screens.main.interfaces.ScheduleParamsRetrievable;
import ru.torbetra.etrains.screens.main.pages.history.HistoryListPage;
import ru.torbetra.etrains.screens.main.pages.route.RouteSelectionPage;
import ru.torbetra.etrains.screens.main.pages.station.StationSelectionPage;
import ru.torbetra.etrains.views.AppTabLayout;
import ru.torbetra.etrains.views.helpers.TabLayoutPageListener;

class MainScreenTabsHelper {
    /**
     * Modes for invalidateHistory: MODE_UPDATE_ALL covers every page, and any other value skips
     * the page now shown.
     */
    final static int MODE_UPDATE_ALL = 1;
    final static int MODE_UPDATE_OTHER = 0;
    /**
     * Index 1 is PAGE_ROUTE.
     */
    private static final int START_TAB = 1;

    static class TabsAdapter extends FragmentPagerAdapter {
        /**
         * The order must match the PAGE_ constants, and the length is the page count used
         * throughout.
         */
        static final Integer[] titles = new Integer[] {
                R.string.main_title_history,
                R.string.main_title_route,
                R.string.main_title_station
        };
        static final int PAGE_HISTORY = 0;
        static final int PAGE_ROUTE = 1;
        static final int PAGE_STATION = 2;

        private Context context;

        TabsAdapter(@NonNull Context context, @NonNull FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case PAGE_ROUTE:
                    fragment = new RouteSelectionPage();
                    break;
                case PAGE_STATION:
                    fragment = new StationSelectionPage();
                    break;
                case PAGE_HISTORY:
                // Positions outside the known pages also get a history page.
                default:
                    fragment = new HistoryListPage();
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            return context.getString(titles[position]);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    static class TabsController {
        @NonNull
        private final ViewPager viewPager;
        @NonNull
        private final AppTabLayout tabLayout;
        @NonNull
        private final Context context;
        @NonNull
        private final FragmentManager fm;
        @NonNull
        private final Consumer<Integer> historyShowListener;

        @NonNull
        private final Runnable closeContextMenuListener;

        TabsController(@NonNull final AppCompatActivity activity, @NonNull Consumer<Integer> historyShowListener) {
            this.context = activity;
            this.fm = activity.getSupportFragmentManager();
            this.closeContextMenuListener = activity::closeContextMenu;
            this.historyShowListener = historyShowListener;

            viewPager = (ViewPager) activity.findViewById(R.id.view_pager);
            viewPager.setAdapter(new TabsAdapter(context, fm));
            // The limit equals the page count (3), so once a page has been created it stays alive
            // and getFragment can find it by tag.
            viewPager.setOffscreenPageLimit(TabsAdapter.titles.length);
            viewPager.setPageMargin(context.getResources().getDimensionPixelSize(R.dimen.page_margin));
            viewPager.setCurrentItem(START_TAB);

            tabLayout = (AppTabLayout) activity.findViewById(R.id.tab_layout);
            // setupWithViewPager fills the tabs from the adapter titles before AppTabLayout's own
            // setup runs.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setup();
        }


        /**
         * Meant to be paired with unbind; calling it twice without unbind adds duplicate
         * listeners.
         */
        void bind() {
            viewPager.addOnPageChangeListener(new TabLayoutPageListener(tabLayout) {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    final Fragment fragment = getFragment(position);
                    // The instanceof test also rejects null, for a history page not yet created;
                    // on each selection the listener gets the current item count.
                    if (position == TabsAdapter.PAGE_HISTORY && (fragment instanceof HistoryListPage)) {
                        HistoryListPage historyFragment = (HistoryListPage) fragment;
                        int historyItemsCount = historyFragment.getCount();
                        historyShowListener.accept(historyItemsCount);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // Any scroll movement, even a partial swipe, closes an open context menu.
                    closeContextMenuListener.run();
                }
            });
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting a tab moves the pager to the matching page.
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        void unbind() {
            // Removes every page change listener on the pager, not only the one bind added.
            viewPager.clearOnPageChangeListeners();
            tabLayout.clearOnTabSelectedListeners();
        }

        void invalidateHistory(int mode) {
            // Runs synchronously: the page positions are turned into existing fragments, fragments
            // not created yet are skipped, then only those History.Page.isAccessible accepts are
            // converted with asPage and invalidated.
            Observable.fromIterable(getPagesForUpdate(mode))
                    .filter(position -> getFragment(position) != null)
                    .map(this::getFragment)
                    .filter(History.Page::isAccessible)
                    .map(History.Page::asPage)
                    .forEach(History::invalidateHistory);
        }

        private List<Integer> getPagesForUpdate(int mode) {
            List<Integer> filteredPages = new ArrayList<>();

            int currentItem;
            if (mode == MODE_UPDATE_ALL) {
                // -1 matches no index, so every position is kept; in other modes with current item
                // 1 the result is [0, 2].
                currentItem = -1; // no current page here
            } else {
                currentItem = viewPager.getCurrentItem();
            }

            for (int i = 0; i < TabsAdapter.titles.length; i++) {
                if (currentItem != i) {
                    filteredPages.add(i);
                }
            }
            return filteredPages;
        }

        @Nullable
        Pair<String, String> getContextScheduleParams() {
            // Returns null when the current page has not been created or does not implement
            // ScheduleParamsRetrievable.
            Fragment currentPage = getFragment(viewPager.getCurrentItem());
            return currentPage != null && (currentPage instanceof ScheduleParamsRetrievable)
                    ? ((ScheduleParamsRetrievable) currentPage).getContextScheduleParams()
                    : null;
        }

        // FragmentPagerAdapter tags its pages as "android:switcher:<pagerId>:<position>"
        @Nullable
        final Fragment getFragment(int position) {
            // With position 2 this gives "android:switcher:<pager id>:2", and it finds nothing
            // until the adapter has created that page.
            String tag = String.format("android:switcher:%s:%s", viewPager.getId(), position);
            return fm.findFragmentByTag(tag);
        }
    }
}
