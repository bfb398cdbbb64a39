/*
 * Two internal string constants, each value identical to its name.
 */
package ru.torbetra.appstore.services.base.push.workmanager

internal object StatusWorkerTags {
    const val PUSH_JSON_TAG = "PUSH_JSON_TAG"
    const val PUSH_STATUS_TAG = "PUSH_STATUS_TAG"
}
