/*
 * Reads the Google Play install referrer and reports it through a callback. Each provide call
 * builds its own client, starts a connection, and on an OK setup wraps the referrer string in an
 * InstallReferrerInfo with source GOOGLE. The connection is closed once setup handling finishes.
 * onSuccess receives null for non-OK codes, and it is never called if reading the referrer throws;
 * that failure is only logged.
 */
package ru.torbetra.appstore.services.google

import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

import javax.inject.Inject

import ru.torbetra.appstore.services.api.installref.InstallReferrerInfo
import ru.torbetra.appstore.services.api.installref.InstallReferrerInfoProvider
import ru.torbetra.appstore.services.api.installref.InstallReferrerSource

import timber.log.Timber

internal class GoogleInstallReferrerInfoProviderImpl @Inject constructor(
    private val appContext: Context
) : InstallReferrerInfoProvider {

    /**
     * Builds a new client on every access; provide takes one per call.
     */
    private val client: InstallReferrerClient
        get() = InstallReferrerClient.newBuilder(appContext).build()

    override fun provide(onSuccess: (info: InstallReferrerInfo?) -> Unit) {
        // The getter is read once into a local, so the listener reads from and ends the same
        // client it connected.
        val client = this.client
        client.startConnection(
            object : InstallReferrerStateListener {

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // For any other response code onSuccess is called with null.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        runCatching {
                            val source = InstallReferrerSource.GOOGLE
                            // Anything thrown here or by onSuccess itself is caught by runCatching
                            // and logged, never rethrown.
                            val sessionReferrerUrl = client.installReferrer.installReferrer

                            onSuccess(InstallReferrerInfo(source, sessionReferrerUrl))
                        }.onFailure { e ->
                            Timber.e(e, "Failed to get install referrer")
                        }
                    } else {
                        onSuccess(null)
                    }

                    // The connection is ended after both branches, including when reading the
                    // referrer failed.
                    client.endConnection()
                }

                // A service disconnect neither retries nor calls onSuccess.
                override fun onInstallReferrerServiceDisconnected() {
                    // no op
                }
            }
        )
    }
}
