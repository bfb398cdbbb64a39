/*
 * Describes why a link could not be parsed, with an optional fallback Link. Instances come only
 * from the companion factories, which build the cause text.
 */
package ru.torbetra.links.parsers

import ru.torbetra.links.domain.models.Link

/**
 * The private constructor forces callers through the factories, which keeps the cause wording
 * consistent.
 */
class LinkParsingErrorCause private constructor(val cause: String, val fallbackLink: Link?) {

    /**
     * Two causes are equal only when both the text and the fallback link are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LinkParsingErrorCause

        if (cause != other.cause) return false
        if (fallbackLink != other.fallbackLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cause.hashCode()
        // Combines the two fields in the same way as equals, so equal causes hash alike; a null
        // fallback contributes 0.
        result = 31 * result + (fallbackLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LinkParsingErrorCause(cause='$cause', fallbackLink=$fallbackLink)"
    }

    companion object {
        /**
         * For example, fieldNotFound("request") gives the cause "request is not found or empty".
         */
        fun fieldNotFound(fieldName: String, fallbackLink: Link? = null): LinkParsingErrorCause {
            return LinkParsingErrorCause(
                cause = "$fieldName is not found or empty",
                fallbackLink = fallbackLink
            )
        }

        /**
         * For example, unknownField("type") gives "unknown type".
         */
        fun unknownField(field: String, fallbackLink: Link? = null): LinkParsingErrorCause {
            return LinkParsingErrorCause(
                cause = "unknown $field",
                fallbackLink = fallbackLink
            )
        }

        /**
         * The message is used unchanged as the cause.
         */
        fun custom(message: String, fallbackLink: Link? = null): LinkParsingErrorCause {
            return LinkParsingErrorCause(
                cause = message,
                fallbackLink = fallbackLink
            )
        }
    }
}
