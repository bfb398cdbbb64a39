/*
 * Holds three account-sharing flags and derives combined checks from them.
 */
package ru.torbetra.tutu_id_core.domain.model

data class AccountSharingConfig(
    val autologinToLoggedInEnabled: Boolean,
    val autologinToNativeEnabled: Boolean,
    val delegationFromTemporaryEnabled: Boolean,
) {

    /**
     * True only when autologin to logged-in is the sole flag set, e.g. (true, false, false).
     */
    val onlyAutologinToLoggedInEnabled: Boolean
        get() = autologinToLoggedInEnabled && !autologinToNativeEnabled && !delegationFromTemporaryEnabled

    val onlyAutologinToNativeEnabled: Boolean
        get() = autologinToNativeEnabled && !autologinToLoggedInEnabled && !delegationFromTemporaryEnabled

    /**
     * True when all three flags are false.
     */
    val isAccountSharingDisabled: Boolean
        get() = !autologinToLoggedInEnabled && !autologinToNativeEnabled && !delegationFromTemporaryEnabled
}
