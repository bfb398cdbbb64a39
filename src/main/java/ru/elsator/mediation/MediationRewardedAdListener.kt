/*
 * Adds a parameterless reward callback to the general mediation ad listener.
 */
package ru.elsator.mediation

interface MediationRewardedAdListener : MediationAdListener {
    fun onReward()
}
