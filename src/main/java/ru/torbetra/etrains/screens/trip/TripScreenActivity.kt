/*
 * Screen of one train's trip, driven by TripScreenPresenter through the TripScreenContract.View
 * callbacks. onCreate injects the presenter, reads the TripScreenParams extra, and starts three
 * requests: theme and layout, route data, and factual data. The route result builds a
 * RouteTabsController, which the lifecycle methods bind and unbind and which later factual results
 * update. Factual data reloads itself: each scheduleFactualUpdateTime call posts loadFactual again
 * after the given number of minutes. The BDUI request either fills the top Compose view or asks
 * the presenter for ad settings, and those settings end in loadAdView.
 */
package ru.torbetra.etrains.screens.trip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.torbetra.bdui.domain.models.AreaPositionType
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.etrain_foundation.openUrl
import ru.torbetra.etrain_wizard.data.model.StartWizardData
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.setupBackNavigation
import ru.torbetra.etrains.app.setupNavigationBarAppearance
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.databinding.ActivityTripScreenBinding
import ru.torbetra.etrains.helpers.ad.AdViewHelper
import ru.torbetra.etrains.screens.trip.page.EtrainTripBduiProvider
import ru.torbetra.etrains.screens.trip.page.TripPageUi
import ru.torbetra.etrains.screens.wizard.WizardSolutionActivity

/**
 * A train's trip: the route header, the stops on one or two tabs (base route and the variant of
 * the date), the buy button when the schedule passed order details, and BDUI or an ad on top.
 * Started with [newInstance] from the route and station schedules.
 */
class TripScreenActivity : AppCompatActivity(), TripScreenContract.View {

    /**
     * Set by TripScreenComponent's inject in onCreate, before any presenter call.
     */
    @Inject
    lateinit var presenter: TripScreenPresenter

    @Inject
    lateinit var adViewHelper: AdViewHelper

    /**
     * Assigned only in onThemeSelected and replaced on each call there, so every callback that
     * touches views depends on that having run first; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTripScreenBinding

    private lateinit var params: TripScreenParams
    /**
     * Null until the first route data arrives, so the onResume, onPause and factual-update calls
     * made before that do nothing.
     */
    private var tabsController: RouteTabsController? = null
    private val factualUpdateHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as one Runnable instance so that removeCallbacks can cancel the refresh posted earlier.
     */
    private val factualUpdate = Runnable { loadFactual() }

