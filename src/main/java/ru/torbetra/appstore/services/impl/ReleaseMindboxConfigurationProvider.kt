/*
 * Builds the Mindbox SDK configuration for a given domain, choosing the endpoint id from the
 * mono-app flags on the application context.
 */
package ru.torbetra.appstore.services.impl

import android.content.Context

import cloud.mindbox.mobile_sdk.MindboxConfiguration

import javax.inject.Inject

import ru.torbetra.appstore.services.api.mindbox.MindboxConfigurationProvider
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

/**
 * Mindbox configuration provider
 *
 * @property appContext application context
 */
class ReleaseMindboxConfigurationProvider @Inject constructor(
    private val appContext: Context
) : MindboxConfigurationProvider {

    /**
     * Customers are subscribed once created. The endpoint comes from getEndpointId, so every
     * configuration follows the same context checks.
     */
    override fun getConfiguration(domain: String): MindboxConfiguration {
        return MindboxConfiguration.Builder(appContext, domain, getEndpointId())
            .subscribeCustomerIfCreated(true)
            .build()
    }

    /**
     * Returns endpoint id, which differs for each mono application.
     *
     * @return endpoint id
     */
    override fun getEndpointId(): String {
        // Flags are tested in the order train, avia, bus, etrain, and the first true one wins, so
        // an app with both isMonoTrain and isMonoBus true gets the train endpoint. If the context
        // is not an ApplicationInfoProvider, every safe cast yields null, no comparison equals
        // true, and the PTT endpoint is returned.
        return if ((appContext as? ApplicationInfoProvider)?.isMonoTrain == true) {
            MINDBOX_TRAIN_PROD_ENDPOINT
        } else if ((appContext as? ApplicationInfoProvider)?.isMonoAvia == true) {
            MINDBOX_AVIA_PROD_ENDPOINT
        } else if ((appContext as? ApplicationInfoProvider)?.isMonoBus == true) {
            MINDBOX_BUS_PROD_ENDPOINT
        } else if ((appContext as? ApplicationInfoProvider)?.isMonoEtrain == true) {
            MINDBOX_ETRAINS_PROD_ENDPOINT
        } else {
            MINDBOX_PTT_PROD_ENDPOINT
        }
    }

    private companion object {
        @Deprecated(message = "")
        const val MINDBOX_PTT_PROD_ENDPOINT = "<MINDBOX_PTT_ENDPOINT_ID>"
        @Deprecated(message = "")
        const val MINDBOX_TRAIN_PROD_ENDPOINT = "<MINDBOX_TRAIN_ENDPOINT_ID>"
        @Deprecated(message = "")
        const val MINDBOX_AVIA_PROD_ENDPOINT = "<MINDBOX_AVIA_ENDPOINT_ID>"
        @Deprecated(message = "")
        const val MINDBOX_ETRAINS_PROD_ENDPOINT = "<MINDBOX_ETRAINS_ENDPOINT_ID>"
        @Deprecated(message = "")
        const val MINDBOX_BUS_PROD_ENDPOINT = "<MINDBOX_BUS_ENDPOINT_ID>"
    }
}
