/*
 * Reads install attribution from the Play install referrer client and converts it into an
 * Installation. process hands the continuation, the client and this source to
 * PlayInstallReferrerListener, which is left to resume it. buildReferrer maps referrer details to
 * the result.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * InstallReferrer library implementation of Attribution source
 * @param context - used to build the [InstallReferrerClient]
 */
public class InstallReferrerSource(
    private val context: Context
) : InstallDataSource {

    public override suspend fun process(): Installation? {
        return suspendCancellableCoroutine { cont ->
            try {
                InstallReferrerClient.newBuilder(context)
                    .build()
                    .also { client ->
                        client.startConnection(PlayInstallReferrerListener(cont, client, this))
                    }
            } catch (error: Throwable) {
                // If building the client or starting the connection fails, the error is logged and
                // process ends with null instead of throwing.
                InstallReferrerLogger.logInstallReferrer("build client error", error)
                cont.resumeIfActive(null)
            }
        }
    }

    /**
     * Null details give null. Null referrer or version strings become empty, and the timestamps
     * and instant flag become their string forms, so a timestamp of 0 becomes "0".
     */
    internal fun buildReferrer(referrer: ReferrerDetails?): Installation? = if (referrer != null) {
        Installation(
            InstallStore.GOOGLE,
            referrer.installReferrer ?: "",
            referrer.referrerClickTimestampSeconds.toString(),
            referrer.referrerClickTimestampServerSeconds.toString(),
            referrer.installBeginTimestampSeconds.toString(),
            referrer.installBeginTimestampServerSeconds.toString(),
            referrer.installVersion ?: "",
            referrer.googlePlayInstantParam.toString(),
        )
    } else null
}
