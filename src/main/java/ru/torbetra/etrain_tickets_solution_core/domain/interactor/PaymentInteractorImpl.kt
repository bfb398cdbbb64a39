/*
 * Books an order and then asks for a card payment link, or turns an order into a locally stored
 * ticket. getPaymentUrl converts payment data to booking data and books it through the repository.
 * After a successful booking it sends a payment request with the return deep links and a theme
 * name. API errors from either booking or payment come back as CardPaymentResult.Error values
 * rather than as stream errors. createAndSaveTicket maps the order to a ticket, stamps the
 * purchase time, saves it, and emits the same ticket once the save completes.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.interactor

import io.reactivex.Observable
import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentMapper
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsMapper
import ru.torbetra.etrain_tickets_solution_core.data.model.CardParams
import ru.torbetra.etrain_tickets_solution_core.data.model.Order
import ru.torbetra.etrain_tickets_solution_core.data.model.PaymentRequestData
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.result.BookingRequestResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.CardPaymentResult
import ru.torbetra.etrain_tickets_solution_core.data.model.result.PaymentRequestResult
import ru.torbetra.etrain_tickets_solution_core.data.repository.PaymentRepository
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentAnalyticsData
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo

/**
 * Реализация интеракта для получения ссылки на оплату заказа
 */
class PaymentInteractorImpl(
  private val paymentRepository: PaymentRepository,
  private val localTicketsRepo: LocalTicketsRepo,
  private val paymentMapper: PaymentMapper,
  private val ticketsMapper: TicketsMapper
) : PaymentInteractor {

  override fun getPaymentUrl(
    orderPaymentData: OrderPaymentData,
    isDarkTheme: Boolean
  ): Single<CardPaymentResult> {
    // bookOrder emits exactly one item, because its source is Observable.just, so singleOrError
    // turns that item into the Single result.
    return bookOrder(orderPaymentData)
      .flatMapSingle { proceedCardPayment(it, orderPaymentData, isDarkTheme) }
      .singleOrError()
  }

  override fun createAndSaveTicket(order: Order?): Single<Ticket> {
    return Single.just(order)
      .map { ticketsMapper.fromOrder(it) }
      .map {
        it.apply {
          // apply changes the ticket that was just mapped and returns it. The time is taken when
          // mapping runs, in milliseconds since the epoch.
          purchaseTimeStamp = System.currentTimeMillis()
        }
      }
      .flatMap { ticket ->
        localTicketsRepo
          .saveTicket(ticket)
          .toSingleDefault(ticket)
      }
  }

  /**
   * The source has only one item, so switchMapSingle here amounts to a single booking call.
   */
  private fun bookOrder(orderPaymentData: OrderPaymentData): Observable<BookingRequestResult> {
    return Observable.just(orderPaymentData)
      .map(paymentMapper::convertPaymentToBookingData)
      .switchMapSingle { bookingData -> paymentRepository.bookOrder(bookingData) }
  }

  private fun proceedCardPayment(
    result: BookingRequestResult,
    orderPaymentData: OrderPaymentData,
    isDarkTheme: Boolean
  ): Single<CardPaymentResult> {
    // If booking fails, its API error message becomes the payment error, and no payment request is
    // sent.
    return when (result) {
      is BookingRequestResult.Success -> payOrderWithCard(result.order, orderPaymentData, isDarkTheme)
      is BookingRequestResult.ApiError -> Single.just(result.apiErrorData.message.let { CardPaymentResult.Error(it) })
    }
  }

  private fun payOrderWithCard(
    order: Order,
    orderPaymentData: OrderPaymentData,
    isDarkTheme: Boolean
  ): Single<CardPaymentResult> {
    // The order hash from the booking response identifies the order. The payment type string comes
    // from the mapper.
    return paymentRepository.payOrder(
      PaymentRequestData(
        hash = order.hash,
        type = paymentMapper.paymentTypeToString(orderPaymentType = orderPaymentData.orderPaymentType),
        cardParams = CardParams(
          successUrl = SUCCESS_URL,
          failUrl = FAIL_URL,
          cancelUrl = CANCEL_URL
        ),
        themeTemplate = isDarkTheme.convertThemeSubject()
      )
    )
      .map {
        it.handleCardPaymentRequestResult(order = order, paymentAnalyticsData = orderPaymentData.analyticsData)
      }
  }

  private fun PaymentRequestResult.handleCardPaymentRequestResult(
    order: Order,
    paymentAnalyticsData: OrderPaymentAnalyticsData
  ): CardPaymentResult = when (this) {
    is PaymentRequestResult.Success -> {
      // A success that carries no payment card or no URL is reported as an Error with an empty
      // message.
      paymentCard?.paymentUrl?.let {
        CardPaymentResult.Success(paymentUrl = it, order = order, paymentAnalyticsData = paymentAnalyticsData)
      } ?: CardPaymentResult.Error("")
    }
    is PaymentRequestResult.ApiError -> CardPaymentResult.Error(apiErrorData.message)
  }

  /**
   * true becomes "dark" and false becomes "light". For example, getPaymentUrl(data, true) sends
   * themeTemplate "dark".
   */
  private fun Boolean.convertThemeSubject(): String = if (this) "dark" else "light"
}
