/*
 * A station-picking screen: the user chooses departure and arrival stations, swaps them and opens
 * the schedule, while server-driven (BDUI) blocks and a one-off local notification are shown.
 * onCreate builds a Dagger component that injects the presenter, the push presenter and the push
 * service, so every later callback relies on that having run. onViewCreated wires the clicks to
 * the presenter, collects transport selection outputs for the view's lifetime, and asks the
 * presenter to restore stations, load BDUI and check the local push. The presenter answers through
 * the View methods such as setStationFrom, showBdui and showLocalPush. Station search runs in
 * SearchActivity, and its result comes back through onActivityResult to the presenter.
 */
package ru.torbetra.etrains.screens.main.pages.route

import android.animation.AnimatorSet
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.bdui.domain.models.AreaPositionType
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.etrain_foundation.openUrl
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.Router.Router
import ru.torbetra.etrains.app.Router.RouterModule
import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.data.models.response.push.PushNotification
import ru.torbetra.etrains.data.models.response.push.PushNotificationButton
import ru.torbetra.etrains.databinding.PageRouteSelectionBinding
import ru.torbetra.etrains.di.modules.transportSelectionFactory
import ru.torbetra.etrains.di.holders.TicketsCoreApiHolder
import ru.torbetra.etrains.helpers.ext.animateTextAlpha
import ru.torbetra.etrains.messaging.ICommonPushService
import ru.torbetra.etrains.messaging.PushContract
import ru.torbetra.etrains.di.modules.hotelsSelectionFactory
import ru.torbetra.etrains.messaging.PushModule
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains.screens.main.pages.history.HistoryListPage
import ru.torbetra.etrains.screens.search.SearchActivity
import ru.torbetra.hotels_selection.contract.ClientPage
import ru.torbetra.transport_selection.contract.TransportSelectionOutput
import ru.torbetra.transport_selection.contract.TransportSelectionSolutionIO

import timber.log.Timber

class RouteSelectionPage : Fragment(), RouteSelectionContract.View, PushContract.Service {

    /**
     * Injected in onCreate; all listeners and view callbacks forward to it, so reading it before
     * onCreate throws an uninitialized lateinit error.
     */
    @Inject
    internal lateinit var presenter: RouteSelectionContract.Presenter

    /**
     * Built on first swap tap, not at construction, because it reads viewBinding, which exists
     * only after onCreateView. Once built it is kept until the view is destroyed.
     */
    private var _stationFromToAnimatorSet: AnimatorSet? = null
    /**
     * Every read after the first returns the same set, so repeated swap taps restart one shared
     * animation rather than creating new ones.
     */
    private val stationFromToAnimatorSet: AnimatorSet
        get() = _stationFromToAnimatorSet ?: initTextAlphaAnimatorSet().also { _stationFromToAnimatorSet = it }

    @Inject
    lateinit var pushPresenter: PushContract.Presenter

    @Inject
    lateinit var commonPushService: ICommonPushService

    /**
     * Set in onCreateView and cleared in onDestroyView; the viewBinding getter throws
     * IllegalArgumentException through requireNotNull if a presenter callback arrives outside that
     * span.
     */
    private var _viewBinding: PageRouteSelectionBinding? = null

    private val viewBinding: PageRouteSelectionBinding
        get() = requireNotNull(_viewBinding)

    /**
     * Written only for a "from" search result; the "to" branch passes its direction straight from
     * the intent and leaves this field alone.
     */
    private var direction: String? = null

    /** The transport selection solution of this screen's BDUI transport selection blocks, and its outputs. */
    private val transportSelectionIO = TransportSelectionSolutionIO()
    /**
     * Lazy because requireContext throws before the fragment is attached; the first read happens
     * when showBdui composes a block.
     */
    private val transportSelection by lazy { transportSelectionFactory(requireContext(), transportSelectionIO) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("onCreate() called with: savedInstanceState = [$savedInstanceState]")

        // RouterModule casts the host activity to Router, so hosting this page in an activity that
        // is not a Router throws ClassCastException here.
        DaggerRouteSelectionComponent.builder()
            .appComponent(App.component)
            .routerModule(RouterModule(activity as Router))
            .routeSelectionModule(RouteSelectionModule(this))
            .pushModule(PushModule(this))
            .ticketsSolutionCoreApi(TicketsCoreApiHolder.api)
            .build().inject(this)

        val notificationManager = requireActivity().getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
        // The push service receives the notification manager and push presenter here, before
        // displayNotification can be called on it.
        commonPushService.onCreate(requireContext(), notificationManager, pushPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.i(
            "onCreateView() called with: inflater = [$inflater], " +
                    "\n            container = [$container], savedInstanceState = [$savedInstanceState]"
        )

        // The transaction is only scheduled by commit, so the history container from the binding
        // inflated below exists by the time it runs; commitAllowingStateLoss avoids an exception
        // if state was already saved.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.container_route_history_list,
                HistoryListPage.newRouteHistoryFragment()
            )
            .commitAllowingStateLoss()

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _viewBinding = PageRouteSelectionBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.i(
            "onViewCreated() called with: view = [$view], " +
                    "\n            savedInstanceState = [$savedInstanceState]"
        )
        setupListeners()
        // An offer tapped in the transport selection block opens its link, as the BDUI links do.
        viewLifecycleOwner.lifecycleScope.launch {
            transportSelectionIO.outputFlow.collect { output ->
                if (output is TransportSelectionOutput.OpenDeepLink) openExternalLink(output.deeplink)
            }
        }
        // These calls come last because the presenter may answer at once through view methods that
        // need the binding and listeners in place.
        presenter.onRestoreStations()
        presenter.onLoadBdui()
        presenter.onCheckLocalPush()
    }

