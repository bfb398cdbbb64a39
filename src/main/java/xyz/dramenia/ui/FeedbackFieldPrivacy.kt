/*
 * Holds a privacy declaration, its page list and its type, with equality, hashing and text that
 * compare the array by contents, not identity.
 */
package xyz.dramenia.ui

internal class FeedbackFieldPrivacy(
    val declaration: String,
    val privacyPages: Array<String>,
    val type: PrivacyType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackFieldPrivacy) return false

        if (declaration != other.declaration) return false
        // contentEquals makes two instances holding separate arrays with the same strings compare
        // equal.
        if (!privacyPages.contentEquals(other.privacyPages)) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = declaration.hashCode()
        // contentHashCode matches the contentEquals check, so equal instances hash alike.
        result = 31 * result + privacyPages.contentHashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeedbackFieldPrivacy(declaration=$declaration, privacyPages=${privacyPages.contentToString()}, type=$type)"
    }
}
