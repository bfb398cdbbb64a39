package feedback.shared.sdk.api.network.entities

import android.graphics.Bitmap

/**
 * A picture sent as a URL and loaded while the response is parsed (see LoadImageAdapter); bitmap is
 * null when it could not be loaded.
 */
class LoadImage(
    val url: String,
    val bitmap: Bitmap?,
)
