/*
 * Stores app-level flags and counters in one injected SharedPreferences: a launch counter, whether
 * the user answered the questions, whether onboarding was shown, and a saved app version. Each
 * getter returns a fixed default when its key was never written. Each setter commits through
 * apply(), which updates the in-memory values at once and writes to disk in the background.
 */
package ru.torbetra.etrains.app

import android.content.SharedPreferences
import javax.inject.Inject

private const val APP_KEY_NUMBER_OF_LAUNCHES = "numberOfLaunches"
private const val APP_KEY_ANSWERED = "answered"
private const val APP_KEY_ONBOARDING_SHOWN = "onboardingShown"
private const val APP_KEY_VERSION = "appVersion"
/**
 * Returned by appVersion() until saveAppVersion() has stored a value.
 */
private const val DEFAULT_APP_VERSION = 2010100

class AppPrefs @Inject constructor(private val preferences: SharedPreferences) : BaseAppPrefs {

    /**
     * Добавление Счетчика
     */
    override fun incrementLaunchCounter() {
        // A missing key reads as 0, so the first call stores 1; a stored 4 becomes 5.
        val numberOfLaunches = preferences.getInt(APP_KEY_NUMBER_OF_LAUNCHES, 0)
        preferences.edit().putInt(APP_KEY_NUMBER_OF_LAUNCHES, numberOfLaunches + 1).apply()
    }

    /**
     * Сброс Счетчика
     */
    override fun clearLaunchCounter() {
        preferences.edit().putInt(APP_KEY_NUMBER_OF_LAUNCHES, 0).apply()
    }

    /**
     * Счетчик запуска
     */
    override fun getNumberOfLaunch(): Int = preferences.getInt(APP_KEY_NUMBER_OF_LAUNCHES, 0)

    /**
     * Помечаем, что пользователь ответил на вопросы
     */
    override fun answered(answered: Boolean) {
        preferences.edit().putBoolean(APP_KEY_ANSWERED, answered).apply()
    }

    /**
     * Ответил ли пользователь на вопросы
     */
    override fun hasAlreadyAnswered(): Boolean {
        return preferences.getBoolean(APP_KEY_ANSWERED, false)
    }

    /**
     * Показывали ли пользователю onboarding
     */
    override fun isOnboardingShown(): Boolean = preferences.getBoolean(APP_KEY_ONBOARDING_SHOWN, false)

    /**
     * Сохраняем состояние показа onboarding
     */
    override fun saveOnboardingShow(shown: Boolean) {
        preferences.edit().putBoolean(APP_KEY_ONBOARDING_SHOWN, shown).apply()
    }

    override fun appVersion(): Int = preferences.getInt(APP_KEY_VERSION, DEFAULT_APP_VERSION)

    override fun saveAppVersion(version: Int) {
        preferences.edit().putInt(APP_KEY_VERSION, version).apply()
    }
}
