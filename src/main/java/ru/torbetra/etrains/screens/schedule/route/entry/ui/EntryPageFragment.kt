/*
 * Shows one date's route schedule inside a pager page and swaps child pages in a single container
 * according to the events its view model emits. The page type argument picks the date: today,
 * tomorrow, or a date stored in the arguments. That date string feeds the view model key, every
 * load request and every child page. Events either replace the child page or switch between the
 * loader, the error layout and the twin-route redirect layout. Alert and station calls from the
 * host are passed on to whichever child currently fills the container.
 */
package ru.torbetra.etrains.screens.schedule.route.entry.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.databinding.EntryPageBinding
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.checkFirstHours
import ru.torbetra.etrains.screens.redirect.RedirectInfo
import ru.torbetra.etrains.screens.schedule.route.AlertController
import ru.torbetra.etrains.screens.schedule.route.RouteScheduleActivity
import ru.torbetra.etrains.screens.schedule.route.StationController
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageEvent
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageViewModel
import ru.torbetra.etrains.screens.schedule.route.entry.di.DaggerEntryPageComponent
import ru.torbetra.etrains.screens.schedule.route.entry.di.EntryPageInteractorModule
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.RouteSchedulePage
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferPage
import ru.torbetra.etrains.views.helpers.replaceChildFragment

/**
 * Bundle key for the page type; newInstanceForDate stores its date under a separate key.
 */
private const val ARG_PAGE_TYPE = "arg_page_type"

class EntryPageFragment : Fragment(), StationController, AlertController {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: EntryPageViewModel

    /**
     * Resolved on every access from the child now in the container, so it is null before the first
     * child is placed or when the child is not an AlertController; calls are then dropped.
     */
    private val alertController: AlertController?
        get() = childFragmentManager.findFragmentById(R.id.fl_schedule_container) as? AlertController

    private val stationController: StationController?
        get() = childFragmentManager.findFragmentById(R.id.fl_schedule_container) as? StationController

    /**
     * Evaluated once when the fragment object is constructed, not re-read later; child pages are
     * added and looked up under this tag.
     */
    private val fragmentTag = "android:switcher:" + R.id.view_pager + ":" + pageType

    /**
     * Reads the arguments on every access and falls back to -1 when there are none.
     */
    private val pageType: Int
        get() = arguments?.getInt(ARG_PAGE_TYPE) ?: -1

    private var _binding: EntryPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull throws
     * IllegalArgumentException.
     */
    private val binding
        get() = requireNotNull(_binding)

    private val dateStringByPageType: String
        get() = DateHelper.dateToString(dateByPageType)

    // 0 - today, 1 - tomorrow, otherwise the date passed in the arguments
    private val dateByPageType: Date
        get() {
            // Recomputed on every access from the current clock. For example, page type 1 adds one
            // day to the current calendar before checkFirstHours is applied. Any type other than 0
            // or 1 reads the stored epoch milliseconds.
            return when (pageType) {
                0 ->
                    Calendar.getInstance().also {
                        it.checkFirstHours()
                    }.time
                1 ->
                    Calendar.getInstance().also {
                        it.add(Calendar.DAY_OF_MONTH, 1)
                        it.checkFirstHours()
                    }.time
                else ->
                    Date(arguments?.getLong("arg_other_date") ?: -1L)
            }
        }

    override fun showAlert(alert: Alert) {
        alertController?.showAlert(alert)
    }

    override fun closeAlert(alert: Alert) {
        alertController?.closeAlert(alert)
    }

    override fun updateUI() {
        stationController?.updateUI()
    }

    override fun loadData() {
        stationController?.loadData()
    }

    /**
     * Cancels requests still in flight before starting a new load, so results from an earlier
     * request cannot overwrite the swapped route. The true argument asks for a load without twins.
     */
    override fun swap() {
        viewModel.cancelRequests()
        viewModel.startLoadingWithoutTwins(dateStringByPageType, true)
    }