    companion object {
        private const val EXTRA_PARAMS = "extra_trip_screen_params"

        /**
         * The params travel as a Parcelable extra; onCreate refuses to run without them.
         */
        fun newInstance(context: Context, params: TripScreenParams): Intent =
            Intent(context, TripScreenActivity::class.java).putExtra(EXTRA_PARAMS, params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TripScreenComponent.buildComponent(this, this).inject(this)
        // requireNotNull throws IllegalArgumentException when the activity was started without the
        // extra.
        params = requireNotNull(intent.getParcelableExtra(EXTRA_PARAMS))
        // Sets the theme and the layout (onThemeSelected).
        presenter.checkSelectedTheme()

        // The answer comes back through onTrainRouteDataLoaded, which the tabs and buy button
        // depend on.
        presenter.loadTrainRoute(
            mainTripHash = params.mainTripHash,
            trainHash = params.tripHash,
            date = params.date,
            orderDetailsData = params.orderDetailsData,
            stationFromId = params.stationFromId,
            stationToId = params.stationToId,
            analyticsParam = params.analyticsParam,
        )
        // First factual load runs at once; later ones are only posted by
        // scheduleFactualUpdateTime.
        loadFactual()
        presenter.requestBduiAndAdSettings()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the controller that onPause unbound.
        tabsController?.bind()
        presenter.getUpdateTime()
    }

    override fun onPause() {
        tabsController?.unbind()
        super.onPause()
    }

    override fun onDestroy() {
        // Drops a pending refresh so that loadFactual does not run after the screen is gone.
        factualUpdateHandler.removeCallbacks(factualUpdate)
        presenter.cancelRequest()
        super.onDestroy()
    }

    override fun onThemeSelected(isDarkMode: Boolean) {
        setTheme(if (isDarkMode) R.style.EtrainThemeDark else R.style.EtrainTheme)
        binding = ActivityTripScreenBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        setupNavigationBarAppearance(isDarkMode)
        setupBackNavigation(if (isDarkMode) R.drawable.ic_arrow_back_light else R.drawable.ic_arrow_back_dark)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Hidden until the presenter calls renderBuyButton with a price.
        binding.buyButton.isVisible = false
        binding.buyButton.setOnClickListener {
            presenter.wizardBuyButtonClicked(params.orderDetailsData, params.analyticsParam)
        }
        binding.layoutNoInternet.root.isVisible = false
        // Retry recreates the activity, so onCreate sends every request again.
        binding.layoutNoInternet.btnRetry.setOnClickListener { recreate() }
    }

    override fun onTrainRouteDataLoaded(
        trainRouteData: TrainRouteData,
        shouldShowTrainNumber: Boolean,
        shouldShowFactual: Boolean,
        shouldShowVariants: Boolean
    ) {
        TripPageUi.Header.setup(
            binding.routeHeader,
            trainRouteData,
            params.date,
            shouldShowFactual,
            shouldShowVariants,
            shouldShowTrainNumber,
        )
        // The previous controller is unbound before it is replaced, so only the new one stays
        // attached to the views.
        tabsController?.unbind()
        // The buy button counts as shown only when the schedule passed order details.
        tabsController = RouteTabsController(
            activity = this,
            trainRouteData = trainRouteData,
            date = params.date,
            stationFromId = params.stationFromId,
            stationToId = params.stationToId,
            isBuyButtonShown = params.orderDetailsData != null,
            binding = binding,
        ).also { it.bind() }
    }

    override fun showFactualTrainRouteDataLoaded(trainRouteData: TrainRouteData) {
        // Factual data that arrives before the first route data is dropped, because there is no
        // controller yet.
        tabsController?.update(trainRouteData)
    }

    override fun showLoading() {
        binding.loaderDialog.isVisible = true
    }

    override fun hideLoading() {
        binding.loaderDialog.isVisible = false
    }

    override fun showError() {
        binding.layoutNoInternet.root.isVisible = true
    }

    override fun loadAdView(adUnitId: String, onShowEvent: () -> Unit, onClickEvent: () -> Unit) {
        // Clears the container so that a repeated call replaces the ad and does not stack a second
        // one.
        binding.adsContainer.removeAllViews()
        binding.adsContainer.addView(adViewHelper.getAdView(adUnitId, onShowEvent, onClickEvent))
        binding.adsContainer.isVisible = true
        adViewHelper.loadAdView()
    }

    /**
     * A top BDUI area takes the place above the stops; without one the ad settings decide.
     */
    override fun showBduiOrAd(bduiProvider: EtrainTripBduiProvider?, areas: List<BduiArea>) {
        val topArea = areas.firstOrNull { it.position.type == AreaPositionType.Top }
        // Example: areas holding only a Bottom area give a null topArea, so the ad settings decide
        // instead of BDUI.
        if (bduiProvider == null || topArea == null) {
            presenter.checkAdViewSettings()
            return
        }
        binding.cvTripBduiTop.apply {
            isVisible = true
            setContent {
                val viewModelStoreOwner = findViewTreeViewModelStoreOwner()
                // Without a ViewModelStoreOwner in the view tree, the view stays visible but
                // composes nothing.
                if (viewModelStoreOwner != null) {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                        bduiProvider.Composable(Modifier, topArea.name)
                    }
                }
            }
        }
    }

    override fun openExternalLink(link: String) {
        openUrl(link)
    }

    override fun scheduleFactualUpdateTime(interval: Int) {
        factualUpdateHandler.removeCallbacks(factualUpdate)
        // The old post is removed first so that only one refresh is pending. Example: an interval
        // of 5 posts loadFactual 300000 ms later.
        factualUpdateHandler.postDelayed(factualUpdate, TimeUnit.MINUTES.toMillis(interval.toLong()))
    }

    override fun wizardClicked(data: WizardData?) {
        // A null WizardData opens nothing.
        data ?: return
        startActivity(
            WizardSolutionActivity.getStartIntent(
                this,
                StartWizardData(
                    orderDetailsData = data.orderDetailsData,
                    shouldShowInstruction = data.shouldShowInstruction,
                )
            )
        )
    }

    override fun renderBuyButton(price: String) {
        binding.buyButton.isVisible = true
        // The price is appended after one space to the buy_btn_text string.
        binding.buyButton.setText(getString(R.string.buy_btn_text) + " " + price)
    }

    private fun loadFactual() {
        // Factual data is asked for params.stationId, not the from/to pair used for the route.
        presenter.loadFactualRouteData(
            mainTripHash = params.mainTripHash,
            trainHash = params.tripHash,
            stationId = params.stationId,
            date = params.date,
            orderDetailsData = params.orderDetailsData,
        )
    }
}
