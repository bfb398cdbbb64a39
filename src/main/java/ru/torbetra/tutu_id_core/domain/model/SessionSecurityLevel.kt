/*
 * Three session security levels whose declaration order sets their ordinal and comparison order.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class SessionSecurityLevel {
    NONE,

    NORMAL,

    STRONG,
}
