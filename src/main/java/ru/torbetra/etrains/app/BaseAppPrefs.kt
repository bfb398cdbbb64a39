package ru.torbetra.etrains.app

/**
 * Flags and counters kept across launches: onboarding shown, launch count, survey answered and
 * last saved app version.
 */
interface BaseAppPrefs {
    /**
     * Показывали ли пользователю onboarding
     */
    fun isOnboardingShown(): Boolean

    /**
     * Сохранить признак показа onboarding.
     */
    fun saveOnboardingShow(shown: Boolean)

    /**
     * Добавление Счетчика
     */
    fun incrementLaunchCounter()

    /**
     * Сброс Счетчика
     */
    fun clearLaunchCounter()

    /**
     * Счетчик запуска
     */
    fun getNumberOfLaunch(): Int

    /**
     * Помечаем, что пользователь ответил на вопросы
     */
    fun answered(answered: Boolean)

    /**
     * Ответил ли пользователь на вопросы
     */
    fun hasAlreadyAnswered(): Boolean

    /**
     * Actual app version
     */
    fun appVersion(): Int

    /**
     * Save app version
     */
    fun saveAppVersion(version: Int)
}