    fun launchTransferPage() {
        // Hides the loader directly because this entry point bypasses the event observer.
        binding.loaderDialog.visibility = View.GONE
        replaceChildFragment(TransferPage.newInstance(dateStringByPageType), R.id.fl_schedule_container, fragmentTag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerEntryPageComponent
            .builder()
            .appComponent(App.component)
            .entryPageInteractorModule(EntryPageInteractorModule())
            .routeScheduleModule(RouteScheduleModule())
            .build()
            .inject(this)
        // Keying the view model by the date string gives each date its own instance within this
        // fragment's store. The injection above must run first so that viewModelFactory is set.
        viewModel = ViewModelProvider(this, viewModelFactory).get(dateStringByPageType, EntryPageViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The loader starts visible so the page shows progress until the first event arrives.
        _binding = EntryPageBinding.inflate(inflater, container, false).apply {
            loaderDialog.apply {
                visibility = View.VISIBLE
                setMessage(getString(R.string.loading_schedule))
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before observing, and the retry button below repeats the same request.
        viewModel.startLoading(dateStringByPageType)
        viewModel.scheduleState.observe(
            viewLifecycleOwner,
            EntryObserver {
                when (it) {
                    is EntryPageEvent.Loaded.Empty -> setEmptyLoaded(it)
                    is EntryPageEvent.Loaded.RouteSchedule -> setRouteSchedule(it)
                    is EntryPageEvent.Loaded.RedirectRouteScreen -> setRedirectRouteScreen(it)
                    is EntryPageEvent.Loading -> setLoading()
                    is EntryPageEvent.NetworkError -> setRouteScheduleWithOfflineMode(it)
                    is EntryPageEvent.UnknownError, is EntryPageEvent.NetworkErrorNoCachedData -> setError()
                }
            }
        )
        binding.layoutNoInternet.btnRetry.setOnClickListener {
            viewModel.startLoading(dateStringByPageType)
        }
    }

    /**
     * Unless the event is a swap, reuses an existing TransferPage under the tag so its state
     * survives. A swap, or a child of another type (the safe cast gives null), always gets a fresh
     * instance.
     */
    private fun setEmptyLoaded(state: EntryPageEvent.Loaded.Empty) {
        binding.layoutNoInternet.root.visibility = View.GONE
        binding.loaderDialog.visibility = View.GONE
        binding.layoutTwinsRedirect.root.visibility = View.GONE
        val oldFragment =
            if (!state.isSwap) {
                childFragmentManager.findFragmentByTag(fragmentTag) as? TransferPage
            } else {
                null
            }
        replaceChildFragment(
            oldFragment ?: TransferPage.newInstance(dateStringByPageType),
            R.id.fl_schedule_container,
            fragmentTag
        )
    }

    /**
     * Follows the same reuse rule as setEmptyLoaded, but with RouteSchedulePage.
     */
    private fun setRouteSchedule(state: EntryPageEvent.Loaded.RouteSchedule) {
        binding.layoutNoInternet.root.visibility = View.GONE
        binding.loaderDialog.visibility = View.GONE
        binding.layoutTwinsRedirect.root.visibility = View.GONE
        val oldFragment =
            if (!state.isSwap) {
                childFragmentManager.findFragmentByTag(fragmentTag) as? RouteSchedulePage
            } else {
                null
            }
        replaceChildFragment(
            oldFragment ?: RouteSchedulePage.newInstance(dateStringByPageType),
            R.id.fl_schedule_container,
            fragmentTag
        )
    }

    /**
     * Shows the schedule page in the same way as a successful load, so the cached schedule appears
     * instead of the error layout.
     */
    private fun setRouteScheduleWithOfflineMode(state: EntryPageEvent.NetworkError) {
        binding.layoutNoInternet.root.visibility = View.GONE
        binding.loaderDialog.visibility = View.GONE
        binding.layoutTwinsRedirect.root.visibility = View.GONE
        val oldFragment =
            if (!state.isSwap) {
                childFragmentManager.findFragmentByTag(fragmentTag) as? RouteSchedulePage
            } else {
                null
            }
        replaceChildFragment(
            oldFragment ?: RouteSchedulePage.newInstance(dateStringByPageType),
            R.id.fl_schedule_container,
            fragmentTag
        )
    }

    /**
     * Binds the buttons before revealing the layout, so it never shows with the previous
     * redirect's handlers.
     */
    private fun setRedirectRouteScreen(state: EntryPageEvent.Loaded.RedirectRouteScreen) {
        setupTwinsRedirectPage(state.redirectInfo)
        binding.layoutNoInternet.root.visibility = View.GONE
        binding.loaderDialog.visibility = View.GONE
        binding.layoutTwinsRedirect.root.visibility = View.VISIBLE
    }

    /**
     * These state setters each set all three overlays, so exactly one state's layout is visible
     * after any event.
     */
    private fun setLoading() {
        binding.layoutNoInternet.root.visibility = View.GONE
        binding.loaderDialog.visibility = View.VISIBLE
        binding.layoutTwinsRedirect.root.visibility = View.GONE
    }

    private fun setError() {
        binding.layoutNoInternet.root.visibility = View.VISIBLE
        binding.loaderDialog.visibility = View.GONE
        binding.layoutTwinsRedirect.root.visibility = View.GONE
    }

    /**
     * Clears the binding so the view hierarchy is not held after destruction. It also detaches
     * observers tied to the view lifecycle before the next onViewCreated registers a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        viewModel.scheduleState.removeObservers(viewLifecycleOwner)
    }

    private fun setupTwinsRedirectPage(redirectInfo: RedirectInfo) {
        with(binding) {
            layoutTwinsRedirect.btnTwinsDirectRoute.setTexts(
                String.format(
                    resources.getString(R.string.format_train_route_title),
                    redirectInfo.directRouteFromName,
                    redirectInfo.directRouteToName
                )
            )
            // Choosing the direct route deletes the stored transfer-route schedule, points the
            // view model at the direct station ids and reloads without twins. Only this branch
            // also retitles the toolbar.
            layoutTwinsRedirect.btnTwinsDirectRoute.setOnClickListener {
                updateToolbarText(redirectInfo.directRouteFromName.orEmpty(), redirectInfo.directRouteToName.orEmpty())
                viewModel.logDirectRouteClicked(redirectInfo.directRouteFromId, redirectInfo.directRouteToId)
                viewModel.deleteRouteSchedule(redirectInfo.transferRouteFromId, redirectInfo.transferRouteToId)
                viewModel.updateRouteStationIds(redirectInfo.directRouteFromId, redirectInfo.directRouteToId)
                viewModel.startLoadingWithoutTwins(dateStringByPageType)
                loaderDialog.visibility = View.VISIBLE
                layoutTwinsRedirect.root.visibility = View.GONE
            }
            // Plain text assignment here, whereas the direct-route button takes its label through
            // setTexts.
            layoutTwinsRedirect.btnTwinsTransferRoute.text = String.format(
                resources.getString(R.string.format_train_route_title),
                redirectInfo.transferRouteFromName,
                redirectInfo.transferRouteToName
            )
            // Mirrors the direct branch with the roles swapped: it deletes the direct-route
            // schedule and loads the transfer pair. The toolbar title is left unchanged.
            layoutTwinsRedirect.btnTwinsTransferRoute.setOnClickListener {
                viewModel.logTransferRouteClicked(redirectInfo.transferRouteFromId, redirectInfo.transferRouteToId)
                viewModel.deleteRouteSchedule(redirectInfo.directRouteFromId, redirectInfo.directRouteToId)
                viewModel.updateRouteStationIds(redirectInfo.transferRouteFromId, redirectInfo.transferRouteToId)
                viewModel.startLoadingWithoutTwins(dateStringByPageType)
                loaderDialog.visibility = View.VISIBLE
                layoutTwinsRedirect.root.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing when the host activity is not a RouteScheduleActivity or has no support action
     * bar.
     */
    private fun updateToolbarText(stationFromName: String, stationToName: String) {
        (requireActivity() as? RouteScheduleActivity)
            ?.supportActionBar
            ?.title =
            String.format(
                resources.getString(R.string.format_train_route_title),
                stationFromName,
                stationToName
            )
    }

    companion object {
        /**
         * Page types 0 and 1 need no other arguments.
         */
        fun newInstance(pageType: Int) =
            EntryPageFragment().apply {
                arguments = bundleOf(ARG_PAGE_TYPE to pageType)
            }

        fun newInstanceForDate(anotherDate: Date) =
            newInstance(2).apply {
                arguments?.putLong("arg_other_date", anotherDate.time)
            }
    }
}
