/*
 * Reads flag values from a single file under the assets featureflags folder, parsed by
 * FeatureFlagsFileReadWriter, and answers lookups from that map. The file is read once, on the
 * first isEnabled call, and any key absent from the file falls back to the flag's default.
 */
package ru.torbetra.featureflags.impl.data

import android.content.Context
import javax.inject.Inject
import ru.torbetra.featureflags.api.FeatureFlag
import ru.torbetra.featureflags.impl.data.file.FeatureFlagsFileReadWriter
import ru.torbetra.featureflags.impl.taggedTimber

class FeatureFlagAssetsDataSource @Inject constructor(
    private val context: Context,
    private val fileReader: FeatureFlagsFileReadWriter,
) : FeatureFlagDataSource {

    companion object {
        private const val ASSET_PATH = "featureflags"
    }

    private val featureFlags by lazy { readFeatureFlags() }

    @Suppress("TooGenericExceptionCaught")
    private fun readFeatureFlags(): Map<String, Boolean> {
        // A listing failure is logged and then treated like an empty folder.
        val files = runCatching { context.assets.list(ASSET_PATH) }
            .onFailure { taggedTimber.w(it, "Unable to read assets folder $ASSET_PATH") }
            .getOrNull()
            .orEmpty()
        if (files.isEmpty()) {
            taggedTimber.d("feature flags directory in assets is empty")
            return emptyMap()
        }
        // With two or more files, for example a.json and b.json, this is null and every flag uses
        // its default.
        val file = files.singleOrNull()
        if (file == null) {
            taggedTimber.d("Only single feature flags file is supported")
            return emptyMap()
        }
        // The reader gets an opener lambda rather than an already open stream.
        return fileReader.read { context.assets.open("$ASSET_PATH/$file") }
            .also { taggedTimber.d("Feature flags read: ${it.entries}") }
    }

    override fun isEnabled(ff: FeatureFlag): Boolean {
        return featureFlags[ff.key] ?: ff.defaultValue
    }
}
