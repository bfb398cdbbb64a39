package ru.torbetra.etrains.data.models.entity

data class ApprovedPlatform(
        val platform: String?,
        val track: String?,
        val comment: String?,
        val weekDays: Int = 0
) : BasePlatform {

    /**
     * Uses trimmed platform and track when their joined text is not blank, otherwise falls back to
     * the trimmed comment.
     */
    private val stringAlias: String? get() {
        return when {
            (platform + track).trim().isNotEmpty() -> platform?.trim() + " " + track?.trim()
            else -> {
                comment?.trim()
            }
        }
    }

    override fun equals(other: Any?) = when(other) {
        is ApprovedPlatform -> stringAlias == other.stringAlias
        else -> false
    }

    override fun hashCode() = stringAlias?.hashCode() ?: 0

    /**
     * Returns 1 against a Platform, so in an ascending sort approved platforms come after plain
     * ones, and 0 against another approved one, so a stable sort keeps their order.
     */
    override fun compareTo(other: BasePlatform) = when(other) {
        is ApprovedPlatform -> 0
        is Platform -> 1
        else -> -1
    }
}
