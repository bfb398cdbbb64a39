/*
 * Turns the GetApps referrer client's callbacks into the result of a suspended call waiting for an
 * Installation. When setup finishes, it reads the referrer only for response code 0 with a ready
 * client, builds the Installation through the owner, and logs every other outcome. Each setup path
 * and a disconnect end by resuming the continuation through resumeIfActive, with the built
 * referrer or null.
 */
package ru.telvolin.analytics.sdk2

import com.miui.referrer.api.GetAppsReferrerClient
import com.miui.referrer.api.GetAppsReferrerStateListener
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The GetAppsReferrerListener class handles the referrer fetch and completion callback.
 */
class GetAppsReferrerListener(
    private val continuation: CancellableContinuation<Installation?>,
    private val client: GetAppsReferrerClient,
    private val owner: InstallReferrerProvider
) : GetAppsReferrerStateListener {
    override fun onGetAppsReferrerSetupFinished(responseCode: Int) {
        // The handling runs as a coroutine in a scope built from the continuation's own context.
        CoroutineScope(continuation.context).launch {
            var referrer: Installation? = null
            when (responseCode) {
                RESULT_OK -> {
                    if (client.isReady()) {
                        // If reading installReferrer throws, the details become null and are still
                        // passed to buildGetAppsReferrer.
                        val details = runCatching {
                            client.installReferrer
                        }.getOrNull()
                        referrer = owner.buildGetAppsReferrer(details)
                    } else {
                        InstallReferrerLogger.logInstallReferrer("is not ready")
                    }
                    // The connection is ended only in the OK branch, whether or not the client was
                    // ready.
                    client.endConnection()
                }

                RESULT_SERVICE_UNAVAILABLE -> {
                    InstallReferrerLogger.logInstallReferrer("error:UNAVAILABLE")
                }

                RESULT_FEATURE_NOT_SUPPORTED -> {
                    InstallReferrerLogger.logInstallReferrer("error:NOT_SUPPORTED")
                }

                else -> {
                    InstallReferrerLogger.logInstallReferrer("unknown response:" + responseCode)
                }
            }
            // Each branch reaches this line, so the waiting caller gets either the built referrer
            // or null.
            continuation.resumeIfActive(referrer)
        }
    }

    override fun onGetAppsServiceDisconnected() {
        InstallReferrerLogger.logInstallReferrer("connection lost", null)
        continuation.resumeIfActive(null)
    }

    companion object {
        /**
         * Any response code other than these three goes to the else branch and is logged with its
         * number.
         */
        private const val RESULT_OK: Int = 0
        private const val RESULT_SERVICE_UNAVAILABLE: Int = 1
        private const val RESULT_FEATURE_NOT_SUPPORTED: Int = 2
    }
}
