/*
 * Suspend function type that starts a code login for a login string.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

internal typealias StartLoginByCodeFlowDelegate = suspend (
    login: String,
) -> StartLoginResult
