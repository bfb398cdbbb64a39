/*
 * Read-only details of one video in an instream ad, passed to playback callbacks.
 */
package ru.elsator.ads.instream

interface VideoAd {
    val title: String
    val description: String
    val domain: String?
    val duration: Float
    val skipOffset: Float
    val width: Int
    val height: Int
}
