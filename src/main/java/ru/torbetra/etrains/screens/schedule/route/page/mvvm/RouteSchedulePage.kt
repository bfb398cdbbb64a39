/*
 * Shows one date's route schedule inside a RouteScheduleActivity. The fragment injects its
 * dependencies, gets a view model keyed by the page's date, and renders that view model's LiveData
 * streams: screen, update, alert, filters, buy buttons, subscription dialog and one-off UI
 * effects. Taps from the list adapter, filter chips, alert board and push sheet go to the view
 * model, which answers through those streams. UI effects become navigation to trip, platform,
 * wizard, tariff calculator, checkout, web view or external links. The host activity's aeroexpress
 * button, alert icon and snackbars are set from here, and the activity calls back in through
 * StationController and AlertController.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.chip.Chip
import java.util.Date
import javax.inject.Inject
import ru.torbetra.checkout.integration.api.BaseCheckoutUserWayParams
import ru.torbetra.checkout.integration.api.CheckoutSolutionConfig
import ru.torbetra.checkout.integration.api.CheckoutSolutionResult
import ru.torbetra.checkout.integration.api.checkoutIntegration
import ru.torbetra.etrain_foundation.openUrl
import ru.torbetra.etrain_wizard.data.model.PaymentButtonsConfig
import ru.torbetra.etrain_wizard.data.model.StartWizardData
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.getAttrRes
import ru.torbetra.etrains.app.tintDrawable
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.TrainType
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity
import ru.torbetra.etrains.databinding.RouteScheduleBinding
import ru.torbetra.etrains.databinding.RouteScheduleDateBinding
import ru.torbetra.etrains.di.holders.TicketsCoreApiHolder
import ru.torbetra.etrains.di.holders.TutuIdCoreComponentHolder
import ru.torbetra.etrains.domain.model.OrderPaymentButtonsConfig
import ru.torbetra.etrains.featureflags.EtrainFeatureFlags
import ru.torbetra.etrains.helpers.AutoClearedValue
import ru.torbetra.etrains.helpers.asDate
import ru.torbetra.etrains.helpers.asString
import ru.torbetra.etrains.helpers.ad.AdViewHelper
import ru.torbetra.etrains.helpers.getRzdDate
import ru.torbetra.etrains.helpers.isTodayDate
import ru.torbetra.etrains.helpers.isTomorrowDate
import ru.torbetra.etrains.screens.platform.PlatformActivity
import ru.torbetra.etrains.screens.schedule.route.AlertController
import ru.torbetra.etrains.screens.schedule.route.RouteScheduleActivity
import ru.torbetra.etrains.screens.schedule.route.StationController
import ru.torbetra.etrains.screens.schedule.route.entry.ui.EntryPageFragment
import ru.torbetra.etrains.screens.schedule.route.page.PlatformParams
import ru.torbetra.etrains.screens.schedule.route.page.PushParams
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleAdapter
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams
import ru.torbetra.etrains.screens.schedule.route.page.TripParams
import ru.torbetra.etrains.screens.schedule.route.page.WizardParams
import ru.torbetra.etrains.screens.schedule.route.page.analytics.AnalyticsScheduleBaseData
import ru.torbetra.etrains.screens.schedule.route.page.createOrderDetailsData
import ru.torbetra.etrains.screens.schedule.route.page.createFilterParams
import ru.torbetra.etrains.screens.schedule.route.page.di.DaggerRouteSchedulePageComponent
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteScheduleAlertState
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteScheduleBuyButtonsState
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteScheduleFiltersState
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteSchedulePageViewModel
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteScheduleState
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteScheduleSubscriptionDialogState
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteScheduleUiEffect
import ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation.RouteScheduleUpdateState
import ru.torbetra.etrains.screens.tariffcalculator.presentation.TariffAnalyticsData
import ru.torbetra.etrains.screens.tariffcalculator.presentation.TariffCalculatorPage
import ru.torbetra.etrains.screens.tariffcalculator.presentation.TariffCalculatorParams
import ru.torbetra.etrains.screens.trip.TripScreenActivity
import ru.torbetra.etrains.screens.trip.TripScreenAnalyticsParams
import ru.torbetra.etrains.screens.trip.TripScreenParams
import ru.torbetra.etrains.screens.webview.WebViewActivity
import ru.torbetra.etrains.screens.wizard.WizardSolutionActivity
import ru.torbetra.etrains.views.AlertBottomSheet
import ru.torbetra.etrains.views.PushSubscribeView
import ru.torbetra.etrains.views.helpers.BottomSheetListener
import ru.torbetra.etrains.views.helpers.safeDismiss
import ru.torbetra.etrains.views.helpers.safeShow
import ru.torbetra.featureflags.api.FeatureFlags
import ru.torbetra.foundation.models.Product

/**
 * Same text as the argument key written by newInstance and read by setupDayName and
 * getCurrentDate.
 */