    private fun animateTextFadeInFadeOut() {
        // A missing setting reads as 1f, the system default scale.
        val isDeviceAnimationsDisabled = Settings.Global.getFloat(
            activity?.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 1f
        ) == 0f
        // A scale of exactly 0 means the user turned animator animations off, so the stations are
        // swapped directly; any other scale, such as 0.5, runs the fade, and the swap then comes
        // from the animator's callback.
        if (isDeviceAnimationsDisabled) {
            presenter.onSwapStations()
        } else {
            stationFromToAnimatorSet.start()
        }
    }

    private fun initTextAlphaAnimatorSet(): AnimatorSet {
        val animatorSet = AnimatorSet()
        // presenter::onSwapStations is handed to the helper together with both fields, the swap
        // icon and the 200 ms duration, so the presenter, not this method, performs the swap.
        return animatorSet.animateTextAlpha(
            viewBinding.etStationFrom, viewBinding.etStationTo,
            viewBinding.ivSwap, ANIM_DURATION, presenter::onSwapStations
        )
    }

    private fun setupListeners(/*all onClickListeners*/) {
        viewBinding.etStationFrom.setOnClickListener { presenter.onSearchStationFrom() }
        viewBinding.etStationTo.setOnClickListener { presenter.onSearchStationTo() }
        viewBinding.ivSwap.setOnClickListener {
            animateTextFadeInFadeOut()
        }
        viewBinding.btnSubmit.setOnClickListener { presenter.onShowSchedule() }
    }

    /**
     * extra_hint carries a string resource ID, not text. The direction extra is "from" only for
     * REQ_SEARCH_FROM; for example, reqCode 1 gives "to".
     */
    private fun searchStation(reqCode: Int, hintResId: Int) {
        val intent = Intent(context, SearchActivity::class.java).apply {
            putExtra("extra_hint", hintResId)
            putExtra(
                SUGGEST_DIRECTION,
                if (reqCode == REQ_SEARCH_FROM) DIRECTION_FROM else DIRECTION_TO
            )
        }
        // The request code returns in onActivityResult and decides whether the result fills the
        // departure or the arrival station.
        startActivityForResult(intent, reqCode)
    }

    override fun setStationFrom(stationName: String?) {
        Timber.i("onStationFromSelected() called with: stationName = [$stationName]")
        viewBinding.etStationFrom.setText(stationName)
    }

    override fun setStationTo(stationName: String?) {
        Timber.i("onStationToSelected() called with: stationName = [$stationName]")
        viewBinding.etStationTo.setText(stationName)
    }

    override fun searchStationFrom() {
        Timber.i("onSearchStationFrom() called")
        searchStation(REQ_SEARCH_FROM, R.string.from)
    }

    override fun searchStationTo() {
        Timber.i("onSearchStationTo() called")
        searchStation(REQ_SEARCH_TO, R.string.to)
    }

    override fun showEmptyStationFromError() {
        Timber.i("Station name (from) cannot be empty")
    }

    override fun showEmptyStationToError() {
        Timber.i("Station name (to) cannot be empty")
    }

    override fun showScheduleInconsistencyError() {
        Timber.i("Stations from and to are cannot be the same")
    }

    /**
     * Each call advances the switcher by one child; with isAnimated false both animations are null
     * and the switch happens with no transition.
     */
    override fun makeShowScheduleAccessibleAnimated(isAnimated: Boolean) {
        Timber.i("makeShowScheduleAccessibleAnimated() called with: isAnimated = [$isAnimated]")
        viewBinding.contentSwitcher.apply {
            inAnimation = getAnimationOrNull(
                isAnimated,
                this@RouteSelectionPage,
                android.R.anim.slide_in_left
            )
            outAnimation = getAnimationOrNull(
                isAnimated,
                this@RouteSelectionPage,
                android.R.anim.slide_out_right
            )
            showNext()
        }
    }

