/*
 * Supplies the route schedule pager with its three pages (today, tomorrow and a date-picking page)
 * and their tab titles. getItem first looks for a fragment the pager already added to the
 * FragmentManager and builds a new one only when none is found, so callers outside the pager get
 * the live page instance.
 */
package ru.torbetra.etrains.screens.schedule.route;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.screens.schedule.route.page.RouteSchedulePage;
import ru.torbetra.etrains.screens.schedule.route.page.selectable.SelectableDatePage;

public class RouteScheduleTabsAdapter extends FragmentPagerAdapter {

    public static final int TODAY_PAGE = 0;

    public static final int TOMORROW_PAGE = 1;

    public static final int ANOTHER_DATE_PAGE = 2;

    private final FragmentManager fm;

    private final Context context;
    private final int viewPagerId;

    /**
     * Indexed by page position, so its order must match the three constants; its length is the
     * page count.
     */
    final int[] titlesWithAnotherDay = {R.string.today, R.string.tomorrow, R.string
            .another_day};

    RouteScheduleTabsAdapter(FragmentManager fm, int viewPagerId, Context context) {
        super(fm);
        this.fm = fm;
        this.context = context;
        this.viewPagerId = viewPagerId;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0, 1 and 2 fall through and return null.
        Fragment fragment = null;
        if (position == ANOTHER_DATE_PAGE) {
            fragment = getFragment(position);
            if (fragment == null) {
                fragment = SelectableDatePage.getInstance();
            }
        } else if (position == TODAY_PAGE) {
            fragment = getFragment(position);
            if (fragment == null) {
                fragment = RouteSchedulePage.newInstance(0);
            }
        } else if (position == TOMORROW_PAGE) {
            fragment = getFragment(position);
            if (fragment == null) {
                fragment = RouteSchedulePage.newInstance(1);
            }
        }

        return fragment;
    }

    private Fragment getFragment(int position) {
        // Builds the tag FragmentPagerAdapter gives the fragments it adds, e.g. pager id 7 and
        // position 1 give android:switcher:7:1.
        final String tag = String.format("android:switcher:%s:%s", viewPagerId, position);
        return fm.findFragmentByTag(tag);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(titlesWithAnotherDay[position]);
    }

    @Override
    public int getCount() {
        return titlesWithAnotherDay.length;
    }
}
