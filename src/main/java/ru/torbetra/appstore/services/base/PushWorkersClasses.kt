package ru.torbetra.appstore.services.base

import androidx.work.ListenableWorker

/**
 * Holds three ListenableWorker subclasses as Class objects, one per push task.
 */
data class PushWorkersClasses(
    val notificationStatusWorker: Class<out ListenableWorker>,
    val showNotificationWorker: Class<out ListenableWorker>,
    val tokenWorkerClass: Class<out ListenableWorker>,
)
