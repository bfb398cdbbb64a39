/*
 * Section load state: Data wraps a Section, while Error, Empty and Loading are singletons.
 */
package ru.torbetra.bdui.domain.models

sealed interface SectionResult {
    data class Data(val section: Section) : SectionResult

    object Error : SectionResult

    object Empty : SectionResult

    object Loading : SectionResult
}
