/*
 * Wraps the platform's multiple-image picker so the item limit can be set after the contract is
 * made. Each intent and each result uses a new picker built with the current maxItems.
 */
package xyz.dramenia.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks up to [maxItems] images (at least 2) from the gallery.
 */
class MultipleContentsContract : ActivityResultContract<PickVisualMediaRequest, List<Uri>>() {

    /**
     * PickMultipleVisualMedia requires more than one item, so a value below 2 throws when the
     * picker is built.
     */
    var maxItems: Int = 2

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
        ActivityResultContracts.PickMultipleVisualMedia(maxItems).createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> =
        ActivityResultContracts.PickMultipleVisualMedia(maxItems).parseResult(resultCode, intent)
}
