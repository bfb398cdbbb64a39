/*
 * Adapts a page into a campaign holder: the page id, and steps that list the adapted fields before
 * the buttons.
 */
package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Page

internal class PageItemsProvider(private val page: Page) : CampaignHolder {
    override fun getId(): String = page.id

    override fun getSteps(): List<FeedbackField> =
        page.fields.map { FieldAdapter(it) } + page.buttons.map { ButtonFieldAdapter(it) }
}
