/*
 * Delivers install referrer data through a callback, which may receive null.
 */
package ru.torbetra.appstore.services.api.installref

interface InstallReferrerInfoProvider {

    fun provide(
        onSuccess: (info: InstallReferrerInfo?) -> Unit
    )
}
