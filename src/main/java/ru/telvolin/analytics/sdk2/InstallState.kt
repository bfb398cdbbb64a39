package ru.telvolin.analytics.sdk2

/**
 * How this start relates to the stored install state: a first start, a start after the app
 * version changed, or a start of the installed version.
 */
enum class InstallState {
    NEW_INSTALLATION,
    REACTIVATION,
    INSTALLED,
}
