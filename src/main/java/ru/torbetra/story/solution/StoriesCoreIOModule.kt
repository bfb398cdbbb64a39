/*
 * Supplies one StoriesSolutionIO per component instance, built with its no-argument constructor.
 */
package ru.torbetra.story.solution

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.SolutionScope

@Module
internal object StoriesCoreIOModule {
    @Provides
    @SolutionScope
    fun provideStoriesSolutionIO(): StoriesSolutionIO = StoriesSolutionIO()
}
