package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Page

internal class PageItemsProvider(private val page: Page) : CampaignHolder {
    override val id: String
        get() = page.id

    /**
     * Rebuilt on every access: fields come first, then buttons, with fresh adapters each time.
     */
    override val steps: List<FeedbackField>
        get() = page.fields.map { FieldAdapter(it) } + page.buttons.map { ButtonAdapter(it) }
}
