/*
 * Attributes a throwable to a feature name. find walks the throwable, its causes and nested
 * composite exceptions, and gathers package names from messages and stack frame class names.
 * detectFeatureFromClassNames then maps each name to the first matching entry of
 * THROWABLE_FEATURES_LIST and picks the most frequent match. If nothing is gathered, or nothing
 * matches, the result carries a name chosen from the running application.
 */
package ru.torbetra.crashhandler.impl.feature

import io.reactivex.exceptions.CompositeException
import javax.inject.Inject
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.crashhandler.impl.feature.list.THROWABLE_FEATURES_LIST

class ThrowableFeatureTagMatcher @Inject constructor(
    private val appInfoProvider: ApplicationInfoProvider,
) {
    /**
     * Maps the running application to the name used when no feature can be chosen; since this when
     * is an expression, every enum constant needs a branch.
     */
    private fun applicationFallback() =
        when (appInfoProvider.application) {
            ApplicationInfoProvider.Application.PTT -> "ptt"
            ApplicationInfoProvider.Application.AVIA -> "avia"
            ApplicationInfoProvider.Application.BUS -> "bus"
            ApplicationInfoProvider.Application.TRAIN -> "train"
            ApplicationInfoProvider.Application.TOURS -> "tours"
            ApplicationInfoProvider.Application.ETRAINS -> "etrains"
        }

    /**
     * Keeps, per match, a count and the index of its last occurrence; the highest count wins, and
     * a tie goes to the later index. Example: matches A, B, A, B give A (2, 2) and B (2, 3), so B
     * is returned. Returns null when no name matches.
     */
    private fun detectFeatureFromClassNames(classNames: List<String>): ThrowableFeatureMatch? {
        return classNames
            .withIndex()
            .mapNotNull { (index, className) ->
                THROWABLE_FEATURES_LIST
                    .firstNotNullOfOrNull { config ->
                        config.matchResult(className)
                    }
                    ?.let { it to index }
            }
            .fold<Pair<ThrowableFeatureMatch, Int>, MutableMap<ThrowableFeatureMatch, Pair<Int, Int>>>(mutableMapOf()) { acc, (feature, index) ->
                acc[feature] = (acc[feature]?.first ?: 0) + 1 to index
                acc
            }
            .maxWithOrNull(compareBy({ (_, count_index) -> count_index.first }, { (_, count_index) -> count_index.second }))
            ?.key
    }

    /**
     * Resource strings, class names, any place in stack trace,
     * @see [ThrowableFeature.getAllTutuPackages]
     */
    private fun findTutuPackages(string: String): Sequence<String> =
        ThrowableFeature.getAllTutuPackages(string)

    private fun internalMatch(rootThrowable: Throwable): ThrowableFeatureMatch {
        // Depth-first walk that appends in visit order: first the message, then either the nested
        // exceptions of a composite, or the frame class names followed by the cause.
        fun collect(
            visited: MutableSet<Throwable>,
            packages: MutableList<String>,
            throwableFeatureTagMatcher: ThrowableFeatureTagMatcher,
            e: Throwable,
        ) {
            // in case of circular nesting life is a nightmare
            if (!visited.add(e))
                return
            packages += throwableFeatureTagMatcher.findTutuPackages(e.message ?: "")
            // Composite exceptions contribute only their message and nested exceptions; their own
            // frames and cause are not scanned.
            if (e is CompositeException) {
                for (nested in e.exceptions)
                    collect(visited, packages, throwableFeatureTagMatcher, nested)
            } else if (e is rx.exceptions.CompositeException) {
                for (nested in e.exceptions) {
                    collect(visited, packages, throwableFeatureTagMatcher, nested)
                }
            } else {
                for (nested in e.stackTrace) {
                    packages += throwableFeatureTagMatcher.findTutuPackages(nested.className)
                }

                val cause = e.cause
                if (cause != null) {
                    collect(visited, packages, throwableFeatureTagMatcher, cause)
                }
            }
        }

        // todo maybe check stacktrace first, extract all possible classes and feature count, pick winner. If no winners use telemetry packages

        val telemetryPackages = mutableListOf<String>().apply {
            // A fresh visited set per call means each find scans the whole throwable graph again.
            collect(mutableSetOf(), this, this@ThrowableFeatureTagMatcher, rootThrowable)
        }
        // No ru.torbetra package anywhere yields NotTutu; packages that match no feature yield Feature
        // with the same app fallback name.
        if (telemetryPackages.isEmpty())
            return ThrowableFeatureMatch.NotTutu(applicationFallback())

        return detectFeatureFromClassNames(telemetryPackages)
            ?: ThrowableFeatureMatch.Feature(applicationFallback())
    }

    fun find(throwable: Throwable): ThrowableFeatureMatch {
        return internalMatch(throwable)
    }
}
