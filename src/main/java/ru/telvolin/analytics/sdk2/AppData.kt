package ru.telvolin.analytics.sdk2

/**
 * [applicationId] - Идентификатор приложения, в которое внедрены аналитические данные
 */
data class AppData(
    val applicationId: String,
    val appPackageName: String,
    val appVersionName: String,
    val appBuildNumber: String,
)
