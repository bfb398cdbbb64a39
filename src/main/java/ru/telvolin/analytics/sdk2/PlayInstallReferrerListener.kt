/*
 * Bridges the install referrer client's callbacks to a suspended caller by resuming its
 * continuation with a built referrer or null. A setup result is handled in a new coroutine. For an
 * OK response, that coroutine reads the referrer if the client is ready, maps it and closes the
 * connection. Every other code is logged and yields null. A lost connection resumes with null
 * straight away.
 */
package ru.telvolin.analytics.sdk2

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.OK
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvolin.analytics.sdk2.InstallReferrerLogger.logInstallReferrer

class PlayInstallReferrerListener(
    private val continuation: CancellableContinuation<Installation?>,
    private val client: InstallReferrerClient,
    private val mapper: InstallReferrerSource,
) : InstallReferrerStateListener {
    override fun onInstallReferrerServiceDisconnected() {
        logInstallReferrer("connection lost", null)
        // Uses the same resumeIfActive path as setup, so whichever callback comes first can end
        // the wait.
        continuation.resumeIfActive(null)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Launched on the continuation's context, so this work inherits that context's job and is
        // cancelled along with the waiting caller.
        CoroutineScope(continuation.context).launch {
            val installReferrer = when (responseCode) {
                OK -> {
                    if (client.isReady) {
                        mapper.buildReferrer(
                            runCatching {
                                // Reading the referrer can throw; a failure passes null to the
                                // mapper instead of ending the coroutine.
                                client.installReferrer
                            }.getOrNull()
                        )
                    } else {
                        logInstallReferrer("is not ready")
                        null
                    }.also {
                        // The connection is closed whether or not the client was ready, and any
                        // failure while closing is ignored.
                        runCatching { client.endConnection() }
                    }
                }

                FEATURE_NOT_SUPPORTED -> {
                    logInstallReferrer("error:NOT_SUPPORTED")
                    null
                }

                SERVICE_UNAVAILABLE -> {
                    logInstallReferrer("error:UNAVAILABLE")
                    null
                }

                DEVELOPER_ERROR -> {
                    logInstallReferrer("error:DEVELOPER_ERROR")
                    null
                }

                SERVICE_DISCONNECTED -> {
                    logInstallReferrer("error:DISCONNECTED")
                    null
                }

                else -> {
                    logInstallReferrer("unknown response:$responseCode")
                    null
                }
            }

            continuation.resumeIfActive(installReferrer)
        }
    }
}
