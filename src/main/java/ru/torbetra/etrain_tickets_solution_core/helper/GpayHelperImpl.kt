/*
 * Builds Google Pay request JSON and uses a PaymentsClient for the two steps of a card payment.
 * The readiness check sends a request that lists the card method and passes a Boolean to the
 * callback. The payment request adds transaction and merchant info, and AutoResolveHelper shows
 * the payment sheet. Its result goes back to the given activity under
 * GOOGLE_PAY_PAYMENT_REQUEST_CODE, and the caller then passes the PaymentData to getPaymentToken.
 * The JSON templates live in the companion object and are shared by all instances: each check
 * changes the ready-to-pay template in place, while each payment request is built on a fresh copy.
 */
package ru.torbetra.etrain_tickets_solution_core.helper

import android.app.Activity

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("ktlint:standard:backing-property-naming")
class GpayHelperImpl(private val paymentsClient: PaymentsClient) : GpayHelper {

    override fun checkGooglePayReady(onResultAction: (Boolean) -> Unit) {
        val isReadyToPayJson = getIsReadyToPayRequest() ?: onResultAction(false)
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        // The result starts as false and becomes true only when the task ends without an exception
        // and yields true; a null result stays false.
        paymentsClient.isReadyToPay(request)
            .addOnCompleteListener { task ->
                var result = false
                // getResult can still throw for a failed task, so both exception types are
                // swallowed and leave the result false, and the listener still calls the callback.
                try {
                    if (task.exception == null) {
                        result = task.getResult() ?: false
                    }
                } catch (_: ApiException) {
                } catch (_: RuntimeExecutionException) {
                }
                onResultAction(result)
            }
    }

