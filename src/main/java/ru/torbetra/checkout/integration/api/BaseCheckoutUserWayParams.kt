/*
 * Packs the analytics context of a checkout launch into a Parcelable value: a search id, a link
 * type, four UTM values and an optional train source. Callers build it only through the companion
 * factories. The benefits, post-sale and product-detailed factories all go through
 * createForNativeRedirect, which fixes link type native, medium special and source internal, and
 * varies only campaign and content. createForDeeplink instead takes every UTM value from the
 * caller. Parceling writes the seven strings in one fixed order, and Creator reads them back in
 * that order.
 */
package ru.torbetra.checkout.integration.api

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor is private, so only the companion factories and the nested Creator build
 * instances. The fields are nullable because values read back from a parcel may be null.
 */
class BaseCheckoutUserWayParams private constructor(
    val searchId: String?,
    val linkType: String?,
    val utmCampaign: String?,
    val utmContent: String?,
    val utmMedium: String?,
    val utmSource: String?,
    val trainSource: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This field order is the wire format. It must match createFromParcel below and the inline
     * read in CheckoutSolutionConfig, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchId)
        dest.writeString(linkType)
        dest.writeString(utmCampaign)
        dest.writeString(utmContent)
        dest.writeString(utmMedium)
        dest.writeString(utmSource)
        dest.writeString(trainSource)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android runtime looks it
         * up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCheckoutUserWayParams> = Creator()

        /**
         * trainSource defaults to null, so the benefits and post-sale factories leave it unset.
         */
        private fun createForNativeRedirect(
            searchId: String,
            utmCampaign: String,
            utmContent: String,
            trainSource: String? = null
        ): BaseCheckoutUserWayParams {
            return BaseCheckoutUserWayParams(
                searchId = searchId,
                linkType = NATIVE_LINK_TYPE,
                utmCampaign = utmCampaign,
                utmContent = utmContent,
                utmMedium = DEFAULT_UTM_MEDIUM,
                utmSource = DEFAULT_UTM_SOURCE,
                trainSource = trainSource
            )
        }

        /**
         * Yields link type native, campaign checkout_marketing, content mc_profit, medium special,
         * source internal and a null train source.
         */
        fun createForBenefitsScreen(searchId: String): BaseCheckoutUserWayParams {
            return createForNativeRedirect(
                searchId = searchId,
                utmCampaign = MC_PROFIT_UTM_CAMPAIGN,
                utmContent = MC_PROFIT_UTM_CONTENT
            )
        }

        /**
         * The parameters come in a different order than the constructor's, but named arguments map
         * each one to its field. The train source is always null here.
         */
        fun createForDeeplink(
            searchId: String,
            utmCampaign: String,
            utmSource: String,
            utmMedium: String,
            utmContent: String
        ): BaseCheckoutUserWayParams {
            return BaseCheckoutUserWayParams(
                searchId = searchId,
                linkType = DEEPLINK_LINK_TYPE,
                utmCampaign = utmCampaign,
                utmContent = utmContent,
                utmMedium = utmMedium,
                utmSource = utmSource,
                trainSource = null
            )
        }

        fun createForPostSale(searchId: String): BaseCheckoutUserWayParams {
            return createForNativeRedirect(
                searchId = searchId,
                utmCampaign = USER_SPACE_UTM_CAMPAIGN,
                utmContent = USER_SPACE_UTM_CONTENT
            )
        }

        /**
         * This is the only native factory that forwards a train source.
         */
        fun createForProductDetailed(
            searchId: String,
            trainSource: String? = null
        ): BaseCheckoutUserWayParams {
            return createForNativeRedirect(
                searchId = searchId,
                utmCampaign = PRODUCT_DETAILED_UTM_CAMPAIGN,
                utmContent = PRODUCT_DETAILED_UTM_CONTENT,
                trainSource = trainSource
            )
        }

        private const val NATIVE_LINK_TYPE = "native"
        private const val DEEPLINK_LINK_TYPE = "deeplink"

        private const val DEFAULT_UTM_SOURCE = "internal"
        private const val DEFAULT_UTM_MEDIUM = "special"

        private const val MC_PROFIT_UTM_CAMPAIGN = "checkout_marketing"
        private const val MC_PROFIT_UTM_CONTENT = "mc_profit"

        private const val PRODUCT_DETAILED_UTM_CAMPAIGN = "checkout_detailed"
        private const val PRODUCT_DETAILED_UTM_CONTENT = ""

        private const val USER_SPACE_UTM_CAMPAIGN = "checkout_lk"
        private const val USER_SPACE_UTM_CONTENT = "user_space_map"
    }

    class Creator : Parcelable.Creator<BaseCheckoutUserWayParams> {

        /**
         * Reads the strings in the order writeToParcel wrote them; a null written there comes back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): BaseCheckoutUserWayParams {
            return BaseCheckoutUserWayParams(
                searchId = parcel.readString(),
                linkType = parcel.readString(),
                utmCampaign = parcel.readString(),
                utmContent = parcel.readString(),
                utmMedium = parcel.readString(),
                utmSource = parcel.readString(),
                trainSource = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseCheckoutUserWayParams?> {
            return arrayOfNulls(size)
        }
    }
}
