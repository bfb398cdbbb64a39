package ru.torbetra.app.init.api.initializer

import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/**
 * Интерфейс инициализации для фичи приложения.
 */
interface AppFeatureInitializer {

    /**
     * Человекочитаемое имя инициализируемого компонента.
     */
    val name: String get() = javaClass.simpleName

    /**
     * Наименование для телеметрии
     */
    val telemetryName: String

    /**
     * Множество инициализаторов компонентов приложения от которых зависит текущий
     */
    val dependencies: Set<KClass<out AppFeatureInitializer>> get() = emptySet()

    /**
     * Множество констрейнтов описывающее в каких процессах/условиях можно инициализовать
     * фичу
     */
    val constraints: Set<InitializerConstraint> get() = emptySet()

    /**
     * Таймаут инициализации компонента, по умолчанию 4 секунды
     */
    val timeout: Duration get() = Duration.ofSeconds(DEFAULT_TIMEOUT_SECONDS)

    /**
     * Контекст корутины на которой будет происходить построение графа инициализации, сама инициализация
     * компонента и диспатчинг колбеков.
     */
    val coroutineContext: CoroutineContext? get() = null

    /**
     * Метод в котором фулл паблик фича должна инициализировать данные необходимые для её работы.
     *
     * @see [InitializationResult]
     */
    suspend fun initialize(): InitializationResult

    /**
     * The default wraps the throwable unchanged; overrides may inspect it but must still return
     * Error, never Success.
     */
    suspend fun recoverFromError(throwable: Throwable): InitializationResult.Error {
        return InitializationResult.Error(throwable)
    }

    /**
     * Private, so the default timeout constant stays hidden from implementers and callers.
     */
    private companion object {

        /**
         * Read only by the default timeout getter: Duration.ofSeconds(4).
         */
        private const val DEFAULT_TIMEOUT_SECONDS: Long = 4
    }
}
