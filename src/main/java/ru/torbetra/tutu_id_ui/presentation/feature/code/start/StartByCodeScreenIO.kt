/*
 * Solution-scoped channel for the screen's typed inputs and outputs, with one instance per
 * solution graph, handed to the screen through its dependencies holder.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class StartByCodeScreenIO @Inject constructor() :
    Solution.IO<StartByCodeInput, StartByCodeOutput>()
