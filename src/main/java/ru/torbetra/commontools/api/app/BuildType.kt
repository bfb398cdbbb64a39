/*
 * Lists the three build variants that BuildTypeHolder maps from the build config string.
 */
package ru.torbetra.commontools.api.app

enum class BuildType {
    DEBUG,
    RELEASE,
    QA,
}
