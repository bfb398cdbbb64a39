/*
 * Declares a contract of suspending loaders and plain getters. All but getPackageInfo2 return
 * nullable values, many typed as Any?, so callers must cast and null-check the results.
 */
package ru.telvolin.analytics.sdk2

import android.content.pm.PackageInfo

/**
 * Suspending members can only be called from a coroutine or another suspend function. The getters
 * are ordinary calls.
 */
interface TimeSource2 { suspend fun fetchData():Any?
suspend fun fetchNetworkInfo():Any?
suspend fun loadProfile():Any?
suspend fun runStateMachine():Any?
suspend fun process():Any?
suspend fun loadLevel1():Any?
suspend fun loadResult():Any?
suspend fun fetchConfig():Any?
suspend fun storeData():Any?
fun getAppId():String?
fun getPackageInfo2():PackageInfo
suspend fun loadRecord():Any?
fun getTimeMillis():Long?
suspend fun collect():Any?
fun getDeviceData():Any?
fun getSessionData():Any?
fun getNetworkData():Any?
fun getConfigData():Any?
fun getLocaleData():Any?
fun getTrackingData():Any?
fun getScreenData():Any?
fun getPerformanceData():Any?
fun isOptedOut():Boolean?
fun getHostName():String?
fun getLocale():Any?
fun getSampleRate():Any?
fun getApiKey():Any?
fun getDeviceId():String?
fun getEndpointUrl():Any?
fun isDebugMode():Boolean?
fun getConfigUrl():String?
}
