/*
 * Builds and wires the tab strip and the pager for a station's directions. TabsController sets the
 * adapter on the activity's view_pager and links tab_layout to it; bind attaches listeners that
 * keep tabs and pages in step and report each selected page, and unbind removes them. TabsAdapter
 * turns each StationDirection into a StationSchedulePage fragment titled with the direction's
 * name.
 */
package ru.torbetra.etrains.screens.schedule.station;

import android.content.Context;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.compat.Consumer;
import ru.torbetra.etrains.data.models.entity.StationDirection;
import ru.torbetra.etrains.screens.schedule.station.page.StationSchedulePage;
import ru.torbetra.etrains.views.AppTabLayout;
import ru.torbetra.etrains.views.helpers.TabLayoutPageListener;

class StationScheduleTabsHelper {

    private static final int START_TAB = 0;

    static class TabsController {

        private final Context context;
        private final TabsAdapter adapter;
        private final Consumer<Pair<String, Integer>> pageSelectedListener;
        private final AppTabLayout tabLayout;
        private final ViewPager viewPager;

        /**
         * Looks up view_pager and tab_layout in the activity, so the activity's content view must
         * already be set; position 0 is selected before the tab layout is linked.
         */
        TabsController(AppCompatActivity activity,
                       List<StationDirection> directions,
                       Consumer<Pair<String, Integer>> pageSelectedListener) {
            context = activity;

            adapter = new TabsAdapter(activity.getSupportFragmentManager(), directions);
            this.pageSelectedListener = pageSelectedListener;

            viewPager = activity.findViewById(R.id.view_pager);
            viewPager.setAdapter(adapter);
            // Keeps one page on each side of the current one alive, so neighbours are not rebuilt
            // on every swipe.
            viewPager.setOffscreenPageLimit(1);
            // The dimension resource is converted to whole pixels for the gap between pages.
            viewPager.setPageMargin(activity.getResources().getDimensionPixelSize(R.dimen.page_margin));
            viewPager.setCurrentItem(START_TAB);

            tabLayout = activity.findViewById(R.id.tab_layout);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setup();
        }

        void bind() {
            // A tab click moves the pager to that tab's position; unselect and reselect do
            // nothing.
            tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
                }
            });

            // With three directions, swiping to position 2 reports
            // (directions.get(2).getStationId(), 2), which the activity forwards to the
            // presenter's onPageSelected.
            viewPager.addOnPageChangeListener(new TabLayoutPageListener(tabLayout) {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    String stationName = adapter.getDirection(position).getStationId();
                    pageSelectedListener.accept(Pair.create(stationName, position));
                }
            });
        }

        void unbind() {
            // Removes every tab-selected and page-change listener on both views, so the next bind
            // does not add second copies.
            tabLayout.clearOnTabSelectedListeners();
            viewPager.clearOnPageChangeListeners();
        }
    }

    private static class TabsAdapter extends FragmentPagerAdapter {

        /**
         * The same list passed in, not a copy; positions index straight into it, and its size is
         * the page count.
         */
        private final List<StationDirection> directions;

        TabsAdapter(FragmentManager fm, List<StationDirection> directions) {
            super(fm);
            this.directions = directions;
        }

        private StationDirection getDirection(int position) {
            return directions.get(position);
        }

        @Override
        public int getCount() {
            return directions.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position;
            // each page gets the direction's station id, value and name.
            StationDirection d = directions.get(position);
            return StationSchedulePage.getInstance(d.getStationId(), d.getValue(), d.getName());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getDirection(position).getName();
        }
    }
}
