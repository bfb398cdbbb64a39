/*
 * Parses the order payment buttons configuration from JSON with the injected Gson, turning every
 * parse failure into the Empty value.
 */
package ru.torbetra.etrains.data.mappers.payment_buttons_config

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.etrains.domain.model.OrderPaymentButtonsConfig

class OrderPaymentButtonsConfigMapperImpl @Inject constructor(
    private val gson: Gson,
) : OrderPaymentButtonsConfigMapper {

    /**
     * @param jsonData is string json that contains the data in the [OrderPaymentButtonsConfig.Data]
     */
    override fun map(jsonData: String): OrderPaymentButtonsConfig {
        // Blank input, malformed JSON and a null parse result all yield Empty, so callers get no
        // parse exception from bad data.
        return try {
            // The IllegalArgumentException thrown here on blank text is caught below.
            require(jsonData.isNotBlank())
            gson.fromJson(
                jsonData,
                OrderPaymentButtonsConfig.Data::class.java,
            ) ?: OrderPaymentButtonsConfig.Empty
        } catch (e: Exception) {
            OrderPaymentButtonsConfig.Empty
        }
    }
}
