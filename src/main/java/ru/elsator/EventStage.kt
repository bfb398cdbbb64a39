package ru.elsator

/** Video playback stages; [key] is the VAST tracking event name whose URLs are sent. */
enum class EventStage(val key: String) {
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    MUTE("mute"),
    UNMUTE("unmute"),
    /** The instream ad was skipped. */
    SKIP("skip"),
    /** The instream ad played to its end while viewable (MRC); sent after [COMPLETE]. */
    COMPLETE_MRC("completeMrc")
}
