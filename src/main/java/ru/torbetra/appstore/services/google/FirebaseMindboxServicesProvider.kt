/*
 * Supplies the Mindbox Firebase push service whenever a MindboxPushService is requested, returning
 * the same object reference on every call.
 */
package ru.torbetra.appstore.services.google

import cloud.mindbox.mindbox_firebase.MindboxFirebase
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

import ru.torbetra.appstore.services.base.push.MindboxPushServicesProvider

internal class FirebaseMindboxServicesProvider : MindboxPushServicesProvider {
    override fun get(): MindboxPushService {
        return MindboxFirebase
    }
}
