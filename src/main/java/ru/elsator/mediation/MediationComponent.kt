package ru.elsator.mediation

import android.content.Context

/**
 * Medium for loading ads from third parties.
 * To create a new Mediation Component you need to implement this Class to interact with the SDK.
 */
interface MediationComponent {
    /**
     * Medation component ID
     */
    val mediationKey: String

    /**
     * inject required dependencies and dispatch [onDone] once done.
     */
    fun init(context: Context, onDone: () -> Unit)

    /**
     * control whether component should log to logcat
     */
    fun enableLogging(enableLogging: Boolean)

    /**
     * [mediationKey] ссылается на соответствующую реализацию [MediationAdsRepository]
     */
    val repository: MediationAdsRepository
}
