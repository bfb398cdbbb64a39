package xyz.dramenia.ui

import androidx.compose.runtime.Composable

/**
 * The campaign's consent line; the answer is "true" while it is ticked.
 */
internal class PrivacyField(field: FeedbackField) : FieldBase(field) {
    private val onConsent: (Boolean) -> Unit = { checked -> setAnswer(if (checked) listOf(true.toString()) else emptyList()) }

    @Composable
    override fun OnComposeContent() {
        PrivacyFieldCompose(onConsent)
    }
}
