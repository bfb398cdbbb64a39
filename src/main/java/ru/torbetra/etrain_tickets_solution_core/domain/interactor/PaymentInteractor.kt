package ru.torbetra.etrain_tickets_solution_core.domain.interactor

import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution_core.data.model.Order
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.result.CardPaymentResult
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentData

/**
 * Интерактор для получения ссылки на оплату заказа
 */
interface PaymentInteractor {

  /**
   * Получить ссылку на оплату заказа с помощью карты
   * В случае успеха результат содержит ссылку для перехода на страницу оплаты
   */
  fun getPaymentUrl(orderPaymentData: OrderPaymentData, isDarkTheme: Boolean): Single<CardPaymentResult>

  /**
   * Создать билет из заказа и сохранить в базу
   */
  fun createAndSaveTicket(order: Order?): Single<Ticket>
}
