/*
 * Models the kinds of app link as a sealed hierarchy, so a `when` over AppLink must cover
 * unsupported, feed, shortcut and the three order-detail variants. Order details share optional
 * UTM source and campaign fields, which default to null.
 */
package ru.torbetra.links.domain.models

import android.net.Uri
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product

sealed class AppLink : Link() {
    /**
     * Keeps the raw link text; isTrustedLink is false unless the creator passes true.
     */
    data class Unsupported(
        val rawLink: String,
        val isTrustedLink: Boolean = false,
    ) : AppLink()

    data class Feed(
        val rawUri: Uri,
        val transport: Product.Transport
    ) : AppLink()

    data class Shortcut(
        val rawLink: String
    ) : AppLink()

    sealed class OrderDetails : AppLink() {
        abstract val utmSource: String?
        abstract val utmCampaign: String?

        data class Train(
            val orderNumber: NonEmptyString?,
            val orderHash: NonEmptyString,
            val isPreorder: Boolean,
            override val utmSource: String? = null,
            override val utmCampaign: String? = null,
        ) : OrderDetails()

        /**
         * Unlike Train, the order number is required here and the hash may be null.
         */
        data class Avia(
            val orderNumber: NonEmptyString,
            val orderHash: NonEmptyString?,
            override val utmSource: String? = null,
            override val utmCampaign: String? = null,
        ) : OrderDetails()

        data class Bus(
            val orderNumber: NonEmptyString,
            override val utmSource: String? = null,
            override val utmCampaign: String? = null,
        ) : OrderDetails()
    }
}
