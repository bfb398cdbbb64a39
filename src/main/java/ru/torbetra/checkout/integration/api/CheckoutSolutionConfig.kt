/*
 * Carries everything a checkout launch needs across a process boundary. That is what to check out
 * (an OfferPack with a product, or a Cart id), an optional MtpConfig, and the user way params. The
 * parcel holds params as a typed Parcelable, then mtpConfig as a Java-serialized object, then the
 * user way strings written inline. createFromParcel reads the three in that same order.
 */
package ru.torbetra.checkout.integration.api

import android.os.Parcel
import android.os.Parcelable
import ru.torbetra.foundation.models.Product

class CheckoutSolutionConfig(
    val params: Params,
    val mtpConfig: MtpConfig?,
    val baseUserWayParams: BaseCheckoutUserWayParams
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the concrete class name, so readParcelable, given this class's
        // loader, can pick the OfferPack or Cart CREATOR.
        dest.writeParcelable(params, flags)
        dest.writeSerializable(mtpConfig)
        // These strings are written inline without a type marker, so the reader must call
        // BaseCheckoutUserWayParams.CREATOR directly instead of readParcelable.
        baseUserWayParams.writeToParcel(dest, flags)
    }

    sealed interface Params : Parcelable {

        class OfferPack(val id: String, val product: Product) : Params {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeSerializable(product)
            }

            companion object CREATOR : Parcelable.Creator<OfferPack> {

                override fun createFromParcel(parcel: Parcel): OfferPack {
                    // The id is non-null on write, so the !! fails only on a parcel not produced
                    // by writeToParcel.
                    return OfferPack(
                        id = parcel.readString()!!,
                        product = parcel.readSerializable() as Product
                    )
                }

                override fun newArray(size: Int): Array<OfferPack?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class Cart(val id: String) : Params {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
            }

            companion object CREATOR : Parcelable.Creator<Cart> {

                override fun createFromParcel(parcel: Parcel): Cart {
                    return Cart(id = parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Cart?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckoutSolutionConfig> {
        override fun createFromParcel(parcel: Parcel): CheckoutSolutionConfig {
            return CheckoutSolutionConfig(
                params = parcel.readParcelable(CheckoutSolutionConfig::class.java.classLoader)!!,
                mtpConfig = parcel.readSerializable() as MtpConfig?,
                baseUserWayParams = BaseCheckoutUserWayParams.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CheckoutSolutionConfig?> {
            return arrayOfNulls(size)
        }
    }
}
