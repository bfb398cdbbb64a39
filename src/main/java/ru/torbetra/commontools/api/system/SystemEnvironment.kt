package ru.torbetra.commontools.api.system

/**
 * для различия рантаймовых данных приложения. Может быть полезно для доступа к данным,
 * которые должны быть доступны только при определенных условиях.
 */
interface SystemEnvironment {
    val processName: String
    val isMainProcess: Boolean
    val isForegroundProcess: Boolean
}
