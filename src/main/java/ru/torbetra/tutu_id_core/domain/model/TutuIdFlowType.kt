/*
 * Names two flow kinds, each carrying its own fixed string value.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class TutuIdFlowType(val value: String) {
    COMMON("tutuid"),
    WALLET("tutu_wallet")
}
