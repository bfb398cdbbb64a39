/*
 * Styling hooks for the instream player, used as the receiver of InstreamAd.customize.
 */
package ru.elsator.ads.instream

interface CustomPlayer {
    fun setBackground(color: Int)
    fun setLoaderRes(background: Int, drawable: Int)
    fun setProgressBarColor(color: Int)
    fun showProgressBar(show: Boolean)
}
