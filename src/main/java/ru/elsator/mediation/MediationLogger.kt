/*
 * Receives warning messages; rewarded and interstitial loader factories get a supplier of it.
 */
package ru.elsator.mediation

interface MediationLogger {
    fun w(msg: String)
}