private const val ARG_DATE = "arg_date"

/**
 * Implements BottomSheetListener for the push subscription sheet, and StationController and
 * AlertController so the host activity can reload the schedule and show or close the alert on this
 * page.
 */
class RouteSchedulePage : Fragment(), BottomSheetListener, StationController, AlertController {

    /**
     * Holds a value only between onCreateView and onDestroyView. Reading binding outside that
     * window throws IllegalArgumentException, for example from a callback that arrives after the
     * view is gone.
     */
    private var _binding: RouteScheduleDateBinding? = null
    private val binding: RouteScheduleDateBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Filled by the Dagger component in onCreate. The factory builds the view model and the helper
     * goes to the adapter, so neither may be read before injection.
     */
    @Inject lateinit var adViewHelper: AdViewHelper
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created anew in every onViewCreated. onResume and the SetupVisibilityConfig effect use it,
     * so they assume a view has already been created.
     */
    private lateinit var routeAdapter: RouteScheduleAdapter
    /**
     * Obtained in onCreate from this fragment's ViewModelStore, so it outlives view recreation
     * while the view-bound fields are rebuilt.
     */
    private lateinit var viewModel: RouteSchedulePageViewModel
    /**
     * A single sheet instance is reused for every expanded alert, and expandAlert checks its
     * dialog before showing it again.
     */
    private val alertBottomSheet: AlertBottomSheet by lazy { AlertBottomSheet() }
    /**
     * Collects every filter map passed to setupFilters. putAll replaces the list of any key that
     * is already present.
     */
    private val savedFilters = mutableMapOf<String, List<TrainType>>()
    /**
     * Recreated in each onCreateView and used by hideAlert and displayAlert to animate the alert
     * board.
     */
    private var transition by AutoClearedValue<AutoTransition>()
    /**
     * One push subscription sheet is kept for the page's lifetime, and setupPush refills its
     * fields each time it shows the sheet.
     */
    private val bsvPush: PushSubscribeView = PushSubscribeView()
    /**
     * Registered only when MonoCheckout is enabled. While it is null, openCheckout launches
     * nothing.
     */
    private var checkoutLauncher: ActivityResultLauncher<CheckoutSolutionConfig>? = null

