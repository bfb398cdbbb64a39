package ru.torbetra.etrain_tickets_solution_core.data.model.result

import com.google.android.gms.wallet.PaymentData

/**
 * Результат обработки события GooglePay
 **/
sealed class GpayResult {
    /** Успешное событие выбора способа оплаты GooglePay **/
    data class Success(val paymentData: PaymentData?) : GpayResult()

    /** Выбор метода оплаты в окне GooglePay был отменен */
    object Cancel : GpayResult()

    /** Ошибка выбора метода оплаты в окне GooglePay */
    data class Error(
        val statusCode: Int,
        val statusMessage: String,
    ) : GpayResult()
}
