/*
 * Gets the install referrer result and hands it to a waiting coroutine. On setup, the response
 * code is handled in a coroutine launched in the continuation's context. Only code 0 with a ready
 * client produces an Installation, built by InstallReferrerProvider. All other codes are logged
 * and give null. A lost service connection also gives null.
 */
package ru.telvolin.analytics.sdk2

import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient
import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InstallReferrerListener(
        private val continuation: CancellableContinuation<Installation?>,
        private val client: InstallReferrerClient,
        private val provider: InstallReferrerProvider
    ) : InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(i: Int) {
            CoroutineScope(continuation.context).launch {
                var result: Installation? = null
                // Codes -1, 1, 2 and 3 get their own log text, and any other code is logged with
                // its number.
                when (i) {
                    -1 -> InstallReferrerLogger.logInstallReferrer("error:DISCONNECTED")
                    0 -> {
                        if (client.isReady()) {
                            // If getInstallReferrer throws, buildGalaxyReferrer gets null instead
                            // of the exception.
                            result = provider.buildGalaxyReferrer(
                                runCatching {
                                    client.getInstallReferrer()
                                }.getOrNull()
                            )
                        } else {
                            InstallReferrerLogger.logInstallReferrer("is not ready")
                        }
                        // The connection is closed only in the code 0 branch, whether or not the
                        // client was ready.
                        client.endConnection()
                    }
                    1 -> InstallReferrerLogger.logInstallReferrer("error:UNAVAILABLE")
                    2 -> InstallReferrerLogger.logInstallReferrer("error:NOT_SUPPORTED")
                    3 -> InstallReferrerLogger.logInstallReferrer("error:DEVELOPER_ERROR")
                    else -> InstallReferrerLogger.logInstallReferrer("unknown response:$i")
                }
                // The result is passed through resumeIfActive.
                continuation.resumeIfActive(result)
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            InstallReferrerLogger.logInstallReferrer("connection lost", null)
            // Passes null to the same continuation through resumeIfActive.
            continuation.resumeIfActive(null)
        }

    }
