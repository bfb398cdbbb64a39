/*
 * An injectable IO channel for one solution scope, typed with this screen's input and output
 * events and adding no members.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.wallet

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class WalletConfirmationIO @Inject constructor() :
    Solution.IO<WalletConfirmationInput, WalletConfirmationOutput>()
