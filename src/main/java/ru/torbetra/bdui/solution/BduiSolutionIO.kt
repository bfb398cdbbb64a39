/*
 * Binds BduiSolutionInput and BduiSolutionOutput into one Solution IO type.
 */
package ru.torbetra.bdui.solution

import ru.torbetra.foundation.solution.Solution

class BduiSolutionIO : Solution.IO<BduiSolutionInput, BduiSolutionOutput>()
