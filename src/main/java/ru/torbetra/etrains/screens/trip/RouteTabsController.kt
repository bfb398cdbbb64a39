/*
 * Drives the trip screen pager and its tab strip. The pager shows a base route page and, when any
 * route variant station lists the requested date, a second variant page. The constructor wires the
 * adapter and tabs, bind and unbind attach and remove listeners, and update swaps in new route
 * data and refreshes the pages and tab visibility.
 */
package ru.torbetra.etrains.screens.trip

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayout

import androidx.core.view.isVisible
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.databinding.ActivityTripScreenBinding
import ru.torbetra.etrains.screens.trip.page.TripPage
import ru.torbetra.etrains.screens.trip.page.parseDate
import ru.torbetra.etrains.views.helpers.TabLayoutPageListener

class RouteTabsController(
    val activity: AppCompatActivity,
    val trainRouteData: TrainRouteData,
    val date: String,
    @TripPage.StationId
    stationFromId: Int,
    @TripPage.StationId
    stationToId: Int,
    val isBuyButtonShown: Boolean,
    val binding: ActivityTripScreenBinding
) {

    /**
     * True when no variant station lists the date. It is declared before the init block, which
     * reads it, so it must stay above that block.
     */
    private var isDateWithoutChanges = !hasDateChanged(trainRouteData, date)

    private val tabsAdapter = TabsAdapter(
        binding,
        trainRouteData,
        date,
        stationFromId,
        stationToId,
        isBuyButtonShown,
        activity.supportFragmentManager
    )

    init {
        binding.viewPager.apply {
            adapter = tabsAdapter
            // There are at most two pages, so a limit of 2 keeps both of them alive.
            offscreenPageLimit = 2
            pageMargin = activity.resources.getDimensionPixelSize(R.dimen.page_margin)
            // Opens on the variant page (index 1) when it exists, and otherwise on the base page
            // (index 0).
            currentItem = if (!isDateWithoutChanges) 1 else 0
        }

        binding.tabLayout.apply {
            // With a single page the tab strip is hidden.
            isVisible = !isDateWithoutChanges
            setupWithViewPager(binding.viewPager)
            setup()
        }
    }

    /**
     * Guards bind against being called twice, which would register duplicate listeners. unbind
     * resets it.
     */
    private var isBound = false

    fun bind() {
        if (isBound) return

        isBound = true

        binding.viewPager.apply {
            val pageListener = TabLayoutPageListener(binding.tabLayout)
            addOnPageChangeListener(pageListener)
        }

        binding.tabLayout.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // A tab tap moves the pager to the matching page.
                    binding.viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

        }
    }

    fun unbind() = with(binding) {
        isBound = false
        // Both clear calls remove every listener on these views, not only the ones bind added.
        viewPager.clearOnPageChangeListeners()
        tabLayout.clearOnTabSelectedListeners()
    }

    private fun hasDateChanged(trainRouteData: TrainRouteData, date: String): Boolean {
        // This is the same rule getCount uses. A missing routeVariantData or routeStations yields
        // false, which means a single page.
        return trainRouteData.routeVariantData?.routeStations?.any { it.dateList.contains(date) } ?: false
    }

    /**
     * The adapter data is replaced first, so that notifyDataSetChanged re-reads getCount and
     * rebuilds the pages from the new route.
     */
    fun update(trainRouteData: TrainRouteData) {
        tabsAdapter.setTrips(trainRouteData)
        isDateWithoutChanges = !hasDateChanged(trainRouteData, date)
        binding.tabLayout.isVisible = !isDateWithoutChanges
        binding.viewPager.adapter?.notifyDataSetChanged()
        binding.tabLayout.setup()
    }

    /**
     * Builds TripPage fragments from the current route data, the date and the station ids. The
     * position tells each page whether it is the base page or the variant page.
     */
    private class TabsAdapter(
        binding: ActivityTripScreenBinding,
        private var trainRouteData: TrainRouteData,
        private val date: String,
        @TripPage.StationId
        private val stationFromId: Int,
        @TripPage.StationId
        private val stationToId: Int,
        private val isBuyButtonShown: Boolean,
        supportFragmentManager: FragmentManager
    ) : FragmentStatePagerAdapter(supportFragmentManager) {

        private val context = binding.root.context

        override fun getCount(): Int {
            // Returns 2 at the first station whose dateList contains the date, and 1 otherwise,
            // including when the variant data is null.
            trainRouteData.routeVariantData?.routeStations?.forEach {
                if (it.dateList.contains(date)) return 2
            }
            return 1
        }

        override fun getItem(position: Int): Fragment {
            return TripPage.newInstance(
                trainRouteData = trainRouteData,
                date = date,
                position = position,
                stationFromNum = stationFromId,
                stationToNum = stationToId,
                isBuyButtonShown = isBuyButtonShown
            )
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged recreate all pages, so they pick up the
         * data set by setTrips.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun getPageTitle(position: Int): CharSequence {

            // Position 0 is titled as the base route. Any other position shows the variant title
            // with the parsed date on a second line.
            if (position == 0) return context.getString(R.string.base_route)

            val parsedDate = parseDate(date)

            if (trainRouteData.routeVariantData?.routeStations?.any { it.dateList.contains(date) } == true) {
                return context.getString(R.string.base_variant_route) + "\n" + parsedDate
            }

            return context.getString(R.string.base_variant_route) + "\n" + parsedDate
        }

        /**
         * This only stores the data. The caller must call notifyDataSetChanged, as update does.
         */
        fun setTrips(trainRouteData: TrainRouteData) {
            this.trainRouteData = trainRouteData
        }
    }

}
