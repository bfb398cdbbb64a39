/*
 * Parcelable flag saying whether card payment is enabled. It is written as a single int, 1 for
 * true and 0 for false, and any non-zero value reads back as true.
 */
package ru.torbetra.etrain_wizard.data.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentButtonsConfig(val isCardPaymentEnable: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (isCardPaymentEnable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentButtonsConfig> {
        override fun createFromParcel(parcel: Parcel): PaymentButtonsConfig {
            return PaymentButtonsConfig(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PaymentButtonsConfig?> {
            return arrayOfNulls(size)
        }
    }
}
