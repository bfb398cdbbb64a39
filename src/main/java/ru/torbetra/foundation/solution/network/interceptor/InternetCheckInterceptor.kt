/*
 * Fails requests fast with NoInternetException when the device reports no suitable network. It
 * also turns low-level connection errors that look like lost connectivity into the same exception,
 * while other IO errors propagate unchanged.
 */
package ru.torbetra.foundation.solution.network.interceptor

import android.net.ConnectivityManager
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.solution.network.extensions.isConnected

public class InternetCheckInterceptor @Inject constructor(
    private val connectivityManager: ConnectivityManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        if (connectivityManager.isConnected()) {
            try {
                chain.proceed(chain.request())
            } catch (exceptionThrowable: IOException) {
                // Host lookup failures and unreachable-network connects are reported as the shared
                // no-internet error.
                if (exceptionThrowable.isNoInternetLike()) {
                    throw NoInternetException
                } else {
                    throw exceptionThrowable
                }
            }
        } else {
            throw NoInternetException
        }
}
