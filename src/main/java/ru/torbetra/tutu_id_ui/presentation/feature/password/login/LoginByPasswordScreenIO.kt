/*
 * Ties the screen's input type and `LoginByPasswordOutput` to `Solution.IO`, so that one typed
 * channel serves this screen.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

import javax.inject.Inject

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class LoginByPasswordScreenIO @Inject constructor() :
    Solution.IO<LoginByPasswordInput, LoginByPasswordOutput>()
