/*
 * Exposes the retry attempt text builder through its interface within the solution-scoped graph.
 */
package ru.torbetra.tutu_id_ui.di.modules

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilderImpl

/**
 * Модуль для привязки зависимостей билдера сообщений времени отправки [RetryAttemptTextBuilder]
 */
@Module
internal interface RetryAttemptTextBuilderModule {

    /**
     * SolutionScope means one builder instance serves every injection point of that component.
     */
    @Binds
    @SolutionScope
    fun bindsRetryAttemptTextBuilder(impl: RetryAttemptTextBuilderImpl): RetryAttemptTextBuilder
}
