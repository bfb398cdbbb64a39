/*
 * Supplies shared infrastructure for the graph: the task executor binding, the Application as
 * Context, one coroutine scope and one thread pool. Each is a singleton per component.
 */
package ru.torbetra.analytics.impl.userway.dependency

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import ru.torbetra.analytics.impl.userway.Logger
import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor
import ru.torbetra.analytics.impl.userway.domain.executor.task.ThreadTaskExecutor
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
internal interface UtilsModule {
  @Binds
  @Singleton
  fun bindTaskExecutor(impl: ThreadTaskExecutor): TaskExecutor

  companion object {

    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    @Provides
    @Singleton
    fun provideCoroutineScope(dispatchersProvider: DispatchersProvider): CoroutineScope = CoroutineScope(
      context = SupervisorJob() + dispatchersProvider.io +
        CoroutineExceptionHandler { _, throwable ->
          Logger.logError(extraTag = "Coroutine scope", throwable = throwable)
        }
    )

    @Provides
    @Singleton
    fun provideExecutorService(): ExecutorService = Executors.newFixedThreadPool(
      (Runtime.getRuntime().availableProcessors() - 1).coerceAtLeast(1)
    )
  }
}
