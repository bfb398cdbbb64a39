/*
 * Describes how a modal window behaves. Callers must supply back-press dismissal and the
 * secure-flag policy, while both system bar styles fall back to SystemBarsStyleAdapterDefaults
 * unless overridden.
 */
package ru.torbetra.kite.modal

import androidx.compose.ui.window.SecureFlagPolicy
import ru.torbetra.kite.systemui.SystemBarStyle
import ru.torbetra.kite.systemui.SystemBarsStyleAdapterDefaults

interface ModalWindowProperties {
    val dismissOnBackPress: Boolean
    val securePolicy: SecureFlagPolicy

    val statusBarStyle: SystemBarStyle
        get() = SystemBarsStyleAdapterDefaults.statusBarStyle

    val navigationBarStyle: SystemBarStyle
        get() = SystemBarsStyleAdapterDefaults.navigationBarStyle
}
