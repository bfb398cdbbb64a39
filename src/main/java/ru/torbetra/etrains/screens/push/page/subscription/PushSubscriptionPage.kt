/*
 * Shows the trips tied to a push message: the fragment hands the parcelled message to
 * PushSubscriptionViewModel, then redraws itself from whichever PushSubscriptionScreenState the
 * view model's screenState publishes. Dependencies come from a Dagger component built in onCreate,
 * the view is bound in onCreateView, and states are observed from onViewCreated. A ScreenPrepared
 * state writes the header label and asks the view model to load changes, which then leads to
 * loading, list or error states. The list's footer goes back through the view model to open
 * MainScreenActivity.
 */
package ru.torbetra.etrains.screens.push.page.subscription

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.joda.time.LocalDate
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.setToolbarTitle
import ru.torbetra.etrains.databinding.PagePushSubscriptionBinding
import ru.torbetra.etrains.data.models.entity.PushAction
import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.screens.main.MainScreenActivity

class PushSubscriptionPage : Fragment() {

    private lateinit var viewModel: PushSubscriptionViewModel
    private lateinit var pushAdapter: PushSubscriptionPageAdapter
    private lateinit var manager: LinearLayoutManager

    private var _binding: PagePushSubscriptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * requireNotNull throw.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModelFactory is read on the next statement, or the
        // lateinit access throws.
        DaggerPushSubscriptionPageComponent.builder()
            .appComponent(App.component)
            .build()
            .inject(this)

        // Fetched with an explicit empty-string key instead of the default class-based key, and
        // scoped to this fragment, so it lasts as long as the fragment does.
        viewModel = ViewModelProvider(this, viewModelFactory).get("", PushSubscriptionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = PagePushSubscriptionBinding.inflate(inflater, container, false)
        setToolbarTitle(R.string.push_screen)

        // A tap on the footer does not navigate here: it calls launchApp, and the activity starts
        // only when screenState turns to LaunchAppClicked.
        pushAdapter = PushSubscriptionPageAdapter {
            viewModel.launchApp()
        }
        manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // Starts the state flow with the message stored by newInstance, which may be null; the
        // results come back through screenState, which is observed from onViewCreated.
        viewModel.checkScreen(arguments?.getParcelable("push_message"))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view; the adapter
        // and layout manager are rebuilt in the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed against the view lifecycle, so updates stop with the view; each state decides
        // which of the list, loading and error layouts is visible.
        viewModel.screenState.observe(viewLifecycleOwner) {
            when (it) {
                is PushSubscriptionScreenState.ScreenPrepared -> onScreenPrepared(
                    it.date,
                    it.action,
                    it.timeFrom,
                    it.timeTo,
                )

                is PushSubscriptionScreenState.IrrelevantPush -> onIrrelevantPush(
                    it.date,
                    it.stationFrom,
                    it.stationTo,
                    it.timeFrom,
                    it.timeTo,
                )

                is PushSubscriptionScreenState.LoadingChanges -> onLoadingChanges()
                is PushSubscriptionScreenState.ShowList -> onShowList(it.trips)
                is PushSubscriptionScreenState.LaunchAppClicked -> onLaunchAppClicked()
                is PushSubscriptionScreenState.LoadingError -> onLoadingError(it.action, it.message)
            }
        }
    }

    // region state handlers
    private fun onScreenPrepared(date: String, action: PushAction, timeFrom: String, timeTo: String) {
        prepareLabel(date, action.stationFrom, action.stationTo, timeFrom, timeTo)
        // The message is read again from arguments rather than carried in the state; a retry after
        // a failure instead reuses the pair kept in LoadingError.
        viewModel.loadChanges(
            action,
            arguments?.getParcelable("push_message"),
        )
    }

    private fun onIrrelevantPush(date: String, stationFrom: String, stationTo: String, timeFrom: String, timeTo: String) = with(binding) {
        rvRouteSchedule.visibility = View.GONE
        layoutLoading.root.visibility = View.GONE

        layoutError.root.visibility = View.VISIBLE
        // An outdated push has nothing to retry, so the retry button is hidden and the error texts
        // are replaced with the irrelevant-push title and message.
        layoutError.btnRetry.visibility = View.GONE
        layoutError.tvNoInternet.text = getString(R.string.irrelevant_push_title)
        layoutError.tvNoInternetDetail.text = getString(R.string.irrelevant_push_message)

        prepareLabel(date, stationFrom, stationTo, timeFrom, timeTo)
    }

    private fun onLoadingChanges() = with(binding) {
        rvRouteSchedule.visibility = View.GONE
        layoutError.root.visibility = View.GONE

        layoutLoading.root.visibility = View.VISIBLE
    }

    /**
     * Both the ListAdapter list and the adapter's items are set, because items decides the row
     * count and footer position while getItem reads the submitted list.
     */
    private fun onShowList(trips: List<RouteTrip>) = with(binding) {
        pushAdapter.apply {
            submitList(trips)
            items = trips
        }

        // The layout manager and adapter are attached when a list arrives and are assigned again
        // on every later list.
        rvRouteSchedule.apply {
            visibility = View.VISIBLE
            layoutManager = manager
            adapter = pushAdapter
        }

        layoutLoading.root.visibility = View.GONE
        layoutError.root.visibility = View.GONE
    }

    private fun onLaunchAppClicked() {
        startActivity(Intent(activity, MainScreenActivity::class.java))
    }

    private fun onLoadingError(action: PushAction, message: PushMessage) = with(binding) {
        rvRouteSchedule.visibility = View.GONE

        layoutError.root.visibility = View.VISIBLE
        layoutLoading.root.visibility = View.GONE

        // Each error replaces the listener, so a retry reloads with the action and message of the
        // most recent failure.
        layoutError.btnRetry.setOnClickListener { viewModel.loadChanges(action, message) }
    }
    // endregion

    private fun prepareLabel(date: String, stationFrom: String, stationTo: String, timeFrom: String, timeTo: String) {
        val months = resources.getStringArray(R.array.months)
        // date must be in yyyy-MM-dd form; Joda's monthOfYear runs from 1 to 12, so month 3 reads
        // months[2]. The label is filled in the order from-station, to-station, day, month name,
        // start time, end time.
        val localDate = LocalDate(DateHelper.stringToDate(date, "yyyy-MM-dd"))
        binding.tvPushScreenLabel.text = String.format(
            getString(R.string.push_screen_label),
            stationFrom,
            stationTo,
            localDate.dayOfMonth().get(),
            months[localDate.monthOfYear().get() - 1],
            timeFrom,
            timeTo,
        )
    }

    companion object {

        /**
         * The message, which may be null, is parcelled under the push_message key, the same key
         * that onCreateView and onScreenPrepared read back.
         */
        fun newInstance(pushMessage: PushMessage?): PushSubscriptionPage {
            return PushSubscriptionPage()
                .apply {
                    arguments = Bundle()
                        .apply { putParcelable("push_message", pushMessage) }
                }
        }
    }
}
