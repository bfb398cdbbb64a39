/*
 * Shows the details of a train ticket order and starts its card payment. The arguments supply the
 * order data and an optional payment-button config. A slider of the available train offers lets
 * the user choose one, and the buy buttons pass that choice to the view model. onViewCreated binds
 * the view, subscribes to three view model streams and then fills the screen through setupUI,
 * whose requests come back through handleViewState, handleUiEffect and handlePaymentButtonsState.
 * The payment buttons stop responding to clicks while a payment is in progress and respond again
 * once the button state is rebuilt or an error is shown.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import ru.torbetra.etrain_tickets_solution.helpers.isNfcPresent
import ru.torbetra.etrain_wizard.R
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrain_wizard.data.model.PaymentButtonsConfig
import ru.torbetra.etrain_wizard.data.model.PaymentType
import ru.torbetra.etrain_wizard.data.model.ProviderCode
import ru.torbetra.etrain_wizard.databinding.FragmentOrderDetailsBinding
import ru.torbetra.etrain_wizard.domain.model.TrainType
import ru.torbetra.etrain_wizard.helpers.DateHelper
import ru.torbetra.etrain_wizard.helpers.UiHelper
import ru.torbetra.etrain_wizard.presentation.base.BaseFragment
import ru.torbetra.etrain_wizard.presentation.orderdetails.slider.OnSnapPositionChangeListener
import ru.torbetra.etrain_wizard.presentation.orderdetails.slider.OrderSliderAdapter
import ru.torbetra.etrain_wizard.presentation.orderdetails.slider.ScaledItemsLayoutManager
import ru.torbetra.etrain_wizard.presentation.orderdetails.slider.SnapOnScrollListener

/**
 * orderDetailsVmFactory is used only by the viewModels delegate, while isDarkTheme is passed on to
 * BaseFragment together with the layout.
 */
