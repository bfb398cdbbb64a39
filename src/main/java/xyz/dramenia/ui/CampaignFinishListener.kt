/*
 * One no-argument callback, writable as a lambda, as CampaignManagerHelper does.
 */
package xyz.dramenia.ui

fun interface CampaignFinishListener {
    fun onCampaignFinished()
}
