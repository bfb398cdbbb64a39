package ru.torbetra.crashhandler.impl.feature

/**
 * Throwable feature declaration. Keeps info on what
 * packages and subpackages are related to feature.
 */
class ThrowableFeature(
    private val name: String,
    packagePrefixes: Array<String> = arrayOf(),
    subfeatures: Array<ThrowableSubFeature> = arrayOf(),
) {
    private val modulePrefixesRegex: Regex?
    private val subfeatureRegexes: Map<ThrowableSubFeature, Regex>

    init {
        // At least one prefix or subfeature is required, otherwise nothing could ever match;
        // breaking this throws IllegalArgumentException.
        require(packagePrefixes.isNotEmpty() || subfeatures.isNotEmpty())
        packagePrefixes.forEach {
            // Make sure class name is absolute
            require(it.contains("."))
        }
        subfeatures.forEach {
            // Make sure class name is absolute
            require(it.packagePrefix.contains("."))
        }

        // Null when only subfeatures are given, so matchResult then falls through to null.
        modulePrefixesRegex = packagePrefixes
            .takeIf { it.isNotEmpty() }
            ?.let { Regex(it.joinToString("|", transform = ::packagePrefixRegex)) }

        // Matches the prefix, any further segments, then featurePackage as a whole segment: prefix
        // ru.torbetra.app with package search matches ru.torbetra.app.x.search.Foo but not
        // ru.torbetra.app.searchx.Foo.
        subfeatureRegexes = subfeatures.associateWith { feature ->
            Regex("""${packagePrefixRegex(feature.packagePrefix)}[^.]*(?:\.[^.]+)*\.${feature.featurePackage}(?:\.|$)""")
        }
    }

    /**
     * Escape package prefix so that it matches itself at the beginning of class name
     * otherwise prefix is treated as regex, e.g. `lib.app` matches `lib/app.2`
     */
    private fun packagePrefixRegex(prefix: String) = "^${Regex.escape(prefix)}"

    /**
     * Turns false into null so a match can be chained with ?.let.
     */
    private fun Regex.matchesOrNull(input: CharSequence): Boolean? =
        if (this.containsMatchIn(input)) true else null

    private fun toMatchResult(subFeature: ThrowableSubFeature): ThrowableFeatureMatch {
        return when (val strategy = subFeature.telemetryNameStrategy) {
            ThrowableSubFeature.TelemetryNameStrategy.SameAsParent -> ThrowableFeatureMatch.Feature(name)
            is ThrowableSubFeature.TelemetryNameStrategy.CustomName -> ThrowableFeatureMatch.SubFeature(
                featureName = name,
                subfeatureName = strategy.name,
            )
            ThrowableSubFeature.TelemetryNameStrategy.SameAsPackage -> ThrowableFeatureMatch.SubFeature(
                featureName = name,
                subfeatureName = subFeature.featurePackage,
            )
        }
    }

    fun matchResult(className: String): ThrowableFeatureMatch? {
        // Subfeatures are checked before the module prefixes, so a subfeature match wins; the
        // return inside exits matchResult on the first hit.
        subfeatureRegexes.entries.firstNotNullOfOrNull { (subFeature, regex) ->
            regex.matchesOrNull(className)?.let {
                return toMatchResult(subFeature)
            }
        }
        return modulePrefixesRegex?.matchesOrNull(className)?.let {
            ThrowableFeatureMatch.Feature(name)
        }
    }

    companion object {
        const val ANY_TUTU_PACKAGE_PREFIX = "ru.torbetra"
        /**
         * Needs at least one segment after ru.torbetra and group 1 drops any trailing dot; from
         * ru.torbetra.a.B$C it yields ru.torbetra.a.B.
         */
        private val ANY_TUTU_PACKAGE_REGEX = "\\b(ru\\.tutu(?:\\.[A-Za-z0-9_]+)+)".toRegex()

        /**
         * Extracts all occurrencies of packages starting with [ANY_TUTU_PACKAGE_PREFIX]
         */
        fun getAllTutuPackages(string: String): Sequence<String> {
            return ANY_TUTU_PACKAGE_REGEX.findAll(string).map { it.groupValues[1] }
        }
    }
}
