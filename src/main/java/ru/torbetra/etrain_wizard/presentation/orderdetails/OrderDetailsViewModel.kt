/*
 * Backs the order details screen. It turns a purchase click into a one-shot payment effect, and it
 * hands payments, sign-in requests and toolbar changes to the host through the output callback. A
 * buy goes through onBuyClick, which loads the passenger and sends a PaymentClickState. The view
 * then calls proceedPayment. When sign-in is needed, the payment data waits in
 * currentCardOrderPaymentData until an AuthResult arrives on the input stream, and
 * handleAuthResult then resumes the payment. Every Rx subscription goes into one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails

import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.torbetra.etrain_foundation.provider.AuthStatusProvider
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentType
import ru.torbetra.etrain_wizard.analytics.userway.FinalScreenAnalytics
import ru.torbetra.etrain_wizard.data.mapper.OrderDetailsDataMapper
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrain_wizard.data.model.PaymentButtonsConfig
import ru.torbetra.etrain_wizard.data.model.PaymentType
import ru.torbetra.etrain_wizard.domain.model.TrainType
import ru.torbetra.etrain_wizard.helpers.SingleLiveEvent
import ru.torbetra.etrain_wizard.helpers.WizardStatManager
import ru.torbetra.etrain_wizard_core.data.PassengerRepo
import ru.torbetra.etrain_wizard_core.data.model.Passenger

import timber.log.Timber

class OrderDetailsViewModel(
    input: Observable<OrderDetailsInput>,
    private val output: (OrderDetailsOutput) -> Unit,
    private val passengerRepo: PassengerRepo,
    private val mapper: OrderDetailsDataMapper,
    private val wizardStatManager: WizardStatManager,
    private val authStatusProvider: AuthStatusProvider,
    private val finalScreenAnalytics: FinalScreenAnalytics
) : ViewModel() {

    private val innerState = MutableLiveData<OrderDetailsViewState>()
    private val innerPaymentButtonsState = MutableLiveData<PaymentButtonsViewState>()

    private val innerUiEffect = SingleLiveEvent<OrderDetailsUiEffect>()
    private val disposables = CompositeDisposable()

    /**
     * Payment waiting for the sign-in flow to finish; only proceedCardPayment sets it, and a
     * successful auth with a new email replaces it with a copy carrying that email.
     */
    private var currentCardOrderPaymentData: OrderPaymentData? = null

    val paymentButtonsState: LiveData<PaymentButtonsViewState>
        get() = innerPaymentButtonsState

    val screenState: LiveData<OrderDetailsViewState>
        get() = innerState

    val uiEffect: SingleLiveEvent<OrderDetailsUiEffect>
        get() = innerUiEffect

    /**
     * The subscription starts at construction, so events arriving before any view observes are
     * still routed; an error is only logged, and under Rx rules it ends the stream, so later input
     * is no longer received.
     */
    init {
        disposables.add(
            input.subscribe(
                { onInput(it) },
                { Timber.e(it) }
            )
        )
    }

    /**
     * Cancel only records a stat. On success with a pending payment there are three cases: the
     * pending email is non-empty, so pay at once; the pending email is empty but auth returned
     * one, so store it and pay; neither has an email, so show the error effect. With no pending
     * payment, success only records the stat.
     */
    private fun handleAuthResult(authResult: OrderDetailsInput.AuthResult) {
        when (authResult) {
            is OrderDetailsInput.AuthResult.Cancel -> wizardStatManager.sendSimpleEvent("order_details_auth_close")
            is OrderDetailsInput.AuthResult.Success -> {
                wizardStatManager.sendSimpleEvent("order_details_auth_logged_in")
                currentCardOrderPaymentData?.let {
                    if (it.userContactsData.email.isNotEmpty()) {
                        // A zero-delay post on the current thread's looper runs the payment after
                        // the current event handling ends, and it reads the field again at that
                        // moment.
                        Handler().postDelayed({
                            currentCardOrderPaymentData?.let { cardOrderPayment -> payWithCard(cardOrderPayment) }
                        }, 0)
                    } else if (authResult.email.isNotEmpty()) {
                        currentCardOrderPaymentData = it.copy(
                            userContactsData = it.userContactsData.copy(email = authResult.email)
                        )
                        // The payment waits only for the passenger load; the email save inside
                        // updatePassenger runs on its own and is not awaited. If the load fails,
                        // the error is logged and no payment happens.
                        disposables.add(
                            updatePassenger(authResult.email)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {
                                        currentCardOrderPaymentData?.let { cardOrderPayment -> payWithCard(cardOrderPayment) }
                                    },
                                    { Timber.e(it) }
                                )
                        )
                    } else {
                        innerUiEffect.value = OrderDetailsUiEffect.PaymentClickState.Error
                    }
                }
            }
        }
    }

    /**
     * A null config counts as card payment enabled. Signed in with card enabled: only the card
     * button shows. Signed out: the simple and auth card buttons both show. Card disabled: all
     * three are hidden.
     */
    private fun handleAuthStatus(isUserLoggedIn: Boolean, paymentButtonsConfig: PaymentButtonsConfig?) {
        innerPaymentButtonsState.value = PaymentButtonsViewState.SetupPaymentButtons(
            cardPaymentButtonVisibility = isUserLoggedIn && (paymentButtonsConfig?.isCardPaymentEnable ?: true),
            simpleCardPaymentButtonVisibility = !isUserLoggedIn && (paymentButtonsConfig?.isCardPaymentEnable ?: true),
            authCardPaymentButtonsVisibility = !isUserLoggedIn && (paymentButtonsConfig?.isCardPaymentEnable ?: true)
        )
    }

    /**
     * The result is Success when sign-in will be requested or the stored passenger already has an
     * email. For example, needLogIn=false with an empty email gives Error and sends no stats.
     * ticketGiveOutType indexes TrainType.entries directly, so an index out of range throws inside
     * the Single and ends up only logged.
     */
    private fun mapPassengerInfo(
        passenger: Passenger,
        needLogIn: Boolean,
        orderDetailsData: OrderDetailsData,
        paymentType: PaymentType,
        ticketGiveOutType: Int
    ): OrderDetailsUiEffect.PaymentClickState {
        return if (needLogIn || passenger.email.isNotEmpty()) {
            wizardStatManager.paymentClick(
                orderDetailsData.stationFromCode,
                orderDetailsData.stationToCode,
                orderDetailsData.date,
                paymentType.name,
                TrainType.entries[ticketGiveOutType].name,
                isLogged = !needLogIn
            )
            val paymentData = mapper.convertToPaymentData(
                orderDetailsData,
                passenger,
                TrainType.entries[ticketGiveOutType],
                paymentType
            )
            OrderDetailsUiEffect.PaymentClickState.Success(
                paymentData,
                needLogIn
            )
        } else {
            OrderDetailsUiEffect.PaymentClickState.Error
        }
    }

    /**
     * Input events are split three ways: payment errors become a card error effect carrying the
     * URL, API errors become an error effect, and auth results go to handleAuthResult.
     */
    internal fun onInput(inputEvents: OrderDetailsInput) {
        when (inputEvents) {
            is OrderDetailsInput.PaymentError -> innerUiEffect.sendEvent(
                OrderDetailsUiEffect.CardPaymentError(inputEvents.url)
            )
            is OrderDetailsInput.ApiError -> {
                innerUiEffect.sendEvent(
                    OrderDetailsUiEffect.ApiError(inputEvents.message)
                )
            }
            is OrderDetailsInput.AuthResult -> handleAuthResult(inputEvents)
        }
    }

    private fun payWithCard(orderPaymentData: OrderPaymentData) {
        output.invoke(OrderDetailsOutput.OnPayment(orderPaymentData))
    }

    /**
     * The auth request passes the email the payment currently carries, which may be empty;
     * handleAuthResult finishes the payment later.
     */
    private fun proceedCardPayment(orderPaymentData: OrderPaymentData, needLogIn: Boolean) {
        if (needLogIn) {
            currentCardOrderPaymentData = orderPaymentData

            output.invoke(
                OrderDetailsOutput.RequestAuthFlow(
                    orderPaymentData.userContactsData.email
                )
            )
        } else {
            payWithCard(orderPaymentData)
        }
    }

    private fun sendPaymentClickAnalytics(orderDetailsData: OrderDetailsData, needLogIn: Boolean) {
        if (needLogIn) {
            finalScreenAnalytics.sendEtrainAuthorizationPaymentClick(orderDetailsData)
        } else finalScreenAnalytics.sendEtrainPaymentClick(orderDetailsData)
    }

    /**
     * Emits the loaded passenger unchanged; the email save happens as a side effect with its own
     * subscription.
     */
    private fun updatePassenger(userCurrentEmail: String): Single<Passenger> {
        return passengerRepo.getPassenger()
            .doOnSuccess { passenger ->
                updatePassengerEmail(passenger, userCurrentEmail)
            }
    }

    private fun updatePassengerEmail(passenger: Passenger, userCurrentEmail: String) {
        // Fills in a missing email only; an email already stored is never overwritten.
        if (passenger.email.isEmpty() && userCurrentEmail.isNotEmpty()) {
            disposables.add(
                passengerRepo.savePassenger(passenger.copy(email = userCurrentEmail))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, { Timber.e(it) })
            )
        }
    }

    /**
     * Reads the login status synchronously each call, so calling it again after sign-in refreshes
     * the button visibility.
     */
    fun checkPaymentButtonsState(paymentButtonsConfig: PaymentButtonsConfig?) {
        val isUserLoggedIn = authStatusProvider.isLoggedIn
        handleAuthStatus(isUserLoggedIn, paymentButtonsConfig)
    }

    /**
     * Emits the stored email, or userCurrentEmail when the stored one is empty, and saves
     * userCurrentEmail on the way when the passenger has none.
     */
    fun getPassengerName(userCurrentEmail: String) {
        disposables.add(
            updatePassenger(userCurrentEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { passenger -> OrderDetailsViewState.SetupPassengerInfo(passenger.email.takeIf { it.isNotEmpty() } ?: userCurrentEmail) }
                .cast(OrderDetailsViewState::class.java)
                .subscribe(
                    { innerState.value = it },
                    { e -> Timber.e(e) }
                )
        )
    }

    /**
     * sliderPosition is used as the TrainType index. The analytics in doOnSuccess run on the io
     * thread, before the switch to main, and only for Success; an Error is still sent to the view
     * as an effect.
     */
    fun onBuyClick(
        orderDetailsData: OrderDetailsData,
        sliderPosition: Int,
        paymentType: PaymentType,
        needLogIn: Boolean
    ) {
        disposables.add(
            passengerRepo.getPassenger()
                .map { mapPassengerInfo(it, needLogIn, orderDetailsData, paymentType, sliderPosition) }
                .doOnSuccess {
                    if (it is OrderDetailsUiEffect.PaymentClickState.Success) {
                        sendPaymentClickAnalytics(orderDetailsData, needLogIn)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cast(OrderDetailsUiEffect::class.java)
                .subscribe(
                    { innerUiEffect.sendEvent(it) },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * Cancels every pending subscription, including email saves started by updatePassengerEmail
     * that have not finished.
     */
    override fun onCleared() {
        disposables.clear()
    }

    fun onPassengerInfoClick() {
        output.invoke(OrderDetailsOutput.OnPassengerInfo)
    }

    fun proceedPayment(orderPaymentData: OrderPaymentData, needLogIn: Boolean) {
        // Only the card type is routed here.
        when (orderPaymentData.orderPaymentType) {
            OrderPaymentType.CARD -> proceedCardPayment(orderPaymentData, needLogIn)
        }
    }

    fun sendEtrainFinalAnalytics(orderDetailsData: OrderDetailsData) {
        finalScreenAnalytics.sendEtrainFinal(orderDetailsData)
    }

    /**
     * Records a swipe of the order slider, keyed by the order's station codes and date.
     */
    fun sendOrderSliderSwipe(orderDetailsData: OrderDetailsData, sliderCardType: String) {
        wizardStatManager.orderSliderSwiped(
            orderDetailsData.stationFromCode,
            orderDetailsData.stationToCode,
            orderDetailsData.date,
            sliderCardType
        )
    }

    /**
     * Sends the toolbar title to the host through the output callback; this ViewModel does not
     * keep it as state.
     */
    fun setToolbarTitle(title: String) {
        output.invoke(OrderDetailsOutput.ToolbarTitle(title))
    }
}
