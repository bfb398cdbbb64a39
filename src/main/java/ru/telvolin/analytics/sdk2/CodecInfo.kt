package ru.telvolin.analytics.sdk2

/**
 * One media codec of the device: its name and its supported MIME types joined with ", ".
 */
data class CodecInfo(
    val name: String,
    val types: String
)
