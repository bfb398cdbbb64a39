/*
 * Extends AppStoreServicesApi with push WorkerFactories and reads or writes itself through the
 * shared holder.
 */
package ru.torbetra.appstore.services.impl

import androidx.work.WorkerFactory

import ru.torbetra.appstore.services.api.AppStoreServicesApi

interface AppStoreServicesSetupApi : AppStoreServicesApi {

    val pushWorkerFactories: List<WorkerFactory>

    companion object {

        fun require(): AppStoreServicesSetupApi {
            // The cast holds only if the holder was filled through set below.
            return AppStoreServicesApi.Holder.require() as AppStoreServicesSetupApi
        }

        internal fun set(setupApi: AppStoreServicesSetupApi) {
            AppStoreServicesApi.Holder.set(setupApi)
        }
    }
}
