/*
 * Drives the trip screen's ViewPager and tab strip, showing one or two TripPage fragments. The
 * first page is the base route. A second, variant page appears when any station of the route
 * variant lists the chosen date in its dateList. RouteTabsController looks up view_pager and
 * tab_layout in the activity during init, so the activity layout must already be set. update swaps
 * new data into the adapter and recomputes tab visibility, while bind and unbind attach and clear
 * the links between tabs and pages.
 */
package ru.torbetra.etrains.screens.trip

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.screens.trip.page.TripPage
import ru.torbetra.etrains.screens.trip.page.parseDate
import ru.torbetra.etrains.views.AppTabLayout
import ru.torbetra.etrains.views.helpers.TabLayoutPageListener

class RouteTabsHelper {
    class RouteTabsController(
        val activity: AppCompatActivity,
        val trainRouteData: TrainRouteData,
        val date: String,
        val stationFromId: Int,
        val stationToId: Int,
    ) {

        /**
         * True when no variant station runs on date. In that case there is only the base page and
         * the tab strip is hidden.
         */
        private var isDateWithoutChanges: Boolean = false
        /**
         * Guards bind so that listeners are added only once between unbind calls.
         */
        private var isBound: Boolean = false

        private val viewPager: ViewPager
        private val tabLayout: AppTabLayout
        private val tabsAdapter: TabsAdapter

        init {
            // Computed first because the initial page and the tab visibility below both depend on
            // it.
            isDateWithoutChanges = !checkVariantDateHasChanges(trainRouteData, date)

            tabsAdapter = TabsAdapter(activity, trainRouteData, date, stationFromId, stationToId)

            viewPager = activity.findViewById(R.id.view_pager)
            viewPager.adapter = tabsAdapter
            // With at most two pages, this limit keeps both fragments alive at once.
            viewPager.offscreenPageLimit = 2
            viewPager.pageMargin = activity.resources.getDimensionPixelSize(R.dimen.page_margin)
            // Opens on the variant page (index 1) when a variant applies, otherwise on the base
            // page (index 0).
            viewPager.currentItem = if (isDateWithoutChanges) 0 else 1

            tabLayout = activity.findViewById(R.id.tab_layout)
            tabLayout.visibility = if (isDateWithoutChanges) View.GONE else View.VISIBLE
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.setup()
        }

        /**
         * Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page
         * from the new data. The current item is not reset here.
         */
        fun update(trainRouteData: TrainRouteData) {
            tabsAdapter.setTrips(trainRouteData)
            tabsAdapter.notifyDataSetChanged()
            // Uses the new data but still the date given at construction.
            isDateWithoutChanges = !checkVariantDateHasChanges(trainRouteData, date)
            tabLayout.visibility = if (isDateWithoutChanges) View.GONE else View.VISIBLE
            tabLayout.setup()
        }

        /**
         * Tab taps move the pager and pager swipes update the tabs. A repeated call without unbind
         * adds nothing.
         */
        fun bind() {
            if (!isBound) {
                isBound = true
                viewPager.addOnPageChangeListener(TabLayoutPageListener(tabLayout))
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        viewPager.currentItem = tab.position
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }
        }

        /**
         * Clears every page-change and tab-selected listener on these views, including any added
         * elsewhere. It also lets bind run again.
         */
        fun unbind() {
            isBound = false
            viewPager.clearOnPageChangeListeners()
            tabLayout.clearOnTabSelectedListeners()
        }

        // True when some station of the route variant runs on the given date
        fun checkVariantDateHasChanges(trainRouteData: TrainRouteData, date: String): Boolean {
            // Null routeVariantData gives false. Otherwise stations are scanned in order, and the
            // first whose dateList contains date returns true. For example, with three stations
            // where only the third lists date, all three are checked and the result is true.
            trainRouteData.routeVariantData?.let {
                it.routeStations.forEach { routeVariantStation ->
                    if (routeVariantStation.dateList.contains(date)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Builds TripPage fragments from the current data. The position tells each page whether it
         * is the base tab (0) or the variant tab (1).
         */
        private class TabsAdapter(
            activity: AppCompatActivity,
            private var trainRouteData: TrainRouteData,
            private val date: String,
            private val stationFromId: Int,
            private val stationToId: Int,
        ) : FragmentStatePagerAdapter(activity.supportFragmentManager) {

            private val context: Context = activity

            /**
             * Creates a new fragment on each call. The state adapter keeps only the saved state of
             * pages it has removed.
             */
            override fun getItem(position: Int): Fragment =
                TripPage.newInstance(trainRouteData, date, position, stationFromId, stationToId)

            /**
             * Position 0 gets the base route label. Any other position gets the variant label,
             * then the date formatted by parseDate on a second line.
             */
            override fun getPageTitle(position: Int): CharSequence {
                return if (position == 0) {
                    context.getString(R.string.base_route)
                } else {
                    val formattedDate = date.parseDate()
                    trainRouteData.routeVariantData?.routeStations?.forEach {
                        if (it.dateList.contains(date)) {
                            return "${context.getString(R.string.base_variant_route)}\n$formattedDate"
                        }
                    }
                    return "${context.getString(R.string.base_variant_route)}\n$formattedDate"
                }
            }

            /**
             * Applies the same test as checkVariantDateHasChanges to the current data. It gives 2
             * pages when a variant station lists date, otherwise 1.
             */
            override fun getCount(): Int {
                trainRouteData.routeVariantData?.routeStations?.forEach {
                    if (it.dateList.contains(date)) {
                        return 2
                    }
                }
                return 1
            }

            /**
             * Only stores the data. The caller must then call notifyDataSetChanged, as update
             * does.
             */
            fun setTrips(trainRouteData: TrainRouteData) {
                this.trainRouteData = trainRouteData
            }

            // Makes pages be recreated on every notifyDataSetChanged
            override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE
        }
    }
}
