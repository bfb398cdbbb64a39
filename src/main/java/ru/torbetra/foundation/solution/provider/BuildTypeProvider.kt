package ru.torbetra.foundation.solution.provider

/**
 * Предоставляет тип сборки - дебаг или релиз
 */
public interface BuildTypeProvider {
    /**
     * Always DEBUG or RELEASE. There is no unknown or fallback value.
     */
    public fun getType(): BuildType
}
