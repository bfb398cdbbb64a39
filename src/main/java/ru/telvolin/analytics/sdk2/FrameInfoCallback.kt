package ru.telvolin.analytics.sdk2

/**
 * Forwards every stats report to owner, tagged with the frameKey fixed at construction.
 */
internal class FrameInfoCallback(
    private val owner: ActivityTracker,
    private val frameKey: AppSignature,
) : (FrameMetricsTracker.FrameStats) -> Unit {

    override fun invoke(frameInfo: FrameMetricsTracker.FrameStats) =
        owner.reportFrameStats(frameKey, frameInfo)

}
