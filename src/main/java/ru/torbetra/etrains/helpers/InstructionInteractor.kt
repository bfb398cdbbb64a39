/*
 * Marks the instruction as shown and reports, as a Single, whether to show it.
 */
package ru.torbetra.etrains.helpers

import io.reactivex.Single

interface InstructionInteractor {
    fun setInstructionShown()

    fun shouldShowInstruction(): Single<Boolean>
}
