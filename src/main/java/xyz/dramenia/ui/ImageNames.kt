package xyz.dramenia.ui

import android.util.Base64

/**
 * The name a screenshot is uploaded under and referred to in the answers.
 */
val ImageData.name: String
    get() = "screenshot_" + Integer.toHexString(image.contentHashCode()) + ".webp"

/**
 * The upload of a screenshot: its name and its WEBP bytes in Base64.
 */
internal fun ImageData.toUpload(): Pair<String, String> = name to Base64.encodeToString(image, Base64.NO_WRAP)
