/*
 * Activity that shows the station search screen and lets the presenter decide what to display.
 * onCreate injects the presenter, then asks it to render; the layout exists only once
 * screenRendered has run, so every other view callback depends on that order. The search results,
 * history and nearest lists share one click handler, which reports the choice to the presenter,
 * puts the station in the result Intent and finishes. The location banner works in steps: the
 * button asks the presenter to check, onPermissionsChecked requests permission or opens settings,
 * and nearest stations load only once both permission and GPS are on.
 */
package ru.torbetra.etrains.screens.search

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.databinding.StationListBinding
import ru.torbetra.etrains.screens.main.pages.route.RouteSelectionPage
import timber.log.Timber

/**
 * Result extra keys filled in onStationSelected; the calling screen must read them back under the
 * same names.
 */
const val STATION_ID = "station_id"

const val STATION_NAME = "station_name"

const val STATION_REGION = "station_region"

const val STATION_DIRECTION = "station_direction"

/**
 * Int string resource id for the search field hint; 0 or a missing extra keeps the layout's own
 * hint.
 */
const val EXTRA_HINT = "extra_hint"

/**
 * Request code for the location permission request; onRequestPermissionsResult ignores results
 * that carry any other code.
 */
const val REQUEST_PERMISSION = 1

/**
 * Station search: a search field over the station directory, with the search history and the
 * nearest stations under it while the field is empty. The chosen station goes back to the caller
 * in the STATION_* extras.
 */
class SearchActivity : AppCompatActivity(), SearchContract.View {

    @Inject
    lateinit var presenter: SearchContract.Presenter

    /**
     * Assigned only in screenRendered; a view callback that runs earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: StationListBinding

    /**
     * "from" or "to" when the route form asks; the station tab sends none.
     */
    private val direction: String by lazy {
        // A missing extra becomes an empty string, which is passed to the presenter calls
        // unchanged.
        intent.getStringExtra(RouteSelectionPage.SUGGEST_DIRECTION).orEmpty()
    }

