package ru.telvolin.analytics.sdk2

/**
 * Encoder/decoder encoded type info
 */
internal data class MediaCodecInfo(
	val name: String,
	val types: String, // mime types
)
