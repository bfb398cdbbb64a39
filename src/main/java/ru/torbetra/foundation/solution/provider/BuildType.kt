/*
 * The two build kinds, debug and release, that BuildTypeProvider returns.
 */
package ru.torbetra.foundation.solution.provider

public enum class BuildType {
    DEBUG, RELEASE
}
