package ru.elsator

/** A video file of an ad: its URL, MIME type, delivery method and frame size in pixels. */
data class MediaFile(
    val url: String,
    val type: String?,
    val delivery: String?,
    val width: Int,
    val height: Int
)
