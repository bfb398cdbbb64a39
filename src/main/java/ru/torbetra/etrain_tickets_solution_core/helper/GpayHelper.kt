/*
 * Declares the Google Pay steps: a readiness check reported through a callback, starting a payment
 * for a price from an activity, and reading the token from the result.
 */
package ru.torbetra.etrain_tickets_solution_core.helper

import android.app.Activity

import com.google.android.gms.wallet.PaymentData

import org.json.JSONException

interface GpayHelper {

    fun checkGooglePayReady(onResultAction: (Boolean) -> Unit)

    fun requestGpayPayment(totalPrice: String, handlerActivity: Activity)

    @Throws(JSONException::class)
    fun getPaymentToken(paymentData: PaymentData): String

}
