/*
 * Declares reading when the instruction was shown, null if never, and recording it as shown now.
 */
package ru.torbetra.etrains.data.repos

import java.util.Date

interface InstructionRepo {

    fun instructionShowDate(): Date?

    fun setInstructionShown()
}
