/*
 * A video media file with tracking URLs grouped by event key.
 */
package ru.elsator

internal class VideoAdMedia(
    val mediaFile: MediaFile,
    val events: Map<String, List<String>>
) : AdMedia
