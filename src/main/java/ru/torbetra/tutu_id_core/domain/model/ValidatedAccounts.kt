/*
 * Pairs logged-in accounts, keyed by String, with native accounts.
 */
package ru.torbetra.tutu_id_core.domain.model

data class ValidatedAccounts(
    val loggedInAccounts: Map<String, TutuIdAccountInfo>,
    val nativeAccounts: List<TutuIdAccountInfo>,
) {
    /**
     * Rebuilt on each access: map values first, then native accounts, without deduplication.
     */
    val allValidAccounts: List<TutuIdAccountInfo>
        get() = loggedInAccounts.values + nativeAccounts
    val isNotEmpty: Boolean
        get() = allValidAccounts.isNotEmpty()
}
