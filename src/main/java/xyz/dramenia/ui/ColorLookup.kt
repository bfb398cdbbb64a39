package xyz.dramenia.ui

internal object ColorLookup {
    /**
     * The colour with its alpha replaced by [alpha] (0..255), e.g. 0x4d for a 30% tint.
     */
    fun lookup(alpha: Int, color: FeedbackColor): ColorSpec =
        ColorSpec(String.format("#%02X%06X", alpha and 0xff, color.intValue and 0xffffff))
}