    /**
     * The page argument only supplies the context for loading the animation resource.
     */
    private fun getAnimationOrNull(
        isAnimated: Boolean,
        page: RouteSelectionPage,
        animRes: Int
    ) = if (isAnimated) {
        AnimationUtils.loadAnimation(page.context, animRes)
    } else {
        null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.i(
            "onActivityResult() called with: requestCode = [$requestCode], " +
                    "\n            resultCode = [$resultCode], dataResponse = [$data]"
        )
        // Cancelled searches, other request codes and a null intent are all ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQ_SEARCH_FROM || requestCode == REQ_SEARCH_TO)) {
            data?.let {
                // A missing station ID reads as 0 and a missing region as an empty string, while
                // the name and direction may arrive as null.
                val stationId = it.getIntExtra("station_id", 0)
                val stationName = it.getStringExtra("station_name")
                if (requestCode == REQ_SEARCH_FROM) {
                    direction = it.getStringExtra("station_direction")
                    presenter.onSelectStationFrom(
                        stationId, stationName,
                        direction, it.getStringExtra("station_region") ?: ""
                    )
                } else {
                    presenter.onSelectStationTo(
                        stationId, stationName,
                        it.getStringExtra("station_direction"),
                        it.getStringExtra("station_region") ?: ""
                    )
                }
            }
        }
    }

    /**
     * The animator set holds the old views, so it is dropped here and rebuilt lazily from the new
     * binding if the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _stationFromToAnimatorSet?.cancel()
        _stationFromToAnimatorSet = null
        _viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The request is cancelled with the fragment itself, not with its view, so it can outlive
        // a destroyed view.
        presenter.cancelRequest()
    }

    override fun onResume() {
        // Android delivers onActivityResult before onResume, so stations chosen in SearchActivity
        // reach the presenter before this check runs.
        presenter.onMainShown()
        presenter.onCheckStations()
        super.onResume()
    }

    /** The hotels selection solution of this screen's BDUI hotels blocks. */
    private val hotelsSelection by lazy {
        // ClientPage names this screen by ETRAIN_ROUTE_SELECTION_BDUI_SCREEN.value; lazy for the
        // same requireContext reason as transportSelection.
        hotelsSelectionFactory(requireContext(), ClientPage(ETRAIN_ROUTE_SELECTION_BDUI_SCREEN.value))
    }

    override fun showBdui(bduiProvider: EtrainRouteSelectionBduiProvider, areas: List<BduiArea>) {
        areas.forEach { area ->
            (when (area.position.type) {
                AreaPositionType.Top -> viewBinding.cvRouteSelectionBduiTop
                AreaPositionType.Middle -> viewBinding.cvRouteSelectionBduiMiddle
                else -> null
            })?.apply {
                isVisible = true
                setContent {
                    // When no ViewModelStoreOwner is found in the view tree, the block composes
                    // nothing.
                    val viewModelStoreOwner = findViewTreeViewModelStoreOwner()
                    if (viewModelStoreOwner != null) {
                        CompositionLocalProvider(
                            LocalViewModelStoreOwner provides viewModelStoreOwner
                        ) {
                            // The stories block shows the main screen's stories, whose output its presenter handles.
                            val stories = (activity as MainScreenActivity).storiesSolutionFactory
                            bduiProvider.Composable(
                                Modifier,
                                area.name,
                                BduiComposableDependencies(storiesProvider = stories, hotelsSelectionProvider = hotelsSelection, transportSelectionProvider = transportSelection),
                            )
                        }
                    }
                }
            }
        }
    }

    override fun showLocalPush(isShow: Boolean) {
        Timber.i("onCheckLocalPush() called with: isShow = [$isShow]")
        // With isShow false nothing is shown and the presenter is not told.
        if (isShow) {
            val message = PushMessage(
                title = getString(R.string.local_push_title),
                message = getString(R.string.local_push_message),
                action = "openurl",
                uri = "tutuetrainapp://command/notification",
                notification = PushNotification(
                    title = getString(R.string.local_push_notification_title),
                    body = getString(R.string.local_push_notification_body),
                    button = PushNotificationButton(
                        url = "https://story.example/electric-train-ticket/",
                        title = getString(R.string.local_push_notification_button_text)
                    )
                )
            )
            displayNotification(message)
            // The presenter is told only after the notification has been handed to the push
            // service.
            presenter.onShowLocalPush()
        }
    }

    /**
     * Called by the presenter and by the OpenDeepLink outputs collected in onViewCreated.
     */
    override fun openExternalLink(link: String) {
        requireContext().openUrl(link)
    }

    override fun displayNotification(message: PushMessage) {
        commonPushService.displayNotification(message)
    }

    companion object {
        const val SUGGEST_DIRECTION = "suggest_direction"

        const val DIRECTION_TO = "to"

        private const val DIRECTION_FROM = "from"

        /**
         * The two request codes tell the search results apart and also choose the direction string
         * sent to SearchActivity.
         */
        private const val REQ_SEARCH_FROM = 0

        private const val REQ_SEARCH_TO = 1

        /**
         * Milliseconds, passed to animateTextAlpha for the station text fade.
         */
        private const val ANIM_DURATION = 200L
    }
}
