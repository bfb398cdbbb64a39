/*
 * Keeps the instruction shown time in SharedPreferences as epoch milliseconds under a single key.
 */
package ru.torbetra.etrains.data.repos

import android.content.SharedPreferences
import java.util.Date

class InstructionRepoImpl(private val prefs: SharedPreferences) : InstructionRepo {
    override fun instructionShowDate(): Date? =
        if (prefs.contains(INSTRUCTION_SHOW_DATE)) {
            Date(prefs.getLong(INSTRUCTION_SHOW_DATE, 0))
        } else {
            null
        }

    override fun setInstructionShown() {
        prefs.edit()
            .putLong(INSTRUCTION_SHOW_DATE, System.currentTimeMillis())
            .apply()
    }

    private companion object {
        const val INSTRUCTION_SHOW_DATE = "INSTRUCTION_SHOW_DATE"
    }
}
