/*
 * A TutuAppForAutologinResult case carrying a list of TutuIdAccountInfo entries.
 */
package ru.torbetra.tutu_id_core.domain.model

data class NeedSelectionTutuApp(
    val validAccountsWithoutLowPriorityApps: List<TutuIdAccountInfo>
) : TutuAppForAutologinResult
