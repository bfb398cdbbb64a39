/*
 * Builds the instruction interactor from the local tickets repo and an instruction repo backed by
 * its own private preferences file, and passes it a clock lambda. None of these bindings is
 * scoped, so each injection creates new objects.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import java.util.Date
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo
import ru.torbetra.etrains.data.repos.InstructionRepo
import ru.torbetra.etrains.data.repos.InstructionRepoImpl
import ru.torbetra.etrains.helpers.InstructionInteractor
import ru.torbetra.etrains.helpers.InstructionInteractorImpl

private const val INSTRUCTION_PREF = "instruction_prefs"

@Module
class InstructionInteractorModule {

    /**
     * Takes an unqualified SharedPreferences, which in this module comes from
     * provideInstructionPreferences as the instruction_prefs file.
     */
    @Provides
    fun provideInstructionRepo(prefs: SharedPreferences): InstructionRepo =
        InstructionRepoImpl(prefs)

    @Provides
    fun provideInstructionInteractor(
        instructionRepo: InstructionRepo,
        localTicketsRepo: LocalTicketsRepo
    ): InstructionInteractor {
        // The lambda returns the current time on every call, so the interactor gets a fresh Date
        // each time it calls it rather than a single fixed one.
        return InstructionInteractorImpl(instructionRepo, localTicketsRepo) { Date() }
    }

    @Provides
    fun provideInstructionPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(INSTRUCTION_PREF, Context.MODE_PRIVATE)

}
