package ru.torbetra.appstore.services.base.push

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

/**
 * Предоставляет [MindboxPushService] для обработки push-уведомлений, пришедших из Mindbox.
 */
interface MindboxPushServicesProvider {

    /**
     * Возвращает [MindboxPushService] для обработки push-уведомлений, пришедших из Mindbox.
     */
    fun get(): MindboxPushService

}