    override fun requestGpayPayment(
        totalPrice: String,
        handlerActivity: Activity,
    ) {
        // If building the JSON throws, no task is started and the caller gets no result at all.
        val paymentDataRequestJson = getPaymentDataRequest(totalPrice) ?: return
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        val loadPaymentDataTask = paymentsClient.loadPaymentData(request)
        // resolveTask shows the payment sheet and later sends the outcome to handlerActivity's
        // onActivityResult with request code 777, so that activity must check for this code.
        AutoResolveHelper.resolveTask(loadPaymentDataTask, handlerActivity, GOOGLE_PAY_PAYMENT_REQUEST_CODE)
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the response JSON; if any of these
     * levels is missing, it throws JSONException, which callers must handle.
     */
    @Throws(JSONException::class)
    override fun getPaymentToken(paymentData: PaymentData): String =
        JSONObject(paymentData.toJson())
            .getJSONObject(PAYMENT_METHOD_DATA)
            .getJSONObject(TOKENIZATION_DATA)
            .getString(TOKEN)

    private fun getIsReadyToPayRequest(): JSONObject? =
        try {
            // Changes the shared companion template instead of a copy. put replaces the same key
            // each time, so repeated checks never add extra methods. The card method placed here
            // already includes the tokenization specification.
            isReadyToPayRequest.put(ALLOWED_PAYMENT_METHODS, JSONArray().put(baseCardPaymentMethod))
            isReadyToPayRequest
        } catch (_: JSONException) {
            null
        }

    private fun getPaymentDataRequest(price: String): JSONObject? =
        try {
            // Rebuilding from the string form of baseRequest gives a fresh object on each call, so
            // the added keys never reach baseRequest or other requests.
            JSONObject(baseRequest.toString()).apply {
                put(ALLOWED_PAYMENT_METHODS, JSONArray().put(cardPaymentMethod))
                put(TRANSACTION_INFO, getTransactionInfo(price))
                put(MERCHANT_INFO, merchantInfo)
            }
        } catch (_: JSONException) {
            null
        }

    /**
     * The price string is sent unchanged: for example, "350.00" becomes totalPrice "350.00" with
     * status FINAL, country RU and currency RUB; nothing here checks its format.
     */
    private fun getTransactionInfo(price: String) =
        JSONObject().apply {
            put(TOTAL_PRICE, price)
            put(TOTAL_PRICE_STATUS, FINAL)
            put(COUNTRY_CODE_KEY, COUNTRY_CODE_VALUE)
            put(CURRENCY_CODE_KEY, CURRENCY_CODE_VALUE)
        }

    companion object {
        /**
         * Public so that the handler activity can match it in onActivityResult.
         */
        const val GOOGLE_PAY_PAYMENT_REQUEST_CODE = 777

        private const val API_VERSION = "apiVersion"
        private const val API_VERSION_MINOR = "apiVersionMinor"
        private const val ALLOWED_PAYMENT_METHODS = "allowedPaymentMethods"
        private const val TYPE = "type"
        private const val PARAMETERS = "parameters"
        private const val CARD = "CARD"
        private const val ALLOWED_AUTH_METHODS = "allowedAuthMethods"
        private const val ALLOWED_CARD_NETWORKS = "allowedCardNetworks"
        private const val BILLING_ADDRESS_REQUIRED = "billingAddressRequired"
        private const val BILLING_ADDRESS_PARAMETERS = "billingAddressParameters"
        private const val FORMAT = "format"
        private const val FULL = "FULL"
        private const val PAYMENT_GATEWAY = "PAYMENT_GATEWAY"
        private const val TOKENIZATION_SPECIFICATION = "tokenizationSpecification"
        private const val TOTAL_PRICE = "totalPrice"
        private const val TOTAL_PRICE_STATUS = "totalPriceStatus"
        private const val FINAL = "FINAL"
        private const val COUNTRY_CODE_KEY = "countryCode"
        private const val COUNTRY_CODE_VALUE = "RU"
        private const val TRANSACTION_INFO = "transactionInfo"
        private const val CURRENCY_CODE_KEY = "currencyCode"
        private const val CURRENCY_CODE_VALUE = "RUB"
        private const val MERCHANT_INFO = "merchantInfo"
        private const val MERCHANT_NAME_KEY = "merchantName"
        private const val MERCHANT_NAME_VALUE = "acmerail"
        private const val PAYMENT_METHOD_DATA = "paymentMethodData"
        private const val TOKENIZATION_DATA = "tokenizationData"
        private const val TOKEN = "token"

        private const val VISA_NETWORK = "VISA"
        private const val MASTERCARD_NETWORK = "MASTERCARD"
        private val SUPPORTED_NETWORKS = listOf(MASTERCARD_NETWORK, VISA_NETWORK)
        /**
         * CRYPTOGRAM_METHOD is declared further down, but as a const val it is a compile-time
         * constant, so this list still gets its value.
         */
        private val SUPPORTED_METHODS = listOf(CRYPTOGRAM_METHOD)

        private const val CRYPTOGRAM_METHOD = "CRYPTOGRAM_3DS"

        private val allowedCardAuthMethods = JSONArray(SUPPORTED_METHODS)

        private val allowedCardNetworks = JSONArray(SUPPORTED_NETWORKS)

        private val baseRequest =
            JSONObject().apply {
                // The version fields shared by both kinds of request; the other requests are
                // copied from this object, and it is never changed itself.
                put(API_VERSION, 2)
                put(API_VERSION_MINOR, 0)
            }

        private val merchantInfo = JSONObject().put(MERCHANT_NAME_KEY, MERCHANT_NAME_VALUE)

        /**
         * Card method that accepts only 3DS cryptogram auth on Mastercard and Visa and requires a
         * full billing address; the tokenization specification is added to this same object
         * further down.
         */
        private val baseCardPaymentMethod =
            JSONObject().apply {
                put(TYPE, CARD)
                put(
                    PARAMETERS,
                    JSONObject().apply {
                        put(ALLOWED_AUTH_METHODS, allowedCardAuthMethods)
                        put(ALLOWED_CARD_NETWORKS, allowedCardNetworks)
                        put(BILLING_ADDRESS_REQUIRED, true)
                        put(
                            BILLING_ADDRESS_PARAMETERS,
                            JSONObject().apply {
                                put(FORMAT, FULL)
                            },
                        )
                    },
                )
            }

        private val PAYMENT_GATEWAY_TOKENIZATION_NAME = "acmerail"
        private val GATEWAY = "gateway"
        private val GATEWAY_MERCHANT_ID_KEY = "gatewayMerchantId"
        private val GATEWAY_MERCHANT_ID_VALUE = "YOUR_GATEWAY_MERCHANT_ID"
        private val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS =
            mapOf(
                GATEWAY to PAYMENT_GATEWAY_TOKENIZATION_NAME,
                GATEWAY_MERCHANT_ID_KEY to GATEWAY_MERCHANT_ID_VALUE,
            )

        private val tokenizationSpecification =
            JSONObject().apply {
                put(TYPE, PAYMENT_GATEWAY)
                put(
                    PARAMETERS,
                    JSONObject(PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS),
                )
            }

        // put() returns baseCardPaymentMethod itself, so both share the tokenization specification
        private val cardPaymentMethod = baseCardPaymentMethod.put(TOKENIZATION_SPECIFICATION, tokenizationSpecification)

        /**
         * Parsed from the string form of baseRequest, so it is a separate object. It must come
         * after baseRequest because companion properties are initialised in declaration order.
         */
        private val isReadyToPayRequest = JSONObject(baseRequest.toString())
    }
}