    companion object {
        /**
         * Stores the date string under "arg_date", where dayName and the date getter read it back.
         */
        fun newInstance(date: String): RouteSchedulePage {
            val page = RouteSchedulePage()
            val bundle = Bundle()
            bundle.putString("arg_date", date)
            page.arguments = bundle
            return page
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before viewModelFactory is read a few lines below.
        DaggerRouteSchedulePageComponent.builder()
            .appComponent(App.component)
            .ticketsSolutionCoreApi(TicketsCoreApiHolder.api)
            .tutuIdCoreApi(TutuIdCoreComponentHolder.get())
            .build()
            .inject(this)

        // Reading date here resolves the lazy dayName from the arguments set by newInstance.
        val date = date
        // Keyed by the date string within this fragment's ViewModelStore, so after recreation the
        // same key returns the surviving view model.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(date, RouteSchedulePageViewModel::class.java)

        // registerForActivityResult has to run while the fragment is being created, before it
        // starts, so the launcher is registered here rather than when checkout is clicked.
        if (FeatureFlags.isEnabled(EtrainFeatureFlags.MonoCheckout)) {
            checkoutLauncher = registerForActivityResult(
                requireActivity().application.checkoutIntegration().activityResultContract,
                ::handleCheckoutResult
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = RouteScheduleDateBinding.inflate(inflater, container, false)
        transition = AutoTransition()
        // Rows of the train list are excluded, so alert show and hide animations move the list as
        // a whole instead of animating each row.
        transition.excludeChildren(binding.rvRouteScheduleTrainList, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast requires the host to be RouteScheduleActivity, or it throws
        // ClassCastException. The aeroexpress button stays invisible until setupBuyButtons finds
        // aeroexpress buy info.
        val rsActivity = activity as RouteScheduleActivity
        rsActivity.binding.btnAeroexpress.visibility = View.INVISIBLE

        // Most adapter callbacks forward to the view model. Next and previous day go to the page's
        // own methods, which call the host activity. Stable ids require the adapter to report a
        // stable id for each item.
        routeAdapter = RouteScheduleAdapter(
            context = requireContext(),
            adViewHelper = adViewHelper,
            subscriptionClickListener = viewModel::prepareBottomSheet,
            addToFavouriteClickListener = viewModel::favouriteStatusChanged,
            tripRouteSelectListener = viewModel::tripSelected,
            platformClickListener = viewModel::platformClicked,
            buyButtonClickListener = viewModel::buyButtonClicked,
            wizardBuyButtonClickListener = viewModel::wizardBuyButtonClicked,
            nextDayClickListener = ::showNextDaySchedule,
            prevDayClickListener = ::showPreviousDaySchedule,
            showTariffsClickListener = viewModel::tariffsButtonClicked,
            showAdventuresClickListener = viewModel::adventuresBannerClicked,
            showCustomSlideActionListener = viewModel::customSlideClicked,
            sendStatSliderCardClicked = viewModel::sendStatSliderCardClicked,
            sendSliderSwipedStat = viewModel::sendSliderSwipedStat,
            sendAdOnShowStat = viewModel::sendAdOnShowStat,
            sendAdOnClickStat = viewModel::sendAdOnClickStat
        ).apply { setHasStableIds(true) }

        binding.apply {
            rvRouteScheduleTrainList.adapter = routeAdapter
            val layoutManager = LinearLayoutManager(activity)
            rvRouteScheduleTrainList.layoutManager = layoutManager
            // With no item animator, submitted list changes appear without change animations.
            rvRouteScheduleTrainList.itemAnimator = null
            // The filter bar stays hidden until setupFilters receives a non-empty map.
            hsvFilter.visibility = View.GONE
        }

        // This runs for every new view while the view model survives. cancelRequests is called
        // before showSchedule asks again with scrolling on. The observers are bound to
        // viewLifecycleOwner, so they stop with this view.
        viewModel.apply {
            cancelRequests()
            showSchedule(date, needToScrollList = true)
            screenState.observe(viewLifecycleOwner) { state -> renderScreenState(state) }
            updateState.observe(viewLifecycleOwner) { state -> renderUpdateState(state) }
            alertState.observe(viewLifecycleOwner) { state -> renderAlertState(state) }
            filtersState.observe(viewLifecycleOwner) { state -> renderFilterState(state) }
            buyButtonsState.observe(viewLifecycleOwner) { state -> renderBuyButtonsState(state) }
            subscriptionState.observe(viewLifecycleOwner) { state -> renderSubscriptionState(state) }
            uiEffect.observe(viewLifecycleOwner) { uiEffect -> renderUiEffect(uiEffect) }
        }
    }

    private fun expandAlert(alert: Alert) {
        // Shows the sheet only when it has no dialog or its dialog is not showing, so a repeated
        // effect does not show the same fragment twice. The link callback reports the click to the
        // view model.
        if (alertBottomSheet.dialog == null || alertBottomSheet.dialog?.isShowing == false) {
            alertBottomSheet.setAlertData(alert) {
                viewModel.alertOpenLinkClick(alert)
            }
            alertBottomSheet.show(parentFragmentManager, "alert_bottom_sheet")
        }
    }

    /**
     * A null url is ignored with no feedback to the user.
     */
    private fun openLink(url: String?) {
        url?.let {
            requireContext().openUrl(it)
        }
    }

    /**
     * Inside the app the link opens in WebViewActivity with the given title. Otherwise it goes
     * through openUrl like other links.
     */
    private fun openCustomSlideLink(url: String, openLinkInsideApp: Boolean, webViewTitle: String) {
        if (openLinkInsideApp) {
            startActivity(WebViewActivity.getStartIntent(requireContext(), url, webViewTitle))
        } else {
            openLink(url)
        }
    }

    /**
     * Opens the tariff calculator in fragment_container. addToBackStack lets Back return to the
     * schedule. The app bar and menu are hidden only when the host is a RouteScheduleActivity.
     */
    private fun openTariffsCalculator(
        params: RouteScheduleParams,
        preselectedTrainGroup: String?,
        analyticsData: AnalyticsScheduleBaseData
    ) {
        (requireActivity() as? RouteScheduleActivity)?.hideAppBarAndMenu()
        // A null preselected group becomes an empty string, and the four analytics fields are
        // copied one to one. The search date is the page's current date.
        val tariffParams = TariffCalculatorParams(
            searchDate = date,
            stationFrom = params.departureStation,
            stationTo = params.arrivalStation,
            preselectedTrainGroup = preselectedTrainGroup.orEmpty(),
            analyticsData = TariffAnalyticsData(
                isFavourite = analyticsData.isFavorite,
                isNotification = analyticsData.isNotification,
                trainsCount = analyticsData.trainsCount,
                trainsAvailableCount = analyticsData.trainsAvailableCount,
            )
        )
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                TariffCalculatorPage.newInstance(tariffParams)
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Shows favourite_added for true and favourite_removed for false as a short toast.
     */
    private fun favouriteStatusChanged(isFavourite: Boolean) {
        val message = if (isFavourite) {
            R.string.favourite_added
        } else {
            R.string.favourite_removed
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showSnackbar(updateTime: String) {
        (activity as RouteScheduleActivity).showLoadingSnackbar(updateTime)
    }

    /**
     * Retry reloads the page's current date through updateSchedule, with true as its second
     * argument.
     */
    private fun showErrorSnackbar(event: RouteScheduleState.Error) {
        (activity as RouteScheduleActivity).showErrorSnackbar(
            updateTime = event.updateTime,
            retryListener = { viewModel.updateSchedule(date, true) },
            isBaseScheduleShow = event.isBaseScheduleShow
        )
    }

    /**
     * The listener is this page, so the sheet's state, time, dismiss and submit callbacks come
     * back through the BottomSheetListener overrides below. successHandler is registered before
     * the sheet is shown.
     */
    private fun setupPush(params: PushParams, successHandler: (Boolean) -> Unit) {
        bsvPush.initSuccessListener(successHandler)
        bsvPush.safeShow(parentFragmentManager, bsvPush.tag)
        bsvPush.departureStation = params.departureStation
        bsvPush.arrivalStation = params.arrivalStation
        bsvPush.listener = this
        bsvPush.push = params.push
    }

    /**
     * Asks the host activity to show the subscription snackbar, then closes the push sheet.
     */
    private fun dismissBottomSheet() {
        (activity as RouteScheduleActivity).showSubscriptionSnackbar()
        bsvPush.safeDismiss()
    }

    private fun dismissSnackbars() {
        (activity as RouteScheduleActivity).dismissSnackbar()
    }

    /**
     * stationId is the departure station turned into a string, while stationFromId and stationToId
     * keep their original values. The date is the page's current date, not one taken from params.
     */
    private fun openTripScreen(params: TripParams) {
        val tripScreenParams = TripScreenParams(
            mainTripHash = params.mainTripHash,
            tripHash = params.code,
            stationId = params.departureStation.toString(),
            stationFromId = params.departureStation,
            stationToId = params.arrivalStation,
            date = date,
            orderDetailsData = params.orderDetailsData,
            analyticsParam = TripScreenAnalyticsParams(
                isFavourite = params.isFavourite,
                isNotification = params.isNotification,
                etrainType = params.etrainType,
                platformFrom = params.platformFrom
            )
        )
        startActivity(TripScreenActivity.newInstance(requireContext(), tripScreenParams))
    }

    /**
     * Starts the wizard from the context with order details built by createOrderDetailsData. The
     * now string and the time-to-departure pattern array come from resources, so they follow the
     * app's resource configuration.
     */
    private fun openWizard(params: WizardParams) {
        with(params) {
            requireContext().startActivity(
                WizardSolutionActivity.getStartIntent(
                    requireContext(),
                    StartWizardData(
                        orderDetailsData = createOrderDetailsData(
                            currentRouteTrip = currentRouteTrip,
                            routeTrips = routeTrips,
                            userEmail = userEmail,
                            isFavouriteRoute = isFavouriteRoute,
                            isNotificationOnRoute = isNotificationOnRoute,
                            purchaseType = purchaseType,
                            nowString = requireContext().resources.getString(R.string.now),
                            timeToDeparturePattern = requireContext().resources.getStringArray(R.array.timeToStartScheduleItem)
                        ),
                        shouldShowInstruction = shouldShowInstruction,
                        paymentButtonsConfig = mapOrderPaymentButtonsConfig(orderPaymentButtonsConfig)
                    )
                )
            )
        }
    }

    /**
     * With no launcher, because MonoCheckout was off during onCreate, the call is skipped and the
     * click does nothing.
     */
    private fun openCheckout(offerPackId: String) {
        checkoutLauncher?.launch(
            CheckoutSolutionConfig(
                params = CheckoutSolutionConfig.Params.OfferPack(
                    offerPackId, product = Product.Transport.Etrain
                ),
                mtpConfig = null,
                baseUserWayParams = BaseCheckoutUserWayParams.createForProductDetailed(offerPackId)
            )
        )
    }

    private fun handleCheckoutResult(result: CheckoutSolutionResult) {
    }

    private fun renderAlertState(state: RouteScheduleAlertState) {
        // Show sets up the activity icon and possibly the board, and Hide delegates to the
        // activity's disableAlert.
        when (state) {
            is RouteScheduleAlertState.Show -> setupAlert(state.alert, state.isAlertHided)
            is RouteScheduleAlertState.Hide -> disableAlert()
        }
    }

    private fun renderBuyButtonsState(state: RouteScheduleBuyButtonsState) {
        when (state) {
            is RouteScheduleBuyButtonsState.Data -> setupBuyButtons(state.value)
        }
    }

    private fun renderFilterState(state: RouteScheduleFiltersState) {
        when (state) {
            is RouteScheduleFiltersState.Data -> setupFilters(state.filters, state.selectedFilter)
        }
    }

    private fun renderSubscriptionState(state: RouteScheduleSubscriptionDialogState) {
        // Error states show a message inside the push sheet. Dismiss closes it after a snackbar,
        // and Loading switches it to subscribing.
        when (state) {
            is RouteScheduleSubscriptionDialogState.Error.Time ->
                bsvPush.displayError(getString(R.string.push_error_same_time))
            is RouteScheduleSubscriptionDialogState.Error.Subscription ->
                bsvPush.displayError(getString(R.string.push_error_no_internet))
            is RouteScheduleSubscriptionDialogState.Dismiss -> dismissBottomSheet()
            is RouteScheduleSubscriptionDialogState.Loading -> bsvPush.subscribing()
        }
    }

    private fun renderUiEffect(uiEffect: RouteScheduleUiEffect) {
        // Turns one-off effects into navigation or view updates. SetupVisibilityConfig only
        // replaces the adapter's visibility config, and FavouritesStatusChanged only shows a
        // toast.
        when (uiEffect) {
            is RouteScheduleUiEffect.TripClicked -> openTripScreen(uiEffect.params)
            is RouteScheduleUiEffect.CustomSlideClicked -> openCustomSlideLink(
                url = uiEffect.url,
                openLinkInsideApp = uiEffect.openLinkInsideApp,
                webViewTitle = uiEffect.webViewTitle
            )
            is RouteScheduleUiEffect.AdventuresBannerClicked -> openLink(uiEffect.url)
            is RouteScheduleUiEffect.AeroexpressLinkClicked -> openLink(uiEffect.link)
            is RouteScheduleUiEffect.ExpandAlertClicked -> expandAlert(uiEffect.alert)
            is RouteScheduleUiEffect.AlertLinkClicked -> openLink(uiEffect.url)
            is RouteScheduleUiEffect.WizardClicked -> openWizard(uiEffect.params)
            is RouteScheduleUiEffect.PlatformClicked -> openPlatformScreen(uiEffect.params)
            is RouteScheduleUiEffect.TariffCalculatorClicked -> openTariffsCalculator(
                uiEffect.routeScheduleParams,
                uiEffect.preselectedTrainGroup,
                uiEffect.analyticsData
            )
            is RouteScheduleUiEffect.CheckoutClicked -> openCheckout(uiEffect.offerPackId)
            is RouteScheduleUiEffect.SetupVisibilityConfig -> routeAdapter.visibilityConfig = uiEffect.config
            is RouteScheduleUiEffect.FavouritesStatusChanged -> favouriteStatusChanged(uiEffect.isFavourite)
            is RouteScheduleUiEffect.SubscriptionClicked -> setupPush(
                uiEffect.pushParams,
                uiEffect.successHandler
            )
        }
    }

    private fun renderScreenState(state: RouteScheduleState) {
        // Loading shows the loader and RouteSchedule hides it. Empty hands over to the parent's
        // transfer page, and Error shows the retry snackbar.
        when (state) {
            is RouteScheduleState.Data.RouteSchedule -> displayRouteSchedule(state)
            is RouteScheduleState.Data.Empty -> launchTransferPage()
            is RouteScheduleState.Error -> showErrorSnackbar(state)
            is RouteScheduleState.Loading -> binding.loaderDialog.visibility = View.VISIBLE
        }
    }

    private fun renderUpdateState(event: RouteScheduleUpdateState) {
        // Updating shows the loading snackbar with the update time, and Updated dismisses it.
        when (event) {
            is RouteScheduleUpdateState.Updated -> dismissSnackbars()
            is RouteScheduleUpdateState.Updating -> showSnackbar(event.value)
        }
    }

    /**
     * Animates the board away, reports the close to the view model with false, then lets the host
     * activity react through onAlertHidden.
     */
    private fun hideAlert(alert: Alert) {
        TransitionManager.beginDelayedTransition(binding.clContainer, transition)
        val board = binding.routeScheduleAlert
        board.root.visibility = View.GONE
        viewModel.updateAlertClose(alert, false)
        (activity as RouteScheduleActivity).onAlertHidden()
    }

    /**
     * needResetTime is false when the view model's alert state drives the call and true when the
     * activity calls showAlert. The listeners are set again on each call, so they always hold the
     * latest alert.
     */
    private fun displayAlert(alert: Alert, needResetTime: Boolean) {
        TransitionManager.beginDelayedTransition(binding.clContainer, transition)
        val board = binding.routeScheduleAlert
        board.root.visibility = View.VISIBLE
        board.tvAlert.text = alert.summary
        viewModel.updateAlertShow(alert, needResetTime)
        board.ibCloseAlert.setOnClickListener { hideAlert(alert) }
        board.root.setOnClickListener { viewModel.alertShowFullInfo(alert) }
    }

    /**
     * The activity's alert icon is shown exactly when the alert is not hidden, and only then is
     * the board displayed.
     */
    private fun setupAlert(alert: Alert, isAlertHided: Boolean) {
        (activity as RouteScheduleActivity).setupAlertIcon(
            alert = alert,
            isShownIcon = !isAlertHided
        )

        if (!isAlertHided) {
            displayAlert(alert, false)
        }
    }

    /**
     * The loader is hidden even when the fragment has no context, but in that case the list update
     * is skipped.
     */
    private fun displayRouteSchedule(event: RouteScheduleState.Data.RouteSchedule) {
        binding.loaderDialog.visibility = View.GONE
        if (context != null) {
            val routeList = binding.rvRouteScheduleTrainList
            // The commit callback runs after the diff has been applied, so the scroll targets
            // final positions. For example, position 7 puts item 7 at the top edge with zero
            // offset.
            routeAdapter.submitList(event.schedule) {
                if (event.needToScrollList) {
                    (routeList.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(event.position, 0)
                }
            }
        }
    }

    private fun disableAlert() {
        (activity as RouteScheduleActivity).disableAlert()
    }

    /**
     * Drives the host activity's aeroexpress button and, when there is something to buy, passes
     * the buy links to the view model.
     */
    private fun setupBuyButtons(buyButtonsInfo: BuyLinksDataEntity) {
        val buyLinkData = buyButtonsInfo.buyLinksData
        val activity = activity as RouteScheduleActivity
        val binding: RouteScheduleBinding = activity.binding
        if (buyButtonsInfo.buyLinksData.aeroexpressBuyInfo != null) {
            binding.btnAeroexpress.visibility = View.VISIBLE
            // The click hands the aeroexpress info to the view model together with the page's
            // current date.
            binding.btnAeroexpress.setOnClickListener {
                viewModel.aeroexpressClicked(buyButtonsInfo.buyLinksData.aeroexpressBuyInfo, date)
            }
        } else {
            // INVISIBLE keeps the button's space in the layout. Clearing the listener stops an
            // earlier aeroexpress info from being sent.
            binding.btnAeroexpress.visibility = View.INVISIBLE
            binding.btnAeroexpress.setOnClickListener(null)
        }
        // With no train buy links and no etrain buy offers, the view model is not called. One
        // offer and zero links still proceeds.
        if (buyLinkData.trainBuyLinks.isEmpty() && buyLinkData.etrainBuyOffers.isEmpty()) {
            return
        }
        viewModel.setupBuyButtons(buyLinkData, date)
    }

    /**
     * Recomputed on every read, so for TODAY or TOMORROW it follows getRzdDate at call time rather
     * than the stored argument text.
     */
    private val date: String
        get() = getCurrentDate()

    /**
     * A missing argument falls back to the current Date(). This runs once, through the lazy
     * dayName.
     */
    private fun setupDayName(): DayName {
        val date = arguments?.getString("arg_date")?.asDate() ?: Date()
        return when {
            date.isTodayDate() -> DayName.TODAY
            date.isTomorrowDate() -> DayName.TOMORROW
            else -> DayName.OTHER
        }
    }

    /**
     * Example: an argument that parses as tomorrow gives TOMORROW, so every read yields
     * getRzdDate(1).asString(). Any other day returns the stored argument text, or an empty string
     * when there are no arguments.
     */
    private fun getCurrentDate(): String = when (dayName) {
        DayName.TODAY -> getRzdDate().asString()
        DayName.TOMORROW -> getRzdDate(1).asString()
        else -> arguments?.getString("arg_date") ?: ""
    }

    /**
     * Computed once on first access, so the day classification stays fixed for this fragment
     * instance even after the clock passes midnight.
     */
    private val dayName: DayName by lazy { setupDayName() }

    override fun onResume() {
        super.onResume()
        // Forces every item to rebind each time the page resumes.
        routeAdapter.notifyDataSetChanged()
    }

    /**
     * resetState and removing the screenState observers happen while viewLifecycleOwner is still
     * available. After _binding is cleared, any binding read throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissSnackbars()
        viewModel.resetState()
        viewModel.screenState.removeObservers(viewLifecycleOwner)
        _binding = null
    }

    /**
     * StationController entry that hides the aeroexpress button until new buy info arrives. Unlike
     * loadData, it cancels requests before reloading with scrolling.
     */
    override fun swap() {
        val activity = activity as RouteScheduleActivity
        val binding = activity.binding
        binding.btnAeroexpress.visibility = View.INVISIBLE
        viewModel.cancelRequests()
        viewModel.showSchedule(date, needToScrollList = true)
    }

    override fun closeAlert(alert: Alert) {
        hideAlert(alert)
    }

    /**
     * Passes true for needResetTime, unlike the state-driven path in setupAlert.
     */
    override fun showAlert(alert: Alert) {
        displayAlert(alert, true)
    }

    /**
     * This refreshes with needToScrollList = false, unlike swap and loadData.
     */
    override fun updateUI() {
        // Reloads the current date so the list refreshes in place.
        viewModel.showSchedule(date, needToScrollList = false)
    }

    /**
     * Same as swap, but without cancelRequests.
     */
    override fun loadData() {
        val activity = activity as RouteScheduleActivity
        val binding = activity.binding
        binding.btnAeroexpress.visibility = View.INVISIBLE
        viewModel.showSchedule(date, needToScrollList = true)
    }

    override fun onStateChanged(state: Int) {
        // Only state 1 is handled, and it sends DISMISS with a no-op success handler. Other values
        // are ignored.
        if (state == 1) {
            viewModel.bottomStateChanged(BottomDismissType.DISMISS, successHandler = { })
        }
    }

    override fun onTimeChanged(type: String) {
        viewModel.pushTimeChanged(type)
    }

    override fun onDismiss() {
        viewModel.pushClosed()
    }

    override fun onSubmit(timeFrom: String, timeTo: String, push: Push?, successHandler: (Boolean) -> Unit) {
        // The submitted times and push go to the view model with the page's current date and the
        // sheet's success handler.
        viewModel.bottomStateChanged(BottomDismissType.SUBMIT, date, timeFrom, timeTo, push, successHandler)
    }

    /**
     * Every child must be a Chip or the cast throws ClassCastException. The whole list is built
     * before action runs on any chip.
     */
    private fun configureChipGroup(group: ViewGroup, action: (Chip) -> Unit) {
        val chips = (0 until group.childCount)
            .map { key -> group.getChildAt(key) as Chip }

        for (item in chips) {
            action(item)
        }
    }

    /**
     * Rebuilds the filter chips from scratch on each call, then wires the checked-state rules.
     */
    private fun setupFilters(filters: Map<String, List<TrainType>>, checkedFilter: String) {
        binding.run {
            // The bar is shown only for a non-empty map. The delayed transition starts before the
            // old chips are removed, so the removal and the new chips animate together.
            hsvFilter.visibility = if (filters.isNotEmpty()) View.VISIBLE else View.GONE
            TransitionManager.beginDelayedTransition(clContainer)
            cgFilter.removeAllViews()
        }

        for (entry in filters.entries) {
            val filterParams = createFilterParams(entry.key)
            val chip = Chip(context).apply {
                // With an "all" key, only the chip matching checkedFilter starts checked; without
                // it, every chip starts checked. For example, {all, express} with "express" checks
                // only express, while {express} alone checks express.
                val isChecked = if (filters.containsKey("all")) {
                    entry.key == checkedFilter
                } else {
                    true
                }
                // The check icon is tinted with the filter's text colour so it matches the label.
                checkedIcon = AppCompatResources
                    .getDrawable(context, R.drawable.ic_check)
                    ?.tintDrawable(context, filterParams.textColorId)
                isCheckedIconVisible = true
                isSelected = isChecked
                setChecked(isChecked)
                setText(filterParams.textId)
                contentDescription = entry.key.lowercase()
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                setChipStrokeColorResource(filterParams.backgroundId)
                setTextColor(getAttrRes(context, filterParams.textColorId))
                // Tapping reruns filtering for the page's current date with this group's train
                // type codes and scrolling on.
                setOnClickListener {
                    viewModel.filterSchedule(
                        date = date,
                        filters = entry.value.map { it.code },
                        group = entry.key,
                        needToScrollList = true
                    )
                }
            }
            binding.cgFilter.addView(chip)
        }

        // A checked chip is not clickable, so tapping it again cannot uncheck it.
        configureChipGroup(binding.cgFilter) {
            it.isClickable = !it.isChecked
        }

        // On every check change, each chip is resynced to checkedChipId: only the checked chip is
        // selected, checked and unclickable.
        binding.cgFilter.setOnCheckedChangeListener { group, _ ->
            configureChipGroup(group) {
                it.isSelected = it.id == group.checkedChipId
                it.isChecked = it.id == group.checkedChipId
                it.isClickable = it.id != group.checkedChipId
            }
        }

        savedFilters.putAll(filters)
    }

    /**
     * Has an effect only when the parent fragment is an EntryPageFragment; otherwise nothing
     * happens.
     */
    private fun launchTransferPage() {
        (parentFragment as? EntryPageFragment)?.launchTransferPage()
    }

    /**
     * Hands the trip's departure timestamp and its station numbers as strings to the host, with
     * the "direct_route" label. Under any other activity it does nothing.
     */
    private fun showNextDaySchedule(item: RouteTrip) {
        val activity = requireActivity()
        if (activity is RouteScheduleActivity) {
            activity.showNextDaySchedule(
                "direct_route",
                item.fromTimestamp,
                item.stationNumberFrom.toString(),
                item.stationNumberTo.toString()
            )
        }
    }

    /**
     * Mirror of showNextDaySchedule for the previous day, with the same arguments and the same
     * host check.
     */
    private fun showPreviousDaySchedule(item: RouteTrip) {
        val activity = requireActivity()
        if (activity is RouteScheduleActivity) {
            activity.showPreviousDaySchedule(
                "direct_route",
                item.fromTimestamp,
                item.stationNumberFrom.toString(),
                item.stationNumberTo.toString()
            )
        }
    }

    /**
     * PlatformActivity receives the trip data under these string keys, with the page's current
     * date under extraDate.
     */
    private fun openPlatformScreen(params: PlatformParams) {
        val intent = Intent(context, PlatformActivity::class.java)
        intent.putExtra("extraHash", params.hash)
        intent.putExtra("extraCode", params.code)
        intent.putExtra("extraDate", date)
        intent.putExtra("extraNumber", params.trainNumber)
        intent.putExtra("extraDeparture", params.departure)
        intent.putExtra("extraPlatform", params.actualPlatform)
        startActivity(intent)
    }

    /**
     * Only the Data variant yields a PaymentButtonsConfig carrying its card payment flag; any
     * other variant maps to null.
     */
    private fun mapOrderPaymentButtonsConfig(config: OrderPaymentButtonsConfig): PaymentButtonsConfig? {
        return if (config is OrderPaymentButtonsConfig.Data) {
            PaymentButtonsConfig(config.isCardPaymentEnable)
        } else {
            null
        }
    }

}
