/*
 * Declares an install-referrer store whose current CrashStaticData is read through a StateFlow,
 * whose other values go out on a mutable shared flow, and whose suspend operations load, save,
 * refresh and fetch the referrer.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

internal interface InstallReferrerRepository {
    val stateFlow: StateFlow<CrashStaticData>

    val referrerUrl: String?

    val installReferrerFlow: MutableSharedFlow<Any>

    suspend fun refresh()

    suspend fun flush()

    suspend fun reset()

    suspend fun load()

    suspend fun save()

    suspend fun setEnabled(enabled: Boolean)

    suspend fun requestInstallReferrer()

    suspend fun fetchInstallReferrer()

    suspend fun storeInstallReferrer(referrer: String?)

    suspend fun collectEvents()
}
