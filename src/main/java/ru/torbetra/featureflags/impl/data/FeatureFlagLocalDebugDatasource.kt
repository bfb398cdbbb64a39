/*
 * Debug override store: keeps flag values in featureflags.json through FeatureFlagsFileReadWriter,
 * limited to flags declared in the registry, and returns the override or else the flag's default.
 */
package ru.torbetra.featureflags.impl.data

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.featureflags.api.FeatureFlag
import ru.torbetra.featureflags.impl.data.file.FeatureFlagsFileReadWriter

@Singleton
class FeatureFlagLocalDebugDatasource @Inject constructor(
    private val fileReadWriter: FeatureFlagsFileReadWriter,
    private val registry: FeatureFlagsRegistry
) : FeatureFlagDataSource {

    companion object {
        private const val FILENAME = "featureflags.json"
    }

    private val declaredFlagsByKey: Map<String, FeatureFlag> by lazy {
        registry.all.associateBy { it.key }
    }

    val allDeclaredFlags: List<FeatureFlag>
        get() = declaredFlagsByKey.values.toList()

    /**
     * Undeclared keys are dropped: a file holding a true and old false, with only a declared,
     * yields just a true.
     */
    private val flagsFromLocalFile: MutableMap<String, Boolean> by lazy {
        fileReadWriter.read(FILENAME)
            .filterKeys { declaredFlagsByKey.containsKey(it) }
            .toMutableMap()
    }

    fun hasOverrideFor(ff: FeatureFlag): Boolean = flagsFromLocalFile[ff.key] != null

    override fun isEnabled(ff: FeatureFlag): Boolean {
        return flagsFromLocalFile[ff.key] ?: ff.defaultValue
    }

    /**
     * Replaces all overrides rather than merging, so flags left out lose their override. The file
     * is written before memory changes, so a failed write leaves the in-memory overrides as they
     * were.
     */
    fun saveOverriddenFlags(flags: Map<FeatureFlag, Boolean>) {
        val data = flags.mapKeys { it.key.key }
        fileReadWriter.write(FILENAME, data)
        flagsFromLocalFile.clear()
        flagsFromLocalFile.putAll(data)
    }
}