class OrderDetailsFragment(
    orderDetailsVmFactory: OrderDetailsViewModelFactory,
    isDarkTheme: Boolean
) : BaseFragment(R.layout.fragment_order_details, isDarkTheme) {

    /**
     * Read lazily on first access, and the !! throws if ORDER_DETAILS_DATA is missing, so the
     * fragment must be created with that argument.
     */
    private val orderDetailsData: OrderDetailsData by lazy {
        requireArguments().getParcelable<OrderDetailsData>(ORDER_DETAILS_DATA)!!
    }

    /**
     * May be null, and is passed unchanged to checkPaymentButtonsState both during setup and on
     * every resume.
     */
    private val paymentButtonsConfig: PaymentButtonsConfig? by lazy {
        requireArguments().getParcelable(PAYMENT_BUTTON_CONFIG)
    }

    private val viewModel: OrderDetailsViewModel by viewModels { orderDetailsVmFactory }

    /**
     * Created once per fragment rather than per view; its currentPosition and currentItemViewType
     * are read by slider repositioning and by the buy buttons.
     */
    private val orderSliderAdapter: OrderSliderAdapter = OrderSliderAdapter()
    private var _viewBinding: FragmentOrderDetailsBinding? = null
    /**
     * Throws when read before onViewCreated or after onDestroyView.
     */
    private val viewBinding get() = requireNotNull(_viewBinding)
    /**
     * Stays false until calculateSliderPosition first runs; after that, rebuilding the slider
     * returns to the adapter's current position instead of the offer plan.
     */
    private var sliderInitialStatus = false

    /** Превью поездок */
    private fun setupSlider(data: OrderDetailsData) {
        val snapHelper = LinearSnapHelper()
        // Keeps only the offers that are not null, common first and express second, so the list
        // holds zero to two items; for example, an order with only an express train gives a
        // one-item list at position 0.
        val trains = listOfNotNull(data.commonTrains, data.expressTrain)

        // Поезд может быть единственный (например, только обычный), поэтому контролируем скроллинг
        val layoutManager = if (trains.size > 1) {
            ScaledItemsLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        viewBinding.rvSlider.apply {
            this.layoutManager = layoutManager
            adapter = orderSliderAdapter
        }
        // Each reported snap position is used twice: once to send swipe analytics and once to
        // update the adapter's selected item.
        viewBinding.rvSlider.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        // The snap position, shifted by one when there are no common trains, is an
                        // index into TrainType.entries, so it must stay within that enum's range,
                        // and the adapter order (common trains first, express second) has to line
                        // up with the enum order.
                        val typeIndex = if (data.commonTrains == null) position + 1 else position
                        viewModel.sendOrderSliderSwipe(data, TrainType.entries[typeIndex].name)
                        orderSliderAdapter.onSnap(position)
                    }
                })
        )
        // The same helper instance is given to the scroll listener above and attached here, so the
        // listener reports the positions this helper snaps to.
        snapHelper.attachToRecyclerView(viewBinding.rvSlider)

        // Data is set before the scroll is scheduled, so the posted scroll targets an adapter that
        // already has its items.
        orderSliderAdapter.setSliderData(trains)
        setupSliderPosition(data.currentOfferPlan)
    }

    private fun setupSliderPosition(currentOfferPlan: String) {
        // For example, on the first setup with currentOfferPlan "express" this gives index 1;
        // later calls give the adapter's stored position.
        val index = calculateSliderPosition(currentOfferPlan)
        // Прокрутка откладывается до следующего прохода главного потока
        Handler().post {
            viewBinding.rvSlider.smoothScrollToPosition(index)
        }
    }

    /**
     * On the first call it maps "simple" to 0, "express" to 1 and any other value to 0, and it
     * switches the fragment to adapter-driven positioning.
     */
    private fun calculateSliderPosition(currentOfferPlan: String): Int {
        if (sliderInitialStatus) {
            // После первичной инициализации слайдера, отматываем на актуальную позицию
            return orderSliderAdapter.currentPosition
        }

        val position = when (currentOfferPlan) {
            COMMON_ETRAIN_TYPE -> 0
            EXPRESS_ETRAIN_TYPE -> 1
            else -> 0
        }

        sliderInitialStatus = true

        return position
    }

    /** Покупка поездки */
    private fun setupListeners() {
        // All three buttons send the current adapter item type with card payment; only
        // btnAuthCardBuy passes true as the last flag.
        viewBinding.btnCardBuy.setOnClickListener {
            viewModel.onBuyClick(orderDetailsData, orderSliderAdapter.currentItemViewType, PaymentType.CARD, false)
        }

        viewBinding.btnSimpleCardBuy.setOnClickListener {
            viewModel.onBuyClick(orderDetailsData, orderSliderAdapter.currentItemViewType, PaymentType.CARD, false)
        }

        viewBinding.btnAuthCardBuy.setOnClickListener {
            viewModel.onBuyClick(orderDetailsData, orderSliderAdapter.currentItemViewType, PaymentType.CARD, true)
        }

        viewBinding.rlPassengerContainer.setOnClickListener {
            viewModel.onPassengerInfoClick()
        }
    }

    private fun handlePaymentButtonsState(state: PaymentButtonsViewState) {
        when (state) {
            is PaymentButtonsViewState.SetupPaymentButtons -> setupPaymentButtons(state)
        }
    }

    /**
     * Unlocks first, so that buttons locked by a successful payment click become clickable again
     * when the state is rebuilt.
     */
    private fun setupPaymentButtons(state: PaymentButtonsViewState.SetupPaymentButtons) {
        unlockPaymentButtons()

        viewBinding.btnSimpleCardBuy.isVisible = state.simpleCardPaymentButtonVisibility
        viewBinding.cvAuthBuy.isVisible = state.authCardPaymentButtonsVisibility
        viewBinding.btnCardBuy.isVisible = state.cardPaymentButtonVisibility
    }

    /**
     * Shows a fixed message and releases the buttons locked by a successful payment click.
     */
    private fun showPaymentError(url: String = "") {
        unlockPaymentButtons()
        UiHelper.showSnackBar(viewBinding.svOrderContainer, getString(R.string.payment_web_error))
    }

    /**
     * Like showPaymentError, it shows a fixed string resource and releases the locked buttons.
     */
    private fun showApiError(message: String) {
        unlockPaymentButtons()
        UiHelper.showSnackBar(viewBinding.svOrderContainer, getString(R.string.payment_api_error))
    }

    private fun showEmptyPassengerError() =
        UiHelper.showSnackBar(viewBinding.svOrderContainer, getString(R.string.empty_passenger_error))

    private fun handlePaymentClickState(paymentState: OrderDetailsUiEffect.PaymentClickState) {
        when (paymentState) {
            is OrderDetailsUiEffect.PaymentClickState.Success -> {
                // Buttons are locked before proceedPayment, so further taps do nothing until
                // setupPaymentButtons or an error handler unlocks them.
                lockPaymentButtons()

                viewModel.proceedPayment(paymentState.orderPaymentData, paymentState.needLogIn)
            }
            is OrderDetailsUiEffect.PaymentClickState.Error -> showEmptyPassengerError()
        }
    }

    /** Иконка пассажира */
    private fun setupPassengerIcon() {
        // The drawable is resolved from the passengerEmailIcon theme attribute, so the icon
        // follows the current theme.
        viewBinding.ivPassenger.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                UiHelper.getImageAttrRes(requireContext(), R.attr.passengerEmailIcon)
            )
        )
    }

    private fun handleViewState(viewState: OrderDetailsViewState) {
        when (viewState) {
            is OrderDetailsViewState.SetupPassengerInfo ->
                viewBinding.tvPassengerName.text = viewState.email

        }
    }

    private fun lockPaymentButtons() {
        viewBinding.btnCardBuy.isClickable = false
        viewBinding.btnAuthCardBuy.isClickable = false
        viewBinding.btnSimpleCardBuy.isClickable = false
    }

    private fun unlockPaymentButtons() {
        viewBinding.btnCardBuy.isClickable = true
        viewBinding.btnAuthCardBuy.isClickable = true
        viewBinding.btnSimpleCardBuy.isClickable = true
    }

    /** Отображение информации */
    private fun setupUI(orderDetailsData: OrderDetailsData) {
        // The order date is converted to a date value and formatted the same way as the date
        // picker title.
        viewBinding.tvTicketDate.text =
            DateHelper.run { setupDatePickerTitleText(requireContext(), orderDetailsData.date.toDate()) }
        setupPublicOfferText()
        setupEntranceInfo(orderDetailsData)
        setupInfoBanner(orderDetailsData)
        setupSlider(orderDetailsData)
        setupNfcBadges(orderDetailsData)
        setupPassengerIcon()

        // Requests to the view model come after the slider and the static views are set up, and
        // their answers arrive through the observers registered in onViewCreated.
        viewBinding.tvDirection.text = getDirection(orderDetailsData)
        viewModel.checkPaymentButtonsState(paymentButtonsConfig)
        viewModel.getPassengerName(orderDetailsData.userEmail)
        viewModel.setToolbarTitle(getString(R.string.order_details_title))

        // Listeners are attached last, after the slider adapter has received its data.
        setupListeners()
    }

    /** Публичная оферта */
    private fun setupPublicOfferText() {
        val textView = viewBinding.tvOffer
        val text = textView.text.toString()
        val clickableText = getString(R.string.rules_word)
        val start = text.indexOf(clickableText)

        // A link is added only when the rules word is found after the first character: indexOf
        // gives -1 when the word is absent, and a match at index 0 is skipped as well.
        if (start > 0) {
            UiHelper.setupRulesLink(textView, start, start + clickableText.length)
        }
    }

    /** Время проездка */
    private fun setupEntranceInfo(data: OrderDetailsData) {
        // The when covers every ProviderCode; UNKNOWN returns early and leaves tvEntranceInfo as
        // the layout defines it.
        val entranceInfoRes = when (data.provider) {
            ProviderCode.CPPK -> R.string.cppk_validity_time
            ProviderCode.MTPPK -> R.string.mtppk_validity_time
            ProviderCode.NWPPK -> R.string.nwppk_validity_time
            ProviderCode.UNKNOWN -> return
        }

        viewBinding.tvEntranceInfo.apply {
            text = getString(entranceInfoRes)
            isVisible = true
        }
    }

    /** Баннер */
    private fun setupInfoBanner(data: OrderDetailsData) {
        // The banner is hidden for providers other than MTPPK and CPPK; for example, with CPPK on
        // an NFC device and a departure station without NFC, it stays visible.
        val isProviderDefined = data.provider == ProviderCode.MTPPK || data.provider == ProviderCode.CPPK
        // баннер показывается, только если вход по NFC на начальной станции недоступен
        val isHasAnyNfcPresent = requireContext().isNfcPresent() && data.departureStationHasNfc

        viewBinding.infoBanner.root.isGone = !isProviderDefined || isHasAnyNfcPresent
    }

    private fun setupNfcBadges(screenData: OrderDetailsData) {
        // Each badge needs both NFC on the device and NFC at its station; the container is hidden
        // when neither badge is visible.
        viewBinding.tvNfcEntranceBadge.isVisible = requireContext().isNfcPresent() && screenData.departureStationHasNfc
        viewBinding.tvNfcExitBadge.isVisible = requireContext().isNfcPresent() && screenData.arrivalStationHasNfc
        viewBinding.llNfcBadges.isGone =
            !viewBinding.tvNfcEntranceBadge.isVisible && !viewBinding.tvNfcExitBadge.isVisible
    }

    /** Маршрут */
    private fun getDirection(orderDetailsData: OrderDetailsData): String {
        // For example, stations "A" and "B" give "A — B".
        return listOf(
            orderDetailsData.stationFrom,
            orderDetailsData.stationTo
        ).joinToString(" — ")
    }

    override fun onDestroyView() {
        // The binding is dropped here so that no destroyed view is kept alive while the fragment
        // itself remains.
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so button visibility is recomputed whenever the user comes back to
        // this screen.
        viewModel.checkPaymentButtonsState(paymentButtonsConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _viewBinding = FragmentOrderDetailsBinding.bind(view)

        // Observers are registered before setupUI makes its requests, and they are tied to the
        // view lifecycle, so they stop when the view is destroyed.
        with(viewModel) {
            screenState.observe(viewLifecycleOwner, ::handleViewState)
            uiEffect.observe(viewLifecycleOwner, ::handleUiEffect)
            paymentButtonsState.observe(viewLifecycleOwner, ::handlePaymentButtonsState)
        }

        setupUI(orderDetailsData)

        // Analytics are sent on each view creation, including when the view is recreated.
        viewModel.sendEtrainFinalAnalytics(orderDetailsData)
    }

    private fun handleUiEffect(uiEffect: OrderDetailsUiEffect) {
        // A null ApiError message becomes an empty string before it is passed on.
        when (uiEffect) {
            is OrderDetailsUiEffect.PaymentClickState -> handlePaymentClickState(uiEffect)
            is OrderDetailsUiEffect.ApiError -> showApiError(uiEffect.message.orEmpty())
            is OrderDetailsUiEffect.CardPaymentError -> showPaymentError(uiEffect.url)
        }
    }

    companion object {
        /**
         * These keys are used to read the arguments, so whoever creates the fragment must use the
         * same keys.
         */
        const val ORDER_DETAILS_DATA = "orderDetailsData"
        const val PAYMENT_BUTTON_CONFIG = "paymentButtonConfig"
        /**
         * The two plan values compared with currentOfferPlan to pick the initial slider position.
         */
        const val COMMON_ETRAIN_TYPE = "simple"
        const val EXPRESS_ETRAIN_TYPE = "express"
    }
}
