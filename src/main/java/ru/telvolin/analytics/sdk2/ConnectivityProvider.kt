package ru.telvolin.analytics.sdk2

import android.content.Context
import android.net.ConnectivityManager

/**
 * Предоставляет доступ к ConnectivityManager через контекст приложения.
 */
class ConnectivityProvider(val appContext: Context) {
	val context: Context get() = appContext

	/**
	 * Function responsible for getting ConnectivityManager.
	 */
	fun getConnectivityManager(): ConnectivityManager? {
		// The as? cast yields null instead of throwing when the service is missing or of another
		// type.
		return appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
	}
}
