/*
 * Reads the payment buttons configuration as a string from remote config under a fixed key and
 * hands it to the mapper, which builds the domain OrderPaymentButtonsConfig anew on each call.
 */
package ru.torbetra.etrains.data.repos

import javax.inject.Inject

import ru.torbetra.etrains.data.mappers.payment_buttons_config.OrderPaymentButtonsConfigMapper
import ru.torbetra.etrains.domain.model.OrderPaymentButtonsConfig
import ru.torbetra.etrains.domain.repo.OrderPaymentButtonsConfigRepo
import ru.torbetra.etrains.helpers.remote.RemoteConfig

internal class OrderPaymentButtonsConfigRepoImpl @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val mapper: OrderPaymentButtonsConfigMapper
) : OrderPaymentButtonsConfigRepo {

    override fun getOrderPaymentButtonsConfig(): OrderPaymentButtonsConfig {
        val json = remoteConfig.getString("order_payment_buttons_config")
        return mapper.map(json)
    }
}
