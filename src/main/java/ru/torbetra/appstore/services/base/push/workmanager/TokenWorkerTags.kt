/*
 * Two internal string constants, each value the same as its name.
 */
package ru.torbetra.appstore.services.base.push.workmanager

internal object TokenWorkerTags {
    const val UPDATE_TOKEN_TAG = "UPDATE_TOKEN_TAG"
    const val IS_HUAWEI_TOKEN_TAG = "IS_HUAWEI_TOKEN_TAG"
}
