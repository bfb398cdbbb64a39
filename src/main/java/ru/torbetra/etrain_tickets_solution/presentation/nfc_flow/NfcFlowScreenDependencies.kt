/*
 * Injected view model factory, theme provider and NFC priorities manager that NfcFlowFragment uses
 * at construction and in its lifecycle callbacks.
 */
package ru.torbetra.etrain_tickets_solution.presentation.nfc_flow

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.torbetra.etrain_foundation.ThemeProvider

class NfcFlowScreenDependencies @Inject constructor(
    val nfcFlowVmFactory: ViewModelProvider.Factory,
    val themeProvider: ThemeProvider,
    val nfcServicePrioritiesManager: NfcServicePrioritiesManager,
)
