/*
 * Wraps the campaign's privacy settings as a field of the privacy kind, so it can be built and
 * shown like the page's other fields. Its value is the declaration text. It has no image,
 * requirement, scale, edit or labels, and it has an empty option list.
 */
package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Privacy

/**
 * The campaign's privacy line as a field, shown under every page.
 */
internal class DataPrivacyField(private val privacy: Privacy) : FeedbackField {
    override fun getId(): String = PRIVACY_ID

    override fun getValue(): String = privacy.declaration

    override fun getType(): FieldKind = FieldKind.Privacy

    override fun getImage(): FeedbackFieldImage? = null

    override fun getRequirement(): FieldRequirement? = null

    override fun getRatingScale(): RatingScale? = null

    override fun getEdit(): FeedbackFieldEdit? = null

    override fun getLabels(): ScreenshotLabels? = null

    override fun getOptions(): List<CheckOption> = emptyList()

    /**
     * Builds a new object on every call from the declaration, pages and type the wrapped privacy
     * holds at that moment.
     */
    override fun getPrivacy(): FeedbackFieldPrivacy =
        FeedbackFieldPrivacy(privacy.declaration, privacy.pages, privacy.type)

    companion object {
        const val PRIVACY_ID = "privacy"
    }
}
