/*
 * Function object forwarding each frame-stats report to its owner, tagged with a fixed frame key.
 */
package ru.telvolin.analytics.sdk2

internal class FrameInfoCallback(
    private val owner: ActivityTracker,
    private val frameKey: AppSignature,
) : (FrameStatsCollector.FrameStats) -> Unit {

    override fun invoke(frameInfo: FrameStatsCollector.FrameStats) =
        owner.reportFrameStats(frameKey, frameInfo)

}
