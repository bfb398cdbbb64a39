package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineExceptionHandler

// ExceptionHandlerFactory — Function0<ExceptionHandler>, создаёт обработчик с доступом к parent
internal class ExceptionHandlerFactory(
    val parent: ServiceContainer
) : () -> ExceptionHandler {
    /**
     * Each call builds a new handler. None is cached.
     */
    override fun invoke(): ExceptionHandler = ExceptionHandler(CoroutineExceptionHandler.Key, parent)
}