    /**
     * All three lists use onStationSelected, so a tap ends the screen the same way wherever it
     * happens; the type set in show() tells the presenter which list it came from.
     */
    private val searchAdapter = SearchAdapter(::onStationSelected)
    private val historyAdapter = SearchAdapter(::onStationSelected)
    private val nearestAdapter = SearchAdapter(::onStationSelected)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before the presenter is used; SearchModule(this) gives the
        // presenter this activity as its view.
        DaggerSearchComponent.builder()
            .appComponent(App.component)
            .searchModule(SearchModule(this))
            .build()
            .inject(this)
        // Sets the theme and the layout (screenRendered).
        presenter.renderScreen()
        // Runs after renderScreen because onHistoryLoaded writes to views that exist only once
        // screenRendered has inflated them.
        presenter.loadHistory()
    }

    override fun onDestroy() {
        // Stops outstanding presenter requests before the activity is torn down.
        presenter.cancelRequest()
        super.onDestroy()
    }

    override fun screenRendered(isDarkMode: Boolean, isSuggestCollapsed: Boolean, shouldShowSuggest: Boolean) {
        // The theme is set before inflation so the inflated views pick up its attributes.
        setTheme(if (isDarkMode) R.style.EtrainThemeDark else R.style.EtrainTheme)
        viewBinding = StationListBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        viewBinding.toolbarSearch.apply {
            // getIntExtra returns 0 when the extra is absent, and takeIf drops that value so
            // setHint is never called with 0.
            intent.getIntExtra(EXTRA_HINT, 0).takeIf { it != 0 }?.let(::setHint)
            setNavigationOnClickListener { finish() }
            // Each text change goes to the presenter, which answers with onNewSearchResults or
            // onIncorrectFilter.
            setOnQueryChangedListener { presenter.updateSearchFilter(it) }
        }
        setupList(viewBinding.rvStations, searchAdapter)
        setupList(viewBinding.history.rvHistory, historyAdapter)
        setupList(viewBinding.nearest.rvNearest, nearestAdapter)
        // History and nearest blocks stay hidden until their data arrives through onHistoryLoaded
        // or onNearestLoading.
        viewBinding.history.root.isVisible = false
        viewBinding.nearest.root.isVisible = false

        viewBinding.geoSuggest.btnTurnOnGeo.setOnClickListener { presenter.checkRequiredPermissions(direction) }
        viewBinding.geoSuggest.btnCollapseGeo.setOnClickListener { presenter.collapseClick(direction) }
        // Three cases: if the banner should show and is not collapsed, it shows and the presenter
        // is told so. If it should not show, nearest stations load at once. If it should show but
        // was collapsed, neither the banner nor the nearest list appears.
        val showSuggest = shouldShowSuggest && !isSuggestCollapsed
        viewBinding.geoSuggest.root.isVisible = showSuggest
        if (showSuggest) {
            presenter.shownPermissionBannerPermissions(direction)
        } else if (!shouldShowSuggest) {
            presenter.getNearestStations()
        }
    }

    override fun onIncorrectFilter() {
        // Hides the results and shows the invalid-filter text until the next onNewSearchResults.
        viewBinding.rvStations.isVisible = false
        viewBinding.tvIncorrectFilter.isVisible = true
    }

    override fun onNewSearchResults(searches: List<StationSearch>, type: String) {
        searchAdapter.show(searches, type)
        viewBinding.tvIncorrectFilter.isVisible = false
        // An empty list comes for a cleared field: the history and nearest stations under the
        // results show again.
        viewBinding.rvStations.isVisible = searches.isNotEmpty()
    }

    override fun onHistoryLoaded(history: List<StationSearch>, type: String) {
        // The history block always becomes visible; with an empty list, the hint takes the place
        // of the title and the list.
        historyAdapter.show(history, type)
        viewBinding.history.root.isVisible = true
        viewBinding.history.rvHistory.isVisible = history.isNotEmpty()
        viewBinding.history.tvHistoryTitle.isVisible = history.isNotEmpty()
        viewBinding.history.suggestHistoryHint.isVisible = history.isEmpty()
    }

    override fun onNearestLoading() {
        // Shows the block with its spinner while the nearest stations request runs.
        viewBinding.nearest.root.isVisible = true
        viewBinding.nearest.pbLoading.isVisible = true
        viewBinding.nearest.rvNearest.isVisible = false
    }

    override fun onNearestLoaded(nearestStations: List<StationSearch>, type: String) {
        // The nearest stations come through a callback that may arrive off the main thread, so the
        // views are updated on the UI thread.
        runOnUiThread {
            nearestAdapter.show(nearestStations, type)
            viewBinding.nearest.pbLoading.isVisible = false
            viewBinding.nearest.rvNearest.isVisible = true
            // An empty result hides the whole block, title included, unlike the history block.
            viewBinding.nearest.root.isVisible = nearestStations.isNotEmpty()
        }
    }

    override fun onCollapseClicked() {
        viewBinding.geoSuggest.root.isVisible = false
    }

    override fun onPermissionsChecked(gpsOn: Boolean, permissionGranted: Boolean) {
        // Permission is checked before GPS. For example, granted permission with GPS off opens
        // location settings, and only when both hold does the banner close and the nearest
        // stations load.
        when {
            !permissionGranted -> requestPermission()
            !gpsOn -> presenter.openLocationSettings()
            else -> {
                viewBinding.geoSuggest.root.isVisible = false
                presenter.getNearestStations()
            }
        }
    }

    override fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_PERMISSION
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any granted entry is enough, so coarse location alone counts; a denial leaves the banner
        // in place.
        if (requestCode == REQUEST_PERMISSION && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            viewBinding.geoSuggest.root.isVisible = false
            presenter.locationPermissionGranted()
        }
    }

    override fun onSettingsOpened() {
        // startActivity throws when no activity handles the location settings action; the error is
        // logged and the screen stays as it is.
        runCatching {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }.onFailure { Timber.e(it) }
    }

    private fun onStationSelected(station: StationSearch, position: Int, size: Int, type: String) {
        // The presenter receives the row position, list size, direction, source type and the sizes
        // of the nearest and history lists before the screen closes.
        presenter.selectStation(
            station, position, size, direction, type,
            nearestAdapter.itemCount, historyAdapter.itemCount
        )
        val result = Intent().apply {
            putExtra(STATION_ID, station.stationId)
            putExtra(STATION_NAME, station.stationName)
            putExtra(STATION_DIRECTION, station.regionName)
            putExtra(STATION_REGION, station.region)
        }
        // RESULT_OK with the station extras is returned to the caller; finish follows at once.
        setResult(RESULT_OK, result)
        finish()
    }

    private fun setupList(list: RecyclerView, adapter: SearchAdapter) {
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    /**
     * The type is set before the list, and notifyDataSetChanged rebinds every row, so each click
     * listener sees the new type and positions.
     */
    private fun SearchAdapter.show(items: List<StationSearch>, type: String) {
        adapterType = type
        stations = items
        notifyDataSetChanged()
    }
}
