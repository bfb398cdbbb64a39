/*
 * Shows the transfer trips for one date, which is passed in through the fragment arguments. In
 * onCreate, Dagger injects the dependencies and a TransferViewModel keyed by that date is
 * obtained. Once the view is created, loading starts and each TransferPageEvent from transferState
 * is mapped to one UI handler: loader, error, empty layout, trip list, alert banner, BDUI area or
 * redirect. Alert visibility and next- or previous-day navigation are passed to the hosting
 * activity through casts to RouteScheduleActivity, so the page only works inside that activity.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import javax.inject.Inject
import ru.torbetra.bdui.domain.models.AreaPositionType
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.etrain_foundation.openUrl
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.data.models.entity.TransferTrip
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.databinding.TransferPageBinding
import ru.torbetra.etrains.screens.schedule.route.AlertController
import ru.torbetra.etrains.screens.schedule.route.RouteScheduleActivity
import ru.torbetra.etrains.screens.schedule.route.StationController
import ru.torbetra.etrains.screens.schedule.route.transfer.di.DaggerTransferPageComponent
import ru.torbetra.etrains.screens.schedule.route.transfer.di.TransferPageModule
import ru.torbetra.etrains.views.AlertBottomSheet

class TransferPage : Fragment(), StationController, AlertController {

    /**
     * Null before onCreateView and after onDestroyView; the binding getter below throws if the
     * view is touched outside that window.
     */
    private var _binding: TransferPageBinding? = null
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var bduiProvider: EtrainTransferBduiProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate, after injection, because it needs the injected viewModelFactory.
     */
    lateinit var viewModel: TransferViewModel

    /**
     * One transition object is shared by every alert show and hide animation on
     * clTransferContainer.
     */
    private val transition = AutoTransition()

    /**
     * Created on first use and then reused, so expandAlert can check whether its dialog is already
     * open.
     */
    private val alertBottomSheet by lazy { AlertBottomSheet() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the view model lookup below, which reads viewModelFactory.
        DaggerTransferPageComponent.builder()
            .appComponent(App.component)
            .transferPageModule(TransferPageModule())
            .build()
            .inject(this)

        // One view model per date
        viewModel = ViewModelProvider(this, viewModelFactory).get(getDate(), TransferViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TransferPageBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The order matters here: the rvTransfer exclusion is undone while the binding is still set,
     * and only then is the binding cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.resetState()
        viewModel.transferState.removeObservers(viewLifecycleOwner)
        transition.excludeChildren(binding.rvTransfer, false)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps list rows out of the alert animation for as long as this view exists; reverted in
        // onDestroyView.
        transition.excludeChildren(binding.rvTransfer, true)
        // The loader is shown right away, and loading restarts every time the view is recreated,
        // not only on first creation.
        binding.loaderDialog.visibility = View.VISIBLE
        binding.loaderDialog.setMessage(getString(R.string.loading_transfer))
        viewModel.startLoading(getDate())

        // Observed with viewLifecycleOwner, so events stop arriving once the view is destroyed.
        viewModel.transferState.observe(viewLifecycleOwner, TransferObserver { event ->
            when (event) {
                is TransferPageEvent.Loading -> {
                    displayLoadingScreen()
                }
                is TransferPageEvent.Data.Transfer -> {
                    displayTransfer(event)
                }
                is TransferPageEvent.Data.Error -> {
                    displayError()
                }
                is TransferPageEvent.Data.Empty -> {
                    displayEmptySchedule()
                }
                is TransferPageEvent.PttInstallationStatus -> {
                    setupPttButton(event.btnText)
                }
                is TransferPageEvent.RedirectToPtt -> {
                    redirectToPtt()
                }
                is TransferPageEvent.RedirectToStore -> {
                    redirectToStore(event.urlResId)
                }
                is TransferPageEvent.Data.TransferAlert -> {
                    setupAlert(event.alert, event.isAlertHided)
                }
                is TransferPageEvent.DisableAlert -> {
                    disableAlert()
                }
                is TransferPageEvent.Data.Bdui -> {
                    showBdui(event.areas)
                }
                is TransferPageEvent.Click.OpenExternalLink -> {
                    openExternalLink(event.url)
                }
                is TransferPageEvent.Click.ExpandAlert -> {
                    expandAlert(event.alert)
                }
            }
        })
    }

    /**
     * Reloads the schedule for the same date stored in the arguments.
     */
    override fun swap() {
        viewModel.startLoading(getDate())
    }

    override fun loadData() {

    }

    override fun updateUI() {

    }

    /**
     * Replaced on every Transfer event; reading it before the first one throws because it is
     * lateinit.
     */
    private lateinit var adapter: TransferAdapter

    /**
     * Passes needResetTime = true, whereas alerts restored through setupAlert pass false.
     */
    override fun showAlert(alert: Alert) {
        displayAlert(alert, true)
    }

    /**
     * Animates the banner away, reports the close to the view model without resetting time, and
     * then tells the activity.
     */
    private fun hideAlert(alert: Alert) {
        TransitionManager.beginDelayedTransition(binding.clTransferContainer, transition)
        binding.transferAlert.root.visibility = View.GONE
        viewModel.updateAlertClose(alert, needResetTime = false)
        (activity as RouteScheduleActivity).onAlertHidden()
    }

    override fun closeAlert(alert: Alert) {
        hideAlert(alert)
    }

    /**
     * The button text comes from the event, and a click only notifies the view model.
     */
    private fun setupPttButton(btnText: String) {
        val btnTutuApp = binding.layoutNoSchedule.btnTutuApp
        btnTutuApp.setTexts(btnText)
        btnTutuApp.setOnClickListener { viewModel.pttButtonClicked() }
    }


    /**
     * getLaunchIntentForPackage returns null when no launchable app with that package is
     * installed, and then nothing happens.
     */
    private fun redirectToPtt() {
        val intent = requireActivity().packageManager.getLaunchIntentForPackage(PTT_PACKAGE)
        if (intent != null) {
            startActivity(intent)
        }
    }

    private fun redirectToStore(@StringRes urlResId: Int) {
        requireContext().openUrl(getString(urlResId))
    }

    /**
     * The activity icon receives the inverse of isAlertHided, and the banner is displayed only
     * when the alert is not hidden.
     */
    private fun setupAlert(alert: Alert, isAlertHided: Boolean) {
        (activity as RouteScheduleActivity).setupAlertIcon(alert, !isAlertHided)
        if (isAlertHided.not()) {
            displayAlert(alert, needResetTime = false)
        }
    }

    private fun disableAlert() {
        (activity as RouteScheduleActivity).disableAlert()
    }

    /**
     * Only areas positioned Top are rendered; every Top area calls setContent on the same view, so
     * with several of them the last one's composition is the one shown.
     */
    private fun showBdui(areas: List<BduiArea>) {
        areas.forEach { area ->
            if (area.position.type == AreaPositionType.Top) {
                binding.cvTransfersBduiTop.apply {
                    isVisible = true
                    setContent {
                        // Without a ViewModelStoreOwner in the view tree nothing is composed; when
                        // one exists, it is provided to the BDUI composable, and the composition
                        // is disposed when the view tree lifecycle is destroyed.
                        findViewTreeViewModelStoreOwner()?.let { viewTreeOwner ->
                            CompositionLocalProvider(LocalViewModelStoreOwner provides viewTreeOwner) {
                                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                                bduiProvider.Composable(
                                    modifier = Modifier.padding(bottom = 4.dp),
                                    areaName = area.name
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null url is ignored.
     */
    private fun openExternalLink(url: String?) {
        url?.let { requireContext().openUrl(it) }
    }

    /**
     * Returns early while the sheet is already showing, which prevents a second show from a
     * repeated event; link clicks inside the sheet go to the view model.
     */
    private fun expandAlert(alert: Alert) {
        if (alertBottomSheet.dialog?.isShowing == true) return
        alertBottomSheet.setAlertData(alert) { viewModel.alertOpenLinkClick(alert) }
        alertBottomSheet.show(requireFragmentManager(), "transfer_alert_bottom_sheet")
    }

    /**
     * Only the loader and the no-internet layout are touched; the list and the empty layout keep
     * their current visibility.
     */
    private fun displayLoadingScreen() {
        binding.loaderDialog.apply {
            visibility = View.VISIBLE
            setMessage(getString(R.string.loading_transfer))
        }
        binding.layoutNoInternet.root.visibility = View.GONE
    }

    /**
     * The retry listener is set again on each error and reloads the same date.
     */
    private fun displayError() {
        binding.layoutNoInternet.root.visibility = View.VISIBLE
        binding.layoutNoSchedule.root.visibility = View.GONE
        binding.rvTransfer.visibility = View.GONE
        binding.loaderDialog.visibility = View.GONE
        binding.layoutNoInternet.btnRetry.setOnClickListener {
            viewModel.startLoading(getDate())
        }
    }

    /**
     * Besides making the banner visible, this records the show in the view model; the close button
     * hides it, and a tap on the banner asks the view model for the full alert info.
     */
    private fun displayAlert(alert: Alert, needResetTime: Boolean) {
        with(binding.transferAlert) {
            TransitionManager.beginDelayedTransition(binding.clTransferContainer, transition)
            root.visibility = View.VISIBLE

            tvAlert.text = alert.summary

            viewModel.updateAlertShow(alert, needResetTime)

            ibCloseAlert.setOnClickListener {
                hideAlert(alert)
            }

            root.setOnClickListener {
                viewModel.alertShowFullInfo(alert)
            }
        }
    }
    /**
     * Once the empty layout is visible, the view model is asked to check the installation status
     * that setupPttButton later uses.
     */
    private fun displayEmptySchedule() {
        binding.loaderDialog.visibility = View.GONE
        binding.layoutNoInternet.root.visibility = View.GONE
        binding.layoutNoSchedule.root.visibility = View.VISIBLE
        binding.rvTransfer.visibility = View.GONE
        viewModel.checkPttAppInstallationStatus()
    }

    /**
     * Builds a new adapter for every Transfer event and sets a new layout manager, then scrolls so
     * that item transfer.position sits at the top with zero offset; for example, position 5 puts
     * the sixth trip first.
     */
    private fun displayTransfer(transfer: TransferPageEvent.Data.Transfer) {
        binding.rvTransfer.visibility = View.VISIBLE
        binding.loaderDialog.visibility = View.GONE
        binding.layoutNoInternet.root.visibility = View.GONE
        binding.layoutNoSchedule.root.visibility = View.GONE

        adapter = TransferAdapter(
            itemClickListener = { viewModel.onTransferClick() },
            nextDayClickListener = { showNextDaySchedule(it) },
            prevDayClickListener = { showPreviousDaySchedule(it) },
        )
        adapter.submitList(transfer.transfer)
        binding.rvTransfer.adapter = adapter
        binding.rvTransfer.layoutManager = LinearLayoutManager(activity)
        (binding.rvTransfer.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            transfer.position,
            0
        )
    }

    /**
     * The activity receives the first segment's departure timestamp, which may be null, and both
     * station ids as strings; the cast is safe, so an unrelated host just ignores the click.
     */
    private fun showNextDaySchedule(item: TransferTrip) {
        (requireActivity() as? RouteScheduleActivity)?.showNextDaySchedule(
            typeOfSchedule = "transfer_route",
            fromTimestamp = item.firstSegment?.departureTime?.first,
            stationIdFrom = item.transfer?.departureStationId.toString(),
            stationIdTo = item.transfer?.arrivalStationId.toString()
        )
    }

    /**
     * Mirrors showNextDaySchedule with the same arguments, but asks for the previous day.
     */
    private fun showPreviousDaySchedule(item: TransferTrip) {
        (requireActivity() as? RouteScheduleActivity)?.showPreviousDaySchedule(
            typeOfSchedule = "transfer_route",
            fromTimestamp = item.firstSegment?.departureTime?.first,
            stationIdFrom = item.transfer?.departureStationId.toString(),
            stationIdTo = item.transfer?.arrivalStationId.toString()
        )
    }

    /**
     * Falls back through orEmpty when the arguments or the key are missing.
     */
    private fun getDate(): String {
        return arguments?.getString(ARG_DATE).orEmpty()
    }

    companion object {
        private const val ARG_DATE = "argDate"
        private const val PTT_PACKAGE = "ru.torbetra.tutu_emp"

        /**
         * The date is stored in the arguments Bundle, which the fragment framework restores when
         * the fragment is recreated, so getDate keeps working.
         */
        fun newInstance(date: String): TransferPage {
            return TransferPage().apply {
                arguments = Bundle().apply {
                    putString(ARG_DATE, date)
                }
            }
        }
    }
}
