/*
 * A two-state availability answer that can be used wherever an AuthResult is expected.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class CanLoginByOtherTutuAppsResult : AuthResult {
    AVAILABLE, UNAVAILABLE
}
