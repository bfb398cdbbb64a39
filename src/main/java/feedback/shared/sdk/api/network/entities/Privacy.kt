package feedback.shared.sdk.api.network.entities

import xyz.dramenia.ui.PrivacyType

/**
 * The campaign's consent line: its text (with links to the privacy pages) and how it is shown.
 */
data class Privacy(
    val declaration: String,
    val pages: Array<String>,
    val type: PrivacyType,
)
