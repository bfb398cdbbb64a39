/*
 * A Gson-decoded price entry whose four fields, amount included, are all kept as JSON strings.
 */
package ru.torbetra.etrains.data.models.response.routeschedulenew

import com.google.gson.annotations.SerializedName

data class Price(
        @SerializedName("amount")
        val amount: String,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("tariffType")
        val tariffType: String,
        @SerializedName("paymentType")
        val paymentType: String
)
