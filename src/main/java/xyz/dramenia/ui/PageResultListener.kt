package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.PageResult

/**
 * Where the page controller sends the campaign on: to another page (empty id: the next one) with
 * the result of the page left, to its end, and the news that a field changed.
 */
interface PageResultListener {

    fun openPage(pageId: String, result: PageResult)

    fun close()

    fun onFieldUpdated(field: FieldBase)
}
