/*
 * Carries the data needed to start the wizard through an Android Parcel: optional order details,
 * an instruction flag and an optional payment-buttons config. The reader depends on the writer's
 * order. A 0/1 presence int comes before each nullable nested object, and the flag is stored as 0
 * or 1.
 */
package ru.torbetra.etrain_wizard.data.model

import android.os.Parcel
import android.os.Parcelable

data class StartWizardData(
    val orderDetailsData: OrderDetailsData? = null,
    val shouldShowInstruction: Boolean = false,
    val paymentButtonsConfig: PaymentButtonsConfig? = null,
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel wrote them. A leading 0 means the nested
     * object was null and none of its data follows, so nothing more is consumed for that field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { exists ->
            if (exists == 0) null else OrderDetailsData.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        parcel.readInt().let {
            if (it == 0) null else PaymentButtonsConfig.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (orderDetailsData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            orderDetailsData.writeToParcel(dest, flags)
        }
        dest.writeInt(if (shouldShowInstruction) 1 else 0)
        if (paymentButtonsConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentButtonsConfig.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartWizardData> {
        override fun createFromParcel(parcel: Parcel): StartWizardData {
            return StartWizardData(parcel)
        }

        override fun newArray(size: Int): Array<StartWizardData?> {
            return arrayOfNulls(size)
        }
    }

}
