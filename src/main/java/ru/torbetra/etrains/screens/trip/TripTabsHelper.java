/*
 * Wires a trip's list of route sections into a swipeable pager with a tab strip. TabsAdapter turns
 * each Trip into a TripPage fragment, labelling page 0 with the base-route string and every other
 * page with its own title. TabsController sets up the pager and tabs once, in its constructor. Its
 * bind and unbind calls add and remove the listeners that keep the selected tab and page in step,
 * and calling bind after unbind adds them again.
 */
package ru.torbetra.etrains.screens.trip;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.List;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.screens.trip.page.TripPage;
import ru.torbetra.etrains.views.AppTabLayout;
import ru.torbetra.etrains.views.helpers.TabLayoutPageListener;

class TripTabsHelper {

    private static class TabsAdapter extends FragmentPagerAdapter {

        private Context context;
        private List<Trip> trips;

        TabsAdapter(@NonNull AppCompatActivity activity, @NonNull List<Trip> trips) {
            super(activity.getSupportFragmentManager());
            this.context = activity;
            this.trips = trips;
        }

        @Override
        public Fragment getItem(int position) {
            return TripPage.newInstance(trips.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page 0 always uses the base-route label instead of the trip's own title.
            if (position == 0) {
                return context.getString(R.string.base_route);
            } else {
                return trips.get(position).getTitle();
            }
        }

        @Override
        public int getCount() {
            return trips.size();
        }
    }

    static class TabsController {

        private AppTabLayout tabLayout;

        private ViewPager viewPager;

        private boolean isBound;

        TabsController(@NonNull AppCompatActivity activity, @NonNull List<Trip> trips, boolean withoutDate) {
            // A single trip means no changes, so the tabs are hidden and page 0 is shown. With,
            // say, three trips and a known date, viewSelectable is true and the pager opens on
            // page 1.
            final boolean tripWithoutChanges = trips.size() == 1;
            final boolean viewSelectable = !tripWithoutChanges && !withoutDate;
            // viewPager
            viewPager = (ViewPager) activity.findViewById(R.id.view_pager);
            viewPager.setAdapter(new TabsAdapter(activity, trips));
            // Keeping as many offscreen pages as there are trips keeps every page's fragment alive
            // while swiping.
            viewPager.setOffscreenPageLimit(trips.size());
            viewPager.setPageMargin(activity.getResources().getDimensionPixelSize(R.dimen.page_margin));
            // При пересадках и известной дате открываем первый участок маршрута
            viewPager.setCurrentItem(viewSelectable ? 1 : 0);
            // tabLayout
            tabLayout = (AppTabLayout) activity.findViewById(R.id.tab_layout);
            tabLayout.setVisibility(tripWithoutChanges ? View.GONE : View.VISIBLE);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setup();
        }

        void bind() {
            // The isBound flag stops repeated bind calls from adding duplicate listeners.
            if (!isBound) {
                isBound = true;
                viewPager.addOnPageChangeListener(new TabLayoutPageListener(tabLayout));
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // no action
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // no action
                    }
                });
            }
        }

        void unbind() {
            isBound = false;
            // Clearing removes every listener on both views, not only the ones bind added.
            viewPager.clearOnPageChangeListeners();
            tabLayout.clearOnTabSelectedListeners();
        }
    }
}
