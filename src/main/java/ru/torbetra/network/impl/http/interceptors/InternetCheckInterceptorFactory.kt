/*
 * Builds the internet-check interceptor around the system ConnectivityManager; each create call
 * returns a new interceptor.
 */
package ru.torbetra.network.impl.http.interceptors

import android.content.Context
import android.net.ConnectivityManager

import androidx.core.content.ContextCompat

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor

@Singleton
class InternetCheckInterceptorFactory @Inject constructor(
  private val context: Context
) {
  fun create(): InternetCheckInterceptor {
    val connectivityManager =
      ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!
    return InternetCheckInterceptor(connectivityManager)
  }
}
