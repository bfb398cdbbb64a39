package ru.telvolin.analytics.sdk2

/** Formats a byte as two lowercase hex digits. */
internal object HexByteFormatter : Function1<Number, String> {
    override fun invoke(b: Number): String {
        // toByte keeps the low eight bits, so 255 and -1 both format as ff.
        return String.format("%02x", b.toByte())
    }
}
