/*
 * Specialises Solution.FlowContainerFragment for the account-share dialog's input and output
 * types, passing it the caller's flow factory and the tutuid_account_share_nav_graph navigation
 * graph.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.tutu_id_ui.R

class AccountShareDialogSolutionContainerFragment(
    flowFactory: Solution.FlowFactory<Solution.Flow<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput>>
) : Solution.FlowContainerFragment<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput>(
    flowFactory = flowFactory,
    graphId = R.navigation.tutuid_account_share_nav_graph
)
