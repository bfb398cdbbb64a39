/*
 * Wires the route schedule ViewPager, its adapter and the tab layout together, and relays page
 * changes and data events to the page fragments. The constructor sets up the pager and tabs and
 * creates the listeners, but they only take effect between bind and unbind. When a page is shown,
 * the listener passes either the station pair (date-picking page) or the page's date plus stations
 * (day pages) to one of the two consumers.
 */
package ru.torbetra.etrains.screens.schedule.route;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;

import java.util.Date;

import kotlin.Triple;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.compat.Consumer;
import ru.torbetra.etrains.screens.schedule.route.page.RouteSchedulePage;
import ru.torbetra.etrains.screens.schedule.route.page.selectable.SelectableDatePage;
import ru.torbetra.etrains.views.AppTabLayout;
import ru.torbetra.etrains.views.helpers.TabsPageChangeListener;

public class RouteScheduleTabsController {
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private TabsPageChangeListener pageChangeListener;

    private RouteScheduleTabsAdapter adapter;
    @NonNull
    private final ViewPager viewPager;
    @NonNull
    private final AppTabLayout tabLayout;

    /**
     * Receives the from and to stations when the date-picking page is shown.
     */
    private final Consumer<Pair<Integer, Integer>> consumerPair;
    /**
     * Receives a day page's date with the from and to stations.
     */
    private final Consumer<Triple<Date, Integer, Integer>> consumerTriple;

    private final int stationFrom, stationTo;

    RouteScheduleTabsController(@NonNull AppCompatActivity activity,
                                @NonNull ViewPager viewPager,
                                int from,
                                int to,
                                int selectedPage,
                                Consumer<Pair<Integer, Integer>> consumerPair,
                                Consumer<Triple<Date, Integer, Integer>> consumerTriple) {
        stationFrom = from;
        stationTo = to;
        this.consumerPair = consumerPair;
        this.consumerTriple = consumerTriple;

        adapter =
                new RouteScheduleTabsAdapter(activity.getSupportFragmentManager(),
                        viewPager.getId(), activity);
        this.viewPager = viewPager;
        this.viewPager.setAdapter(adapter);
        this.viewPager.setPageMargin(activity.getResources().getDimensionPixelSize(R.dimen
                .page_margin));
        // Keeps every page alive off screen, so the adapter can find each one by its tag instead
        // of building a new fragment.
        this.viewPager.setOffscreenPageLimit(adapter.titlesWithAnotherDay.length);
        this.viewPager.setCurrentItem(selectedPage);

        // The cast assumes the activity's tab_layout view is an AppTabLayout.
        tabLayout = (AppTabLayout) activity.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setup();

        initListeners();
    }

    /**
     * Pairs with unbind, which removes the same two listener instances.
     */
    void bind() {
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    void unbind() {
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        viewPager.removeOnPageChangeListener(pageChangeListener);
    }

    void updateData() {
        final int count = adapter.getCount();

        // Asks the adapter for each page; when a page isn't yet in the FragmentManager, getItem
        // returns a fresh instance, and that instance is the one notified. Results that don't
        // implement UpdateDataListener, including null, are skipped by the instanceof check.
        for (int i = 0; i <= count; i++) {
            Fragment fragment = adapter.getItem(i);
            if (!(fragment instanceof UpdateDataListener)) {
                continue;
            }

            UpdateDataListener updateDataListener = (UpdateDataListener) fragment;
            updateDataListener.onUpdateData();
        }
    }

    void swapStations() {
        final int count = adapter.getCount();

        // Same walk as updateData, calling onSwapStations; the controller's own stationFrom and
        // stationTo stay unchanged.
        for (int i = 0; i <= count; i++) {
            Fragment fragment = adapter.getItem(i);
            if (!(fragment instanceof UpdateDataListener)) {
                continue;
            }

            UpdateDataListener updateDataListener = (UpdateDataListener) fragment;
            updateDataListener.onSwapStations();
        }
    }

    int getSelectedPage() {
        return viewPager.getCurrentItem();
    }

    private void initListeners() {
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps move the pager to the matching page.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        pageChangeListener = new TabsPageChangeListener(new Consumer<Integer>() {
            @Override
            public void accept(Integer page) {
                // Fetches the fragment for the newly shown page through the adapter, which reuses
                // the one the pager holds.
                Fragment fragment = adapter.getItem(page);
                if (fragment instanceof SelectableDatePage) {
                    consumerPair.accept(
                            Pair.create(stationFrom, stationTo));
                } else {
                    // Any page that isn't a SelectableDatePage is cast to RouteSchedulePage; the
                    // adapter only yields these two types for positions 0 to 2.
                    RouteSchedulePage routeSchedulePage = (RouteSchedulePage) fragment;
                    consumerTriple.accept(
                            new Triple<>(routeSchedulePage.getDateByPageType(page),
                                    stationFrom, stationTo));
                }
            }
        });
    }

    /**
     * Implemented by page fragments that want the controller's data refresh and station swap
     * calls.
     */
    public interface UpdateDataListener {
        void onUpdateData();
        void onSwapStations();
    }
}
