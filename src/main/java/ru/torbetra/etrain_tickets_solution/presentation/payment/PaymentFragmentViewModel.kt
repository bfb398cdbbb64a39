/*
 * Drives the payment screen. getPaymentUrl turns the interactor's CardPaymentResult into a
 * PaymentFragmentViewState, which it publishes through screenState. The other methods send
 * PaymentOutput events to the owner's output callback. Rx work runs on the io scheduler and
 * results arrive on the main thread. All subscriptions share one CompositeDisposable, which
 * onCleared clears. Payment failure and payment success are reported to TicketsStatManager.
 */
package ru.torbetra.etrain_tickets_solution.presentation.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.torbetra.etrain_tickets_solution.analytics.userway.PaymentScreenAnalytics
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution_core.data.model.Order
import ru.torbetra.etrain_tickets_solution_core.data.model.result.CardPaymentResult
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData

class PaymentFragmentViewModel(
    private val output: (PaymentOutput) -> Unit,
    private val paymentInteractor: PaymentInteractor,
    private val ticketsStatManager: TicketsStatManager,
    private val paymentScreenAnalytics: PaymentScreenAnalytics
) : ViewModel() {
    private val innerState: MutableLiveData<PaymentFragmentViewState> = MutableLiveData()
    val screenState: LiveData<PaymentFragmentViewState> = innerState
    /**
     * Holds every chain started here, so clearing it stops late callbacks from reaching output or
     * the state.
     */
    private val disposables = CompositeDisposable()

    /**
     * [onLoaded] метод переводит экран в состояние [PaymentFragmentViewState.Loaded].
     */
    fun onLoaded() {
        // postValue may be called from any thread, but the state is applied on the main thread
        // later, after any value set directly meanwhile.
        innerState.postValue(PaymentFragmentViewState.Loaded)
    }

    /**
     * [setToolbarTitle] - Метод меняет заголовок на тулбаре.
     */
    fun setToolbarTitle(title: String) {
        output(PaymentOutput.ToolbarTitle(title))
    }

    /**
     * [getPaymentUrl] Метод запрашивает URL для открытия экрана оплаты.
     */
    fun getPaymentUrl(orderPaymentData: OrderPaymentData, isDarkTheme: Boolean): Boolean =
        disposables.add(
            paymentInteractor.getPaymentUrl(orderPaymentData, isDarkTheme)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs on the thread calling getPaymentUrl, which must be the main thread
                    // because LiveData value assignment demands it. The method returns
                    // disposables.add, which is false only once the container is disposed.
                    innerState.value = PaymentFragmentViewState.Loading
                }
                .doOnError {
                    // The error then reaches the subscribe error handler, which only prints it, so
                    // this state is the screen's sole sign of failure.
                    innerState.value = PaymentFragmentViewState.ApiError(it.message)
                }
                .map { paymentResult: CardPaymentResult ->
                    handleCardPaymentResult(paymentResult)
                }.cast(PaymentFragmentViewState::class.java)
                .subscribe(
                    {
                        innerState.value = it
                    },
                    { throwable ->
                        throwable.printStackTrace()
                    }
                )
        )


    /**
     * Called inside map after observeOn, so it runs on the main thread. Success first sends
     * billing analytics for the order, then yields ShowPaymentScreen with the URL and order. Error
     * yields ApiError with its message.
     */
    internal fun handleCardPaymentResult(
        paymentResult: CardPaymentResult
    ): PaymentFragmentViewState = when (paymentResult) {
        is CardPaymentResult.Success -> {
            paymentScreenAnalytics.sendEtrainBilling(
                paymentResult.order,
                paymentResult.paymentAnalyticsData
            )
            PaymentFragmentViewState.ShowPaymentScreen(
                paymentResult.paymentUrl, paymentResult.order
            )
        }

        is CardPaymentResult.Error -> {
            PaymentFragmentViewState.ApiError(paymentResult.message)
        }
    }

    /**
     * [onApiError] Метод передаёт наружу ошибку, связанную с Api.
     */
    fun onApiError(message: String) {
        output(
            PaymentOutput.ApiError(
                message
            )
        )
    }

    /**
     * [onPaymentError] Метод вызывается в случае когда оплата не завершилась успешно.
     */
    fun onPaymentError(url: String, orderPaymentData: OrderPaymentData?) {
        // This doOnSubscribe sits before subscribeOn, so paymentFail runs on the io thread. output
        // is then called on the main thread with the URL wrapped in PaymentError.
        disposables.add(
            Single.just(
                url
            )
                .doOnSubscribe {
                    with(orderPaymentData) {
                        // A null orderPaymentData, or null fields in it, are reported as 0 station
                        // codes and empty date and type strings.
                        ticketsStatManager.paymentFail(
                            this?.stationFromCode ?: 0,
                            this?.stationToCode ?: 0,
                            this?.date ?: "",
                            this?.orderPaymentType?.name ?: ""
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    PaymentOutput.PaymentError(
                        it
                    )
                }
                .subscribe(
                    {
                        output(
                            it
                        )
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * [onPaymentSuccess] Метод вызывается в случае когда оплата завершилась успешно.
     */
    fun onPaymentSuccess(orderPaymentData: OrderPaymentData?, order: Order?) {
        // Stats are sent on subscribe, before the ticket is saved, so success is counted even if
        // createAndSaveTicket fails. On that failure the error goes out through output as ApiError.
        disposables.add(
            paymentInteractor.createAndSaveTicket(order).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Placed after observeOn, this runs on the thread calling onPaymentSuccess,
                    // before the ticket save starts, with the same null fallbacks as
                    // onPaymentError.
                    ticketsStatManager.paymentSuccess(
                        orderPaymentData?.stationFromCode ?: 0,
                        orderPaymentData?.stationToCode ?: 0,
                        orderPaymentData?.date ?: "",
                        orderPaymentData?.orderPaymentType?.name ?: "",
                        order?.hash ?: ""
                    )
                }.map { ticketOverview ->
                    PaymentOutput.Success(
                        ticketOverview,
                        orderPaymentData?.analyticsData
                    )
                }
                .subscribe(
                    {
                        // Success carries the saved ticket overview and analyticsData;
                        // analyticsData is null when orderPaymentData is null.
                        output(
                            it
                        )
                    },
                    {
                        it.printStackTrace()
                        // A null error message is passed on as an empty string.
                        onApiError(it.message.orEmpty())
                    }
                )
        )

    }

    override fun onCleared() {
        // Disposes every running chain, so payment and ticket results that arrive later are
        // dropped.
        disposables.clear()
    }
}
